/*
 * Backs an outgoing image bubble. It keeps the message along with observable fields for avatar,
 * image URL, aspect ratio, placeholder, local path and error state. Width, height and url are read
 * from the message's ext() map. computeAspectRatio turns the stored dimensions into a ratio
 * string, getThumbnailPath returns the image body's local thumbnail URI as text, and openBigImage
 * opens a full-screen viewer on the server URL. Attaching the view runs onItemClick.
 */
package com.renbevex.common.core.viewmodel.im

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.binding.LayoutRes
import app.binding.host.BindingHost
import app.ui.binding.AbstractItemChatBaseRightMediaBubbleBinding
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.renbevex.common.core.view.common.component.GeneralBigImageActivity
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

open class ItemChatBaseRightMediaBubbleViewModel(message: EMMessage) :
    BaseViewModel<BindingHost<AbstractItemChatBaseRightMediaBubbleBinding>>(), MessageProvider {

    val emMessage: EMMessage = message

    val avatarUrl = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    /**
     * Starts at "16:9" until it is set, for example from computeAspectRatio.
     */
    val aspectRatio = ObservableField("16:9")
    val showPlaceholder = ObservableBoolean(false)
    val localPath = ObservableField<String>()
    val showError = ObservableBoolean(false)
    private val layoutId = LayoutRes.item_right_media_bubble

    fun openBigImage() {
        val serverUrl = emMessage.ext()["url"] as String?
        if (serverUrl == null) {
            return
        }

        // 打开大图展示
        // Typed, so Kotlin reads the static Companion field rather than the nested class.
        val launcher: GeneralBigImageActivity.Companion = GeneralBigImageActivity.Companion
        // The same URL is passed both as the image to show and as a one-item list.
        launcher.start(context, serverUrl, arrayListOf(serverUrl))
    }

    open fun onAttached() {

    }

    fun computeAspectRatio(): String {
        val width = emMessage.ext()["width"] as Int?
        val height = emMessage.ext()["height"] as Int?
        return if (width != null && width > 0 && height != null && height > 0) {
            "$width:$height"
        } else "1:1"
    }

    fun getThumbnailPath(): String {
        // Assumes an image body; a message with any other body type makes this cast throw.
        val body = emMessage.body as EMImageMessageBody
        val uri = body.thumbnailLocalUri()
        val width = emMessage.ext()["width"] as Int?
        val height = emMessage.ext()["height"] as Int?
        val url = emMessage.ext()["url"] as String?
        return uri.toString()
    }

    override fun onViewAttached(view: View) {
        onItemClick()
    }

    override fun getMessage(): EMMessage = emMessage

    override fun getLayoutId(): Int = layoutId

    open fun onItemClick() {

    }
}
