// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.push;

/** Told when registering with a phone-maker push service fails. */
public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);
}
