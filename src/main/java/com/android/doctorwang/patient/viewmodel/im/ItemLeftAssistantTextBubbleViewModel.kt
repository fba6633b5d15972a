/*
 * Shows an assistant text message as a left bubble with a white background and no status. It sets
 * the text and the sender's avatar. getItemData returns the same message, and isSameItem matches
 * items by message id.
 */
package com.android.doctorwang.patient.viewmodel.im

import app.chat.message.MessageFactory
import com.android.doctorwang.patient.R
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.renbevex.common.core.viewmodel.im.ItemBaseLeftChatBubbleViewModel
import lib.core.recycler.item.ItemModel

class ItemLeftAssistantTextBubbleViewModel(message: EMMessage) : ItemBaseLeftChatBubbleViewModel(message), ItemModel<EMMessage> {

    private val message2: EMMessage

    override fun getItemData(): EMMessage {
        return message2
    }

    override fun isSameItem(t: EMMessage): Boolean {
        return chatMessage.msgId == t.msgId
    }

    init {
        background.set(R.drawable.ic_bubble_left_white)
        showStatus.set(false)
        // The body must be an EMTextMessageBody. ChatContentViewModel builds this bubble only for
        // TXT messages.
        content.set((message.body as EMTextMessageBody).message)
        avatarUrl.set(MessageFactory.getAvatar(message))

        message2 = message
    }
}
