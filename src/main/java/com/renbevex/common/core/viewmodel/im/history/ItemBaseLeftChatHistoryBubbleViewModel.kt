/*
 * Backs one incoming bubble in the chat-history list, built from a ChatHistoryResponse instead of
 * a live message. Observable fields feed the layout, and the time is formatted from the message
 * body's clientId. Attaching the view calls onItemClick, which chooses the text, voice or image
 * hook by the body's type string; those hooks are empty here for subclasses to fill. The copy
 * popup, anchored to bubbleContainer, copies content to the clipboard.
 */
package com.renbevex.common.core.viewmodel.im.history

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
import app.ui.binding.AbstractItemLeftChatHistoryBubbleBinding
import com.renbevex.common.core.http.response.ChatHistoryResponse
import com.renbevex.common.core.view.im.PopUpButtonItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

open class ItemBaseLeftChatHistoryBubbleViewModel(val message: ChatHistoryResponse) :
    BaseViewModel<BindingHost<AbstractItemLeftChatHistoryBubbleBinding>>(){

    val avatarUrl = ObservableField<String>()
    val background = ObservableInt(DrawableIds.ic_bubble_left_white)
    val showDetail = ObservableBoolean(false)
    val showTime = ObservableBoolean(false)
    val showStatus = ObservableBoolean(false)
    val content = ObservableField<String>()
    val voiceIcon = ObservableField(DrawableIds.ic_chat_left_voice_3)
    /**
     * msgbody may be null, in which case null is what the formatter receives.
     */
    val time = ObservableField(ChatTimeFormat.format(message.msgbody?.clientId))
    val showProgress = ObservableBoolean(false)

    private val layoutId = LayoutRes.item_left_history_bubble

    open fun onAttached() {

    }

    open fun showCopyMenu() {
        // 使用我们自己定义的 PopUpButtonItem
        val popUp: LifecyclePopupWindow = PopUpButtonItem(context, this::longClickCallback, getString(StringRes.str_im_copy))

        val bubble = viewIF.binding.bubbleContainer
        val root = viewIF.binding.root

        // 向上弹出
        val offY = -(root.height + getDimension(DimenRes.dp_10))
        popUp.showAsDropDown(bubble, 0, offY, 0)
    }

    open fun onRecycle() {

    }

    override fun onViewAttached(view: View) {
        // Each attach routes through the type dispatch, so the matching text, voice or image hook
        // runs on every bind.
        onItemClick()
    }

    override fun getLayoutId(): Int = layoutId

    open fun onItemClick() {
        // Exact strings "TEXT", "VOICE" and "IMAGE" choose their hooks. Any other value, a
        // lower-case type, or a null msgbody all fall back to onTextClick.
        when(message.msgbody?.type){
            "TEXT" -> onTextClick()
            "VOICE" -> onVoiceClick()
            "IMAGE" -> onImageClick()
            else -> onTextClick()
        }
    }

    open fun longClickCallback() {
        copyToClipboard()
    }
    /**
     * 文本点击
     */
    open fun onTextClick() {

    }

    /**
     * 音频点击
     */
    open fun onVoiceClick() {

    }

    /**
     * 图片点击
     */
    open fun onImageClick() {

    }

    /**
     * 将内容复制到剪贴板
     */
    private fun copyToClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null content still copies, as an empty string.
        val textToCopy = content.get() ?: ""  // 从 content ObservableField 获取当前文本
        val clip = android.content.ClipData.newPlainText("simple text", textToCopy)
        clipboard.setPrimaryClip(clip)
    }
}
