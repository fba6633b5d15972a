package app.im.kit.core.event;

/**
 * RxBus event "event_conversation_upgrade": the conversation moved to a new inquiry type.
 */
public final class ConversationUpgradeEvent {

    private final int conversationId;
    private final int inquiryType;

    public ConversationUpgradeEvent(int conversationId, int inquiryType) {
        this.conversationId = conversationId;
        this.inquiryType = inquiryType;
    }

    public final int getConversationId() {
        return conversationId;
    }

    public final int getInquiryType() {
        return inquiryType;
    }
}
