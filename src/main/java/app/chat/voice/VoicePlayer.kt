/*
 * Plays one chat voice message at a time through a single shared MediaPlayer and animates a voice
 * icon while it plays. playVoice handles SDK messages stored locally and playHistoryVoice handles
 * history entries streamed from a URL. Both follow the same order: stop any current playback,
 * treat a repeat tap on the playing message as a toggle-off, record the id and listener, prepare
 * and start, then start the frame ticker. The completion objects and stop() share playingMsgId,
 * completionListener and timer, and tear them down when playback ends.
 */
package app.chat.voice

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.databinding.ObservableField
import app.binding.DrawableIds
import app.exception.ResponseException
import app.module.ModuleRegistry
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.tencent.bugly.crashreport.CrashReport
import com.renbevex.common.core.http.response.ChatHistoryResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.util.concurrent.TimeUnit

object VoicePlayer {

    val audioManager = ModuleRegistry.application().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Shared by both play paths, so starting one message always stops the other first; reset()
     * returns it to a state where setDataSource can be called again.
     */
    val mediaPlayer = MediaPlayer()
    private val leftVoiceFrames = arrayListOf(
        DrawableIds.ic_chat_left_voice_1,
        DrawableIds.ic_chat_left_voice_2,
        DrawableIds.ic_chat_left_voice_3
    )
    private val rightVoiceFrames = arrayListOf(
        DrawableIds.ic_chat_right_voice_1,
        DrawableIds.ic_chat_right_voice_2,
        DrawableIds.ic_chat_right_voice_3
    )
    private var timer: Disposable? = null
    /**
     * Id of the message being played; a second tap on it only stops playback instead of
     * restarting.
     */
    private var playingMsgId: String? = null
    /**
     * Called on every stop and completion; the completion objects also clear it so the next
     * message gets its own listener.
     */
    var completionListener: MediaPlayer.OnCompletionListener? = null

    fun playVoice(msg: EMMessage, drawable: ObservableField<Int>, isRight: Boolean, listener: MediaPlayer.OnCompletionListener) {
        if (msg.body !is EMVoiceMessageBody) {
            return
        } else {
            if (mediaPlayer.isPlaying) {
                stop()
            }
            // Example: playing A and tapping A stops it, matches here and returns; tapping B stops
            // A, fails this check and starts B.
            if (playingMsgId == msg.msgId) {
                playingMsgId = null
                return
            }

            playingMsgId = msg.msgId
            completionListener = listener

            try {
                audioManager.mode = AudioManager.MODE_NORMAL
                val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                // Speakerphone is switched on only when no output device is reported
                audioManager.isSpeakerphoneOn = devices.isEmpty()

                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)


                var body = msg.body as EMVoiceMessageBody
                // Without a local file there is nothing to play, so the id is cleared to let the
                // next tap try again.
                if (body.localUri == null) {
                    CrashReport.postCatchedException(ResponseException("localUri = null"))
                    playingMsgId = null
                    return
                }

                mediaPlayer.setDataSource(ModuleRegistry.application(), body.localUri)

                // prepare() is synchronous and may throw IOException, which the catch below
                // handles by resetting the player and forgetting the id.
                mediaPlayer.prepare()
                mediaPlayer.setOnCompletionListener(ResetOnCompletion)
                mediaPlayer.start()

                startTicker(isRight, drawable)
            } catch (e: IOException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
                mediaPlayer.reset()
                playingMsgId = null
            }

        }
    }

    fun playHistoryVoice(
        msg: ChatHistoryResponse,
        drawable: ObservableField<Int>,
        isRight: Boolean,
        listener: MediaPlayer.OnCompletionListener
    ) {

        if (msg.msgbody?.type != "VOICE") {
            return
        } else {
            if (mediaPlayer.isPlaying) {
                stop()
            }
            if (playingMsgId == msg.id) {
                playingMsgId = null
                return
            }
            playingMsgId = msg.id
            completionListener = listener

            try {
                audioManager.mode = AudioManager.MODE_NORMAL
                // History playback always routes to the speaker and uses the ring stream, unlike
                // the local path, which decides by output devices.
                audioManager.isSpeakerphoneOn = true
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING)
                mediaPlayer.setDataSource(msg.msgbody.url)

                mediaPlayer.prepare()
                mediaPlayer.setOnCompletionListener(ClearOnCompletion)
                mediaPlayer.start()

                startTicker(isRight, drawable)
            } catch (e: IOException) {
                e.printStackTrace()
                mediaPlayer.reset()
                playingMsgId = null
                // Lets the caller restore its icon even though playback never started.
                completionListener?.onCompletion(mediaPlayer)
                completionListener = null
            }

        }
    }

    fun stop() {
        // Does nothing unless audio is actually playing, so calls from the completion objects fall
        // through to their own reset.
        if (mediaPlayer.isPlaying.not()) return
        mediaPlayer.stop()
        mediaPlayer.reset()
        // Notifies without clearing the listener, so the caller sees onCompletion once per stop.
        completionListener?.onCompletion(mediaPlayer)
        timer?.dispose()
    }

    private fun startTicker(isRight: Boolean, drawable: ObservableField<Int>) {
        // Posts one frame every 200 ms until the disposable is disposed by stop() or a completion
        // object.
        timer = Observable
            .interval(200, TimeUnit.MILLISECONDS)
            .doOnNext(AnimationTicker(isRight, drawable))
            .subscribe()
    }

    // Cycles through the three voice animation frames on every tick
    private class AnimationTicker(
        private val isRight: Boolean,
        private val drawable: ObservableField<Int>
    ) : Consumer<Long> {

        private var index = 0

        override fun accept(value: Long) {
            val list = if (isRight) rightVoiceFrames else leftVoiceFrames
            drawable.set(list[index])
            // Wraps 0, 1, 2, 0, so the three frames repeat every 600 ms.
            index = (index + 1) % 3
        }
    }

    /**
     * Used for local voice messages; besides the shared teardown, it puts the audio mode back to
     * normal.
     */
    private object ResetOnCompletion : MediaPlayer.OnCompletionListener {
        override fun onCompletion(player: MediaPlayer) {
            stop()
            mediaPlayer.reset()
            timer?.dispose()
            playingMsgId = null
            completionListener?.onCompletion(mediaPlayer)
            completionListener = null

            audioManager.mode = AudioManager.MODE_NORMAL
        }
    }

    /**
     * Used for history playback; the same teardown without touching the audio mode.
     */
    private object ClearOnCompletion : MediaPlayer.OnCompletionListener {
        override fun onCompletion(player: MediaPlayer) {
            stop()
            mediaPlayer.reset()
            timer?.dispose()
            playingMsgId = null
            completionListener?.onCompletion(mediaPlayer)
            completionListener = null
        }
    }
}
