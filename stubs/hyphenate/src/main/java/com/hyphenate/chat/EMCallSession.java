// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

/** The call in progress: its direction, the ext text given by the caller, and where the call stands. */
public class EMCallSession {
    final boolean incoming;
    private final String ext;
    volatile EMCallStateChangeListener.CallState state;
    volatile boolean accepted;
    volatile boolean voicePaused;
    volatile boolean videoPaused;

    EMCallSession(boolean incoming, String ext) {
        this.incoming = incoming;
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }
}
