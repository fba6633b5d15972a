package app.model;

/**
 * A call's outcome as posted for the chat log (event "event_phone_call_log"): its kind
 * (ACCEPT_VIDEO, VIDEO_END, REJECT_VIDEO) and the text to show.
 */
public final class CallMessage {
    private final String type;
    private final String content;

    public CallMessage(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
