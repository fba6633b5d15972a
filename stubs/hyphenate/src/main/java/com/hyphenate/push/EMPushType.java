// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.push;

/**
 * The phone-maker push service an error is about. The in-process IM registers with none, so it has
 * no values and PushListener.onError is never called.
 */
public enum EMPushType {
}
