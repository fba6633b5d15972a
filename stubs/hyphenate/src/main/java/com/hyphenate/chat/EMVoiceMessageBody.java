// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    /** A voice clip on this device, length in seconds. */
    public EMVoiceMessageBody(Uri localUri, int length) {
        super(localUri, null);
        this.length = length;
    }

    /** A received clip: the file it will be kept in and the address it is downloaded from. */
    public EMVoiceMessageBody(Uri localUri, String remoteUrl, int length) {
        super(localUri, remoteUrl);
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.VOICE;
    }
}
