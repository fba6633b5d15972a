package com.android.doctorwang.patient.viewmodel.im

import app.chat.message.MessageFactory
import com.android.doctorwang.patient.R
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.renbevex.common.core.viewmodel.im.ItemBaseLeftChatBubbleViewModel
import lib.base.adapter.diff.DiffItem

/**
 * Left text bubble with a white background and no status, matched to diff items by message id.
 */
class ItemLeftAssistantTextBubbleViewModel(message: EMMessage) : ItemBaseLeftChatBubbleViewModel(message), DiffItem<EMMessage> {

    private val message2: EMMessage

    override fun getItemData(): EMMessage {
        return message2
    }

    override fun isSameItem(t: EMMessage): Boolean {
        return chatMessage.msgId == t.msgId
    }

    init {
        background.g(R.drawable.ic_bubble_left_white)
        showStatus.b(false)
        // The cast assumes a text body; buildItems routes only TXT messages to this bubble.
        content.d((message.body as EMTextMessageBody).message)
        avatar.d(MessageFactory.getAvatar(message))

        message2 = message
    }
}
