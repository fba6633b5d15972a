/*
 * Right-side text bubble in chat history: the avatar is the logged-in user's stored header image
 * rather than anything in the message, and the text comes from the message body.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import app.log.AppLogger;

import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.viewmodel.im.history.ItemBaseRightChatHistoryBubbleViewModel;

public final class ItemRightHistoryTextBubbleViewModel
        extends ItemBaseRightChatHistoryBubbleViewModel {

    public ItemRightHistoryTextBubbleViewModel(ChatHistoryResponse message) {
        super(message);
        // 此处需要从数据表里面获取当前用户的用户信息
        getAvatarUrl().set((AppLogger.getInstance().getUserInfo()==null?null:AppLogger.getInstance().getUserInfo().getHeaderImg()));
        // Null when the message has no body.
        getContent().set((message.getMsgbody() == null ? null : message.getMsgbody().getContent()));
    }

}
