/*
 * Chat list item for a sent voice message: it shows the user's avatar, starts playback through
 * VoicePlayer when attached, and reveals the duration on click.
 */
package com.android.doctorwang.patient.viewmodel.im

import android.media.MediaPlayer
import com.android.doctorwang.patient.R
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.renbevex.common.core.viewmodel.im.ItemBaseRightChatBubbleViewModel
import app.log.AppLogger
import app.chat.voice.VoicePlayer

class ItemRightVoiceBubbleViewModel(message: EMMessage) : ItemBaseRightChatBubbleViewModel(message) {

  init {
    avatarUrl.set(AppLogger.getInstance().userInfo?.headerImg)
  }

  override fun onAttached() {
    VoicePlayer.playVoice(chatMessage, voiceIcon, true, MediaPlayer.OnCompletionListener {
      voiceIcon.set(R.drawable.ic_chat_right_voice_3)
    })
  }

  /**
   * Left empty, so voice bubbles offer no copy menu.
   */
  override fun showCopyMenu() {}

  override fun onItemClick() {
    super.onItemClick()
    showDetail.set(true)
    // 点击语音内容显示语音时长
    val body = chatMessage.body
    // Shows the body's length followed by a double quote, e.g. length 7 gives 7"; a non-voice body
    // throws ClassCastException.
    content.set("${(body as EMVoiceMessageBody).length}\"")
  }
}
