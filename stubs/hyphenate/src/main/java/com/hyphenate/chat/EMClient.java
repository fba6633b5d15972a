// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-process IM client: one current user, a chat manager and a call manager. User names are
 * kept in lower case. An account is made by its first login; later logins must give the same
 * password. Callbacks run on the calling thread. disconnect(code) is the entry a test or the server
 * stand-in calls to cut the connection (e.g. 206: logged in on another device).
 */
public class EMClient {
    private static final int USER_ALREADY_LOGIN = 200;
    private static final int USER_AUTHENTICATION_FAILED = 202;
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMCallManager callManager = new EMCallManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> passwords = new HashMap<>();
    private volatile Context context;
    private volatile String currentUser;
    private volatile boolean connected;
    private boolean debugMode;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void login(String username, String password, EMCallBack callback) {
        String user = username.toLowerCase(Locale.ROOT);
        synchronized (this) {
            if (currentUser != null) {
                callback.onError(USER_ALREADY_LOGIN, "User is already logged in as " + currentUser);
                return;
            }
            String known = passwords.get(user);
            if (known != null && !known.equals(password)) {
                callback.onError(USER_AUTHENTICATION_FAILED, "Wrong password for " + user);
                return;
            }
            passwords.put(user, password);
            currentUser = user;
            connected = true;
        }
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    /** Logs the current user out; returns 0 (no error). */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
            connected = false;
        }
        return 0;
    }

    /** Entry for tests and the server stand-in: the connection is lost with this error code. */
    public void disconnect(int errorCode) {
        connected = false;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(errorCode);
        }
    }

    /** True while a user is logged in (until logout), connected or not. */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    Context context() {
        return context;
    }
}
