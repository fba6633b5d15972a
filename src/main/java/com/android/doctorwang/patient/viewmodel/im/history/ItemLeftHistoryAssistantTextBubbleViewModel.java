/*
 * Builds a received text bubble in the history list for messages that isUserTypeThree selects. It
 * uses the white left bubble background, hides the status indicator, and copies the message
 * content and the sender's head URL into the bound fields. Either value is left null when the body
 * or sender is missing. All work happens in the constructor, so later changes to the response are
 * not reflected.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.http.response.From;
import com.renbevex.common.core.http.response.Msgbody;
import com.renbevex.common.core.viewmodel.im.history.ItemBaseLeftChatHistoryBubbleViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 对方信息（收）
 */
public final class ItemLeftHistoryAssistantTextBubbleViewModel extends ItemBaseLeftChatHistoryBubbleViewModel {

    public ItemLeftHistoryAssistantTextBubbleViewModel(ChatHistoryResponse message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
        getBackground().set(R.drawable.ic_bubble_left_white);
        getShowStatus().set(false);
        ObservableField<String> contentField = getContent();
        Msgbody msgbody = message.getMsgbody();
        contentField.set(msgbody != null ? msgbody.getContent() : null);
        ObservableField<String> headUrlField = getAvatarUrl();
        From from = message.getFrom();
        headUrlField.set(from != null ? from.getHeadUrl() : null);
    }

}
