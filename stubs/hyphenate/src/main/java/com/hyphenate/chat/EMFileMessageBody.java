// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

import android.net.Uri;

/**
 * A body with a file: where it is on this device and, for a received file, where it can be
 * downloaded from (EMChatManager.downloadAttachment).
 */
public abstract class EMFileMessageBody extends EMMessageBody {
    private volatile Uri localUri;
    private final String remoteUrl;

    EMFileMessageBody(Uri localUri, String remoteUrl) {
        this.localUri = localUri;
        this.remoteUrl = remoteUrl;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    String remoteUrl() {
        return remoteUrl;
    }
}
