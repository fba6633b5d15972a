// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** One chat message between the current user and another user. */
public class EMMessage {
    /**
     * Only three body types exist here, unlike the SDK's EMMessage.Type, which also has VIDEO,
     * LOCATION, FILE, CMD and others.
     */
    public enum Type {
        TXT, IMAGE, VOICE
    }

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final String msgId;
    private final EMMessageBody body;
    private final String from;
    private final String to;
    private final String conversationId;
    private final long msgTime;
    private final long localTime;
    private final Map<String, Object> ext = new HashMap<>();
    private volatile boolean listened;
    volatile boolean unread;

    private EMMessage(EMMessageBody body, String from, String to, String conversationId) {
        this.msgId = System.currentTimeMillis() + "-" + SEQUENCE.incrementAndGet();
        this.body = body;
        this.from = from;
        this.to = to;
        this.conversationId = conversationId;
        this.msgTime = System.currentTimeMillis();
        this.localTime = msgTime;
    }

    /**
     * The conversation id is always the other user, so every message is one-to-one; the SDK's
     * EMMessage also carries a chat type for group and chat-room messages, which this stub does
     * not have.
     */
    private static EMMessage createSendMessage(EMMessageBody body, String to) {
        return new EMMessage(body, EMClient.getInstance().getCurrentUser(), to, to);
    }

    static EMMessage createReceivedMessage(EMMessageBody body, String from, Map<String, Object> ext) {
        EMMessage message = new EMMessage(body, from, EMClient.getInstance().getCurrentUser(), from);
        if (ext != null) {
            message.ext.putAll(ext);
        }
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return createSendMessage(new EMTextMessageBody(content), to);
    }

    /** sendOriginalImage does not matter here: the image is never compressed. */
    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String to) {
        return createSendMessage(new EMImageMessageBody(imageUri), to);
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String to) {
        return createSendMessage(new EMVoiceMessageBody(voiceUri, timeLength), to);
    }

    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public void setAttribute(String key, int value) {
        ext.put(key, value);
    }

    /** The extension attributes, live. */
    public Map<String, Object> ext() {
        return ext;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return body.type();
    }

    public String getMsgId() {
        return msgId;
    }

    /** Milliseconds since the epoch when the message was made. */
    public long getMsgTime() {
        return msgTime;
    }

    public long localTime() {
        return localTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** The other user of a one-to-one chat. */
    public String conversationId() {
        return conversationId;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }
}
