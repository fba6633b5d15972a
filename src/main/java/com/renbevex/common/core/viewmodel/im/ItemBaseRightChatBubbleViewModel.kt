/*
 * Right-hand counterpart of the incoming bubble, backing one outgoing chat message in a data-bound
 * list. Its observable fields start with the right-side bubble background and voice icon, and the
 * time is formatted from the message timestamp. Attaching the view calls onItemClick. The copy
 * popup is anchored to contentLayout, and its single action copies content to the clipboard.
 * getMessage returns the message given to the constructor.
 */
package com.renbevex.common.core.viewmodel.im

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.binding.DimenRes
import app.binding.DrawableIds
import app.binding.LayoutRes
import app.binding.StringRes
import app.binding.host.BindingHost
import app.chat.voice.ChatTimeFormat
import app.popup.LifecyclePopupWindow
import app.ui.binding.ChatBubbleRightBinding
import com.hyphenate.chat.EMMessage
import com.renbevex.common.core.view.im.PopUpButtonItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

open class ItemBaseRightChatBubbleViewModel(message: EMMessage) :
        BaseViewModel<BindingHost<ChatBubbleRightBinding>>(), MessageProvider {

    val chatMessage: EMMessage = message

    val avatarUrl = ObservableField<String>()
    val background = ObservableInt(DrawableIds.ic_bubble_right)
    val showDetail = ObservableBoolean(false)
    val content = ObservableField<String>()
    val voiceIcon = ObservableField(DrawableIds.ic_chat_right_voice_3)
    val showTime = ObservableBoolean(false)
    /**
     * Computed once at construction from msgTime; later changes to the message are not reflected
     * here.
     */
    val time = ObservableField(ChatTimeFormat.format(message.msgTime))
    val showStatus = ObservableBoolean(false)
    val showProgress = ObservableBoolean(false)
    val extra = ObservableField<String>()
    private val layoutId = LayoutRes.item_right_bubble

    open fun onAttached() {

    }

    open fun showCopyMenu() {
        // 使用我们自己定义的 PopUpButtonItem
        val popUp: LifecyclePopupWindow = PopUpButtonItem(context, this::longClickCallback, getString(StringRes.str_im_copy))

        val bubble = viewIF.binding.contentLayout
        val root = viewIF.binding.root

        // 向上弹出
        val offY = -(root.height + getDimension(DimenRes.dp_10))
        popUp.showAsDropDown(bubble, 0, offY, 0)
    }

    open fun onRecycle() {

    }

    override fun onViewAttached(view: View) {
        // Attaching the view is treated as the item event, so subclasses overriding onItemClick
        // run on every bind.
        onItemClick()
    }

    override fun getMessage(): EMMessage = chatMessage

    override fun getLayoutId(): Int = layoutId

    open fun onItemClick() {

    }

    open fun longClickCallback() {
        copyToClipboard()
    }

    /**
     * 将内容复制到剪贴板
     */
    private fun copyToClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing text copies an empty plain-text clip labelled "simple text".
        val textToCopy = content.get() ?: ""  // 从 content ObservableField 获取当前文本
        val clip = ClipData.newPlainText("simple text", textToCopy)
        clipboard.setPrimaryClip(clip)
    }
}
