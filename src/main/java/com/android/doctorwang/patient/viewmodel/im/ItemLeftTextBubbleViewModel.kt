/*
 * Shows a received text message as a left bubble. getItemData returns the message, and isSameItem
 * matches items by message id.
 */
package com.android.doctorwang.patient.viewmodel.im

import app.chat.message.MessageFactory
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.renbevex.common.core.viewmodel.im.ItemBaseLeftChatBubbleViewModel
import lib.core.recycler.item.ItemModel

class ItemLeftTextBubbleViewModel(message: EMMessage) : ItemBaseLeftChatBubbleViewModel(message), ItemModel<EMMessage> {

    private val message3: EMMessage

    override fun getItemData(): EMMessage {
        return message3
    }

    override fun isSameItem(t: EMMessage): Boolean {
        return chatMessage.msgId == t.msgId
    }

    init {
        content.set((message.body as EMTextMessageBody).message)
        // The current avatar is used if it is non-null and non-empty. Otherwise the avatar comes
        // from the message.
        avatarUrl.set(MessageFactory.getCurrentAvatar().takeIf {
            !it.isNullOrEmpty()
        } ?: MessageFactory.getAvatar(message))

        message3 = message
    }
}
