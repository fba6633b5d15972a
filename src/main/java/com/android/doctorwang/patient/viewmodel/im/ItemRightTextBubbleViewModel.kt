/*
 * Chat list item for a sent text message: it shows the current user's avatar and the message text,
 * and hands back the wrapped EMMessage as its list data.
 */
package com.android.doctorwang.patient.viewmodel.im

import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.renbevex.common.core.viewmodel.im.ItemBaseRightChatBubbleViewModel
import app.log.AppLogger
import lib.core.recycler.item.ItemModel

class ItemRightTextBubbleViewModel(message: EMMessage) : ItemBaseRightChatBubbleViewModel(message), ItemModel<EMMessage> {

  private val itemMessage: EMMessage = message

  init {
    avatarUrl.set(AppLogger.getInstance().userInfo?.headerImg)
    val body = message.body
    // The body is cast without a check, so a message whose body is not text throws
    // ClassCastException here.
    content.set((body as EMTextMessageBody).message)
  }

  override fun isSameItem(t: EMMessage): Boolean = chatMessage.msgId == t.msgId

  override fun getItemData(): EMMessage = itemMessage
}
