/*
 * Right-side image bubble in chat history; its image URL is the logged-in user's stored header
 * image, or null when no user info is stored, and attaching refreshes aspect ratio and loading
 * state from the base class.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import app.log.AppLogger;

import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseRightMediaBubbleViewModel;

public final class ItemRightHistoryImageBubbleViewModel
        extends ItemChatHistoryBaseRightMediaBubbleViewModel {

    public ItemRightHistoryImageBubbleViewModel(ChatHistoryResponse message) {
        super(message);
        // 此处需要从数据表里面获取当前用户的用户信息
        getImageUrlData().set((AppLogger.getInstance().getUserInfo()==null?null:AppLogger.getInstance().getUserInfo().getHeaderImg()));
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        getAspectRatioData().set(getAspectRatio());
        getLoadingState().set(getDefaultLoadingState());
    }

}
