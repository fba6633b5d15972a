// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMMessageListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The current user's conversations and the message listeners. Messages from other users come in
 * through deliverMessage, the entry a test or the server stand-in calls.
 */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /** The current user's conversation with username; null when there is none and createIfNotExists is false. */
    public synchronized EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String key = EMClient.getInstance().getCurrentUser() + "/" + username;
        EMConversation conversation = conversations.get(key);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation();
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Entry for tests and the server stand-in: a message from the user "from" (e.g. the doctor)
     * reaches the logged-in user. It is added, unread, to the conversation with "from", and every
     * registered EMMessageListener gets onMessageReceived on the calling thread. Bodies:
     * new EMTextMessageBody(text), new EMImageMessageBody(localUri[, remoteUrl]),
     * new EMVoiceMessageBody(localUri, [remoteUrl,] seconds). ext holds the extension attributes
     * (may be null). Returns the delivered message.
     */
    public EMMessage deliverMessage(String from, EMMessageBody body, Map<String, Object> ext) {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            throw new IllegalStateException("No user is logged in to receive the message");
        }
        EMMessage message = EMMessage.createReceivedMessage(body, from, ext);
        getConversation(from, EMConversation.EMConversationType.Chat, true).insertMessage(message);
        List<EMMessage> received = new ArrayList<>();
        received.add(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(received);
        }
        return message;
    }

    /**
     * Fetches a received image or voice file whose local file is missing, on a background thread,
     * from the body's remote address into the body's local file (a file: uri) or else into the
     * app's cache. A body without a remote address has nothing to fetch.
     */
    public void downloadAttachment(final EMMessage message) {
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            return;
        }
        final EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        if (body.remoteUrl() == null) {
            return;
        }
        Uri local = body.getLocalUri();
        final File target = local != null && local.getPath() != null && (local.getScheme() == null || "file".equals(local.getScheme()))
                ? new File(local.getPath())
                : new File(new File(EMClient.getInstance().context().getCacheDir(), "im"), message.getMsgId());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(body.remoteUrl(), target);
                    body.setLocalUri(Uri.fromFile(target));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "im-download").start();
    }

    private static void download(String url, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File part = new File(target.getPath() + ".part");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!part.renameTo(target)) {
            throw new IOException("Cannot move " + part + " to " + target);
        }
    }
}
