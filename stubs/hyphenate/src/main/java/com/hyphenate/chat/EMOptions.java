// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

/** Settings given to EMClient.init. The in-process IM moves no attachments, so those two are only kept. */
public class EMOptions {
    private boolean acceptInvitationAlways;
    private boolean autoTransferMessageAttachments;
    private boolean autoDownloadThumbnail;
    private EMPushConfig pushConfig;

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public void setAutoTransferMessageAttachments(boolean autoTransferMessageAttachments) {
        this.autoTransferMessageAttachments = autoTransferMessageAttachments;
    }

    public void setAutoDownloadThumbnail(boolean autoDownloadThumbnail) {
        this.autoDownloadThumbnail = autoDownloadThumbnail;
    }

    public EMPushConfig getPushConfig() {
        return pushConfig;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }
}
