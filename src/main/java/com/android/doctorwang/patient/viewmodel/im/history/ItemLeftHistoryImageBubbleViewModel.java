/*
 * History bubble for a received image. The constructor puts the sender's head URL into
 * imageUrlData, or null when the sender is missing. After the base binding, onBindHistoryMedia
 * copies the aspect ratio into aspectRatioData and the image URL into loadingState.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import androidx.databinding.ObservableField;

import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.http.response.From;
import com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseLeftMediaBubbleViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 他人照片，图片都在左侧
 */
public final class ItemLeftHistoryImageBubbleViewModel extends ItemChatHistoryBaseLeftMediaBubbleViewModel {

    public ItemLeftHistoryImageBubbleViewModel(ChatHistoryResponse message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
        ObservableField<String> avatarField = getImageUrlData();
        From from = message.getFrom();
        avatarField.set(from != null ? from.getHeadUrl() : null);
    }

    @Override
    public void onBindHistoryMedia() {
        super.onBindHistoryMedia();
        getAspectRatioData().set(getAspectRatio());
        getLoadingState().set(getImageUrl());
    }

}
