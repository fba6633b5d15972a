// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMFileMessageBody {
    /** An image on this device. */
    public EMImageMessageBody(Uri localUri) {
        super(localUri, null);
    }

    /** A received image: the file it will be kept in and the address it is downloaded from. */
    public EMImageMessageBody(Uri localUri, String remoteUrl) {
        super(localUri, remoteUrl);
    }

    /** No separate thumbnail is made, so the thumbnail is the image file itself. */
    public Uri thumbnailLocalUri() {
        return getLocalUri();
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.IMAGE;
    }
}
