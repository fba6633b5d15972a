/*
 * Outgoing voice bubble in chat history, with the avatar from the logged-in user's stored profile;
 * attaching starts playback through the shared voice player and a click reveals the clip length.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import android.media.MediaPlayer;

import app.chat.voice.VoicePlayer;
import app.log.AppLogger;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.http.response.Msgbody;
import com.renbevex.common.core.viewmodel.im.history.ItemBaseRightChatHistoryBubbleViewModel;

public final class ItemRightHistoryVoiceBubbleViewModel extends ItemBaseRightChatHistoryBubbleViewModel {

    public ItemRightHistoryVoiceBubbleViewModel(ChatHistoryResponse message) {
        super(message);

        // 此处需要从数据表里面获取当前用户的用户信息
        getAvatarUrl().set((AppLogger.getInstance().getUserInfo()==null?null:AppLogger.getInstance().getUserInfo().getHeaderImg()));
    }

    @Override
    public void onAttached() {
        // Passes true where the left-side variant passes false; on completion the icon resets to
        // the right-facing third frame.
        VoicePlayer.INSTANCE.playHistoryVoice(
                getMessage(), getVoiceIcon(), true, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer it) {
                        getVoiceIcon().set(R.drawable.ic_chat_right_voice_3);
                    }
                });
    }

    @Override
    public void showCopyMenu() {
        // No-op: voice bubbles offer no copy menu.
        return;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // Unlike the left-side bubble, time visibility is left unchanged.
        getShowDetail().set(true);

        Msgbody msgbody = getMessage().getMsgbody();
        // E.g. length 8 shows 8".
        getContent().set((msgbody == null ? null : msgbody.getVoiceLength()) + "\"");

    }



}
