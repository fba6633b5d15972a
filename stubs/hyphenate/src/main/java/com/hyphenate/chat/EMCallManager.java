// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds at most one call and tells the EMCallStateChangeListeners (on the calling thread) how it
 * goes. A listener added during a call first hears the call's current state.
 *
 * Our side: makeVoiceCall (CONNECTED: the other side rings), answerCall (ANSWERING, then ACCEPTED),
 * rejectCall (DISCONNECTED, REJECTED), endCall (DISCONNECTED).
 * The other side, entries for tests and the server stand-in: deliverIncomingCall (sends the
 * broadcast getIncomingCallBroadcastAction() with extras "from" and "type"; the call rings as
 * CONNECTED), remoteAccept (ACCEPTED) and remoteHangUp (DISCONNECTED).
 */
public class EMCallManager {
    private static final int INVALID_USER_NAME = 101;
    private static final int USER_NOT_LOGIN = 201;
    private static final int CALL_BUSY = 801;
    private static final int NO_ACTIVE_CALL = 803;

    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final EMCallOptions callOptions = new EMCallOptions();
    private volatile EMCallSession session;
    private EMCallSurfaceView localSurface;
    private EMCallSurfaceView oppositeSurface;
    private boolean frontCamera = true;

    EMCallManager() {
    }

    public String getIncomingCallBroadcastAction() {
        return EMClient.getInstance().context().getPackageName() + ".action.incomingcall";
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.add(listener);
        EMCallSession current = session;
        if (current != null && current.state != null) {
            listener.onCallStateChanged(current.state, EMCallStateChangeListener.CallError.ERROR_NONE);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    public EMCallSession getCurrentCallSession() {
        return session;
    }

    public EMCallOptions getCallOptions() {
        return callOptions;
    }

    /** Calls username; ext travels with the call to the other side. */
    public void makeVoiceCall(String username, String ext) throws EMServiceNotReadyException {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            throw new EMServiceNotReadyException(USER_NOT_LOGIN, "User is not logged in");
        }
        if (username == null || username.isEmpty()) {
            throw new EMServiceNotReadyException(INVALID_USER_NAME, "Invalid user name");
        }
        EMCallSession call;
        synchronized (this) {
            if (session != null) {
                throw new EMServiceNotReadyException(CALL_BUSY, "Another call is in progress");
            }
            call = new EMCallSession(false, ext);
            session = call;
        }
        report(call, EMCallStateChangeListener.CallState.CONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void answerCall() throws HyphenateException {
        EMCallSession call = ringing(true);
        report(call, EMCallStateChangeListener.CallState.ANSWERING, EMCallStateChangeListener.CallError.ERROR_NONE);
        call.accepted = true;
        report(call, EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void rejectCall() throws HyphenateException {
        end(ringing(true), EMCallStateChangeListener.CallError.REJECTED);
    }

    /** Ends the call; does nothing when there is no call (it may have ended already). */
    public void endCall() throws HyphenateException {
        EMCallSession call = session;
        if (call != null) {
            end(call, EMCallStateChangeListener.CallError.ERROR_NONE);
        }
    }

    public void pauseVoiceTransfer() throws HyphenateException {
        active().voicePaused = true;
    }

    public void resumeVoiceTransfer() throws HyphenateException {
        active().voicePaused = false;
    }

    public void pauseVideoTransfer() throws HyphenateException {
        active().videoPaused = true;
    }

    public void resumeVideoTransfer() throws HyphenateException {
        active().videoPaused = false;
    }

    /** Where our camera (local) and the other side's picture (opposite) are drawn. The in-process IM carries no video. */
    public void setSurfaceView(EMCallSurfaceView local, EMCallSurfaceView opposite) {
        localSurface = local;
        oppositeSurface = opposite;
    }

    /** Front and back camera trade places. The in-process IM carries no video. */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /**
     * Entry for tests and the server stand-in: the user "from" calls the logged-in user. type is
     * "voice" or "video"; ext is the caller's text (the app puts a JSON CallSessionParam there).
     * Returns false when a call is already in progress (the caller gets busy).
     */
    public boolean deliverIncomingCall(String from, String type, String ext) {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            throw new IllegalStateException("No user is logged in to receive the call");
        }
        EMCallSession call;
        synchronized (this) {
            if (session != null) {
                return false;
            }
            call = new EMCallSession(true, ext);
            session = call;
        }
        Context context = EMClient.getInstance().context();
        context.sendBroadcast(new Intent(getIncomingCallBroadcastAction())
                .setPackage(context.getPackageName())
                .putExtra("from", from)
                .putExtra("type", type));
        report(call, EMCallStateChangeListener.CallState.CONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        return true;
    }

    /** Entry for tests and the server stand-in: the other side answers our ringing call. */
    public void remoteAccept() throws HyphenateException {
        EMCallSession call = ringing(false);
        call.accepted = true;
        report(call, EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /**
     * Entry for tests and the server stand-in: the other side hangs up. Hanging up on our call while
     * it still rings is a rejection (REJECTED); otherwise the call just ends.
     */
    public void remoteHangUp() throws HyphenateException {
        EMCallSession call = active();
        boolean declined = !call.incoming && !call.accepted;
        end(call, declined ? EMCallStateChangeListener.CallError.REJECTED : EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    private EMCallSession active() throws HyphenateException {
        EMCallSession call = session;
        if (call == null) {
            throw new HyphenateException(NO_ACTIVE_CALL, "No call in progress");
        }
        return call;
    }

    /** The call, if it is still ringing and came in (incoming true) or went out (incoming false). */
    private EMCallSession ringing(boolean incoming) throws HyphenateException {
        EMCallSession call = active();
        if (call.incoming != incoming || call.accepted) {
            throw new HyphenateException(NO_ACTIVE_CALL, "No " + (incoming ? "incoming" : "outgoing") + " call is ringing");
        }
        return call;
    }

    private void end(EMCallSession call, EMCallStateChangeListener.CallError error) {
        synchronized (this) {
            if (session != call) {
                return;
            }
            session = null;
        }
        report(call, EMCallStateChangeListener.CallState.DISCONNECTED, error);
    }

    private void report(EMCallSession call, EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        call.state = state;
        for (EMCallStateChangeListener listener : listeners) {
            listener.onCallStateChanged(state, error);
        }
    }
}
