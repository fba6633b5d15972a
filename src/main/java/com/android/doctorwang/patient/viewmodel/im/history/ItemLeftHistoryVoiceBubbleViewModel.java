/*
 * Drives an incoming voice bubble in chat history: the avatar comes from the sender, attaching
 * starts playback through the shared voice player, and a click reveals the clip length.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import android.media.MediaPlayer;

import app.chat.voice.VoicePlayer;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.http.response.Msgbody;
import com.renbevex.common.core.viewmodel.im.history.ItemBaseLeftChatHistoryBubbleViewModel;

public final class ItemLeftHistoryVoiceBubbleViewModel extends ItemBaseLeftChatHistoryBubbleViewModel {
    public ItemLeftHistoryVoiceBubbleViewModel(ChatHistoryResponse message) {
        super(message);

        getAvatarUrl().set((message.getFrom()==null?null:message.getFrom().getHeadUrl()));

    }

    @Override
    public void onAttached() {
        // The third argument is false here and true in the right-side variant; on completion the
        // icon resets to its third frame.
        VoicePlayer.INSTANCE.playHistoryVoice(
                getMessage(), getVoiceIcon(), false, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer it) {
                        getVoiceIcon().set(R.drawable.ic_chat_left_voice_3);
                    }
                });
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        getShowDetail().set(true);
        getShowTime().set(false);
        Msgbody msgbody = getMessage().getMsgbody();
        // Appends a quote mark, e.g. length 12 shows 12"; with no body the text reads null".
        getContent().set((msgbody == null ? null : msgbody.getVoiceLength()) + "\"");

    }

    /**
     * Empty, so voice bubbles offer no copy menu.
     */
    @Override
    public void showCopyMenu() {
        return;
    }

}
