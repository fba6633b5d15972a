// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

/** Told each time the current call changes state. */
public interface EMCallStateChangeListener {
    enum CallState {
        /** The call reached the other side, which is ringing (or, for an incoming call, we are ringing). */
        CONNECTED,
        /** The call was answered: both sides talk. */
        ACCEPTED,
        /** The call ended. */
        DISCONNECTED,
        /** The network dropped the call. */
        NETWORK_DISCONNECTED,
        /** We are answering an incoming call. */
        ANSWERING
    }

    enum CallError {
        ERROR_NONE,
        /** The call was declined. */
        REJECTED
    }

    void onCallStateChanged(CallState callState, CallError error);
}
