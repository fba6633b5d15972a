/*
 * Chat list item for an incoming image message, wrapping one EMMessage. The recycler matches items
 * through isSameItem, and onBindView fills the ratio, the image URL and the avatar text. A long
 * press forwards the message to the optional callback given at construction. The avatar choice
 * depends on MessageFactory's current avatar, which the chat history screen sets on start and
 * clears on destroy.
 */
package com.android.doctorwang.patient.viewmodel.im;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.renbevex.common.core.viewmodel.im.ItemChatBaseLeftMediaBubbleViewModel;

import androidx.databinding.ObservableField;

import app.chat.message.MessageFactory;
import lib.core.recycler.item.ItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 对方图片（收）
 */
public final class ItemLeftImageBubbleViewModel extends ItemChatBaseLeftMediaBubbleViewModel implements ItemModel<EMMessage> {

    private final EMMessage itemMessage;
    private final Function1<EMMessage, Unit> onImageClick;

    public ItemLeftImageBubbleViewModel(EMMessage eMMessage, Function1<? super EMMessage, Unit> onImageClick) {
        super(eMMessage);
        Intrinsics.checkParameterIsNotNull(eMMessage, "message");
        this.onImageClick = (Function1<EMMessage, Unit>) onImageClick;
        this.itemMessage = eMMessage;
    }

    @Override
    public EMMessage getItemData() {
        return this.itemMessage;
    }

    @Override
    public boolean isSameItem(EMMessage t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        // Items match on message id alone, even if other fields differ; TextUtils.equals also
        // treats two null ids as equal.
        return TextUtils.equals(getChatMessage().getMsgId(), t.getMsgId());
    }

    @Override
    public void onBindView() {
        super.onBindView();
        getDefaultRatio().set(getRatio());
        getImageUrl().set(checkUrlSuffix());
        CharSequence avatar = MessageFactory.INSTANCE.getAvatar(getChatMessage());
        // Assistant messages keep their own avatar and fall back to the current avatar only when
        // theirs is null or empty. Other messages prefer the current avatar and fall back to the
        // message avatar only when the current one is empty.
        if (MessageFactory.INSTANCE.isAssistantMessage(getChatMessage())) {
            if (avatar == null || avatar.length() == 0) {
                ((ObservableField) getTextData()).set(MessageFactory.INSTANCE.getCurrentAvatar());
                return;
            }
        } else {
            ((ObservableField) getTextData()).set(MessageFactory.INSTANCE.getCurrentAvatar());
            CharSequence currentAvatar = MessageFactory.INSTANCE.getCurrentAvatar();
            if (currentAvatar != null && currentAvatar.length() != 0) {
                return;
            }
        }
        ((ObservableField) getTextData()).set(avatar);
    }

    @Override
    public void longClickCallback() {
        Function1<EMMessage, Unit> listener = this.onImageClick;
        // With no callback a long press does nothing; the Unit result of the call is ignored.
        if (listener != null) {
            Unit unit = (Unit) listener.invoke(getChatMessage());
        }
    }

}
