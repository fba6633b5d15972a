/*
 * Chat list item for an outgoing image message. The constructor fills the avatar from the
 * logged-in user's header image held by AppLogger, leaving it null when no user info exists. Items
 * are matched on message id the same way as incoming ones.
 */
package com.android.doctorwang.patient.viewmodel.im;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.database.table.UserInfoTable;
import com.hyphenate.chat.EMMessage;
import com.renbevex.common.core.viewmodel.im.ItemChatBaseRightMediaBubbleViewModel;

import app.log.AppLogger;
import lib.core.recycler.item.ItemModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 我发图片
 */
public final class ItemRightImageBubbleViewModel extends ItemChatBaseRightMediaBubbleViewModel implements ItemModel<EMMessage> {

    private final EMMessage itemMessage;

    public ItemRightImageBubbleViewModel(EMMessage eMMessage) {
        super(eMMessage);
        Intrinsics.checkParameterIsNotNull(eMMessage, "message");
        ObservableField<String> avatarField = getAvatarUrl();
        UserInfoTable userInfoTable = AppLogger.getInstance().getUserInfo();
        avatarField.set(userInfoTable != null ? userInfoTable.getHeaderImg() : null);
        this.itemMessage = eMMessage;
    }

    @Override
    public boolean isSameItem(EMMessage t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        return TextUtils.equals(getEmMessage().getMsgId(), t.getMsgId());
    }

    @Override
    public EMMessage getItemData() {
        return this.itemMessage;
    }

    @Override
    public void onItemClick() {
        // Base click handling runs first; then the aspect ratio and the image URL are refreshed
        // from the message, with the URL set to the thumbnail path.
        super.onItemClick();
        getAspectRatio().set(computeAspectRatio());
        getImageUrl().set(getThumbnailPath());
    }

}
