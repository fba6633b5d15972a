/*
 * Shows a received voice message as a left bubble. It plays the voice on attach once the audio
 * file is present locally. If the file is missing, it starts a download and polls once per second
 * behind a loading dialog before playing. The time label is shown on click only after the message
 * has been played, and the copy menu is suppressed.
 */
package com.android.doctorwang.patient.viewmodel.im

import android.media.MediaPlayer
import app.chat.message.MessageFactory
import app.ui.LoadingDialogManager
import app.chat.voice.VoicePlayer
import com.android.doctorwang.patient.R
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.UriUtils
import com.renbevex.common.core.viewmodel.im.ItemBaseLeftChatBubbleViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import app.module.ModuleRegistry
import app.logging.Logger
import app.databinding.lib.ToastHelper
import app.util.MainThreadKt.runOnMainThread
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ItemLeftVoiceBubbleViewModel(message: EMMessage) : ItemBaseLeftChatBubbleViewModel(message) {

    private var callback: io.reactivex.rxjava3.disposables.Disposable? = null

    init {
        avatarUrl.set(
            MessageFactory.getCurrentAvatar().takeIf {
                !it.isNullOrEmpty()
            } ?: MessageFactory.getAvatar(message)
        )
    }

    /**
     * 语音文件存在时直接执行 [action]，否则重新下载并每秒检查一次，超过 10 次提示失败
     */
    private fun ensureVoiceFileThen(action: () -> Unit) {
        // The file is looked up through the body's localUri. If it is already present, the action
        // runs at once with no dialog.
        if (UriUtils.isFileExistByUri(ModuleRegistry.application(), (chatMessage.body as EMVoiceMessageBody).localUri)) {
            action()
        } else {
            EMClient.getInstance().chatManager().downloadAttachment(chatMessage)
            LoadingDialogManager.show(context, "语音消息正在重新下载")

            // bubbleWidth is reset to zero here and then counts the failed checks.
            bubbleWidth = 0

            // The interval never completes on its own, so the loading dialog is dismissed in
            // doFinally only when this subscription is disposed, after either success or giving
            // up.
            callback = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    runOnMainThread {
                        LoadingDialogManager.dismiss()
                    }
                })
                .subscribe(object : Consumer<Long> {
                    override fun accept(tick: Long) {
                        val exists = UriUtils.isFileExistByUri(ModuleRegistry.application(), (chatMessage.body as EMVoiceMessageBody).localUri)
                        Logger.INSTANCE.printVerbose("checkVoiceMessageExists $exists")
                        if (exists) {
                            // Polling stops once the file exists, and action then runs.
                            callback?.dispose()
                            // The action runs on the main thread, because ticks are observed
                            // there.
                            action()
                            return
                        }
                        bubbleWidth += 1
                        // The counter reaches 11 on the eleventh failed check, about 11 seconds
                        // in. Polling then stops and a failure toast is shown.
                        if (bubbleWidth > 10) {
                            callback?.dispose()
                            ToastHelper.toast("下载失败")
                        }
                    }
                })
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        showDetail.set(true)
        // The time appears only for a message already marked as listened by onAttached.
        showTime.set(chatMessage.isListened)
        val voiceMessageBody = chatMessage.body as EMVoiceMessageBody
        content.set("${voiceMessageBody.length}\"")
    }

    override fun onAttached() {
        ensureVoiceFileThen {
            VoicePlayer.playVoice(
                chatMessage,
                voiceIcon,
                false,
                MediaPlayer.OnCompletionListener {
                    voiceIcon.set(R.drawable.ic_chat_left_voice_3)
                }
            )
            // The time is hidden during playback, and the message is marked as listened so that
            // later clicks show it.
            showTime.set(false)
            // Marking isListened lets the time show on later clicks.
            chatMessage.isListened = true
        }
    }

    override fun showCopyMenu() {
        // 不显示复制操作
    }
}
