/*
 * Fills an incoming text history bubble: text from the message body, avatar from the sender's head
 * image URL; each stays null when body or sender is absent.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.viewmodel.im.history.ItemBaseLeftChatHistoryBubbleViewModel;

public final class ItemLeftHistoryTextBubbleViewModel
        extends ItemBaseLeftChatHistoryBubbleViewModel {

    public ItemLeftHistoryTextBubbleViewModel(ChatHistoryResponse message) {
        super(message);
        getContent().set((message.getMsgbody() == null ? null : message.getMsgbody().getContent()));
        getAvatarUrl().set((message.getFrom()==null?null:message.getFrom().getHeadUrl()));
    }

}
