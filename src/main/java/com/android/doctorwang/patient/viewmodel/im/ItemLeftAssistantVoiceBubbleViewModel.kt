/*
 * Plays an assistant voice message as soon as its bubble is attached, with no check that the file
 * exists locally. A click reveals the details, time and duration.
 */
package com.android.doctorwang.patient.viewmodel.im

import android.media.MediaPlayer
import app.chat.message.MessageFactory
import app.chat.voice.VoicePlayer
import com.android.doctorwang.patient.R
import com.hyphenate.chat.EMVoiceMessageBody
import com.renbevex.common.core.viewmodel.im.ItemBaseLeftChatBubbleViewModel

class ItemLeftAssistantVoiceBubbleViewModel(message: com.hyphenate.chat.EMMessage) : ItemBaseLeftChatBubbleViewModel(message) {

    override fun onAttached() {
        VoicePlayer.playVoice(
            chatMessage,
            voiceIcon,
            false,
            MediaPlayer.OnCompletionListener {
                voiceIcon.set(R.drawable.ic_chat_left_voice_3)
            }
        )
    }

    override fun onItemClick() {
        super.onItemClick()
        showDetail.set(true)
        showTime.set(true)
        avatarUrl.set(MessageFactory.getAvatar(chatMessage))
        val voiceMessageBody = chatMessage.body as EMVoiceMessageBody
        // The text shows the body length followed by a double quote, for example 12".
        content.set("${voiceMessageBody.length}\"")
    }
}
