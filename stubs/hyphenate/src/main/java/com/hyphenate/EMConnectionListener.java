// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate;

/** Told when the client connects (after a login) and when it loses the connection. */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
