package app.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of upgrade-conversation: the conversation and the inquiry type it moves to.
 */
public final class ConversationUpgradeRequest {
    @SerializedName("conversationId")
    private final int conversationId;
    @SerializedName("inquiryType")
    private final int inquiryType;

    public ConversationUpgradeRequest(int conversationId, int inquiryType) {
        this.conversationId = conversationId;
        this.inquiryType = inquiryType;
    }
}
