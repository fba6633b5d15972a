// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

/** The content of a message: text, image or voice. */
public abstract class EMMessageBody {
    abstract EMMessage.Type type();
}
