/*
 * Runs one voice call screen on the Hyphenate call manager and reports call outcomes as
 * CallMessage events on the RxBus channel "event_phone_call_log". onViewAttached sets up the
 * AudioManager and registers the SDK call state listener. It then starts either the incoming
 * ringtone or the outgoing call with its looping connect tone, and starts a 30-second wait timer.
 * After that, SDK callbacks drive the screen: ACCEPTED swaps in the call controls and a duration
 * timer, and DISCONNECTED posts the end message, hides the bars and closes the page 1.5 s later.
 * Both timers share elapsedSeconds, and endSent lets the end message be posted at most once per
 * instance.
 */
package com.renbevex.common.core.viewmodel.im

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.SoundPool
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.binding.host.FragmentBindingHost
import app.binding6.RxBus
import app.call.CallSessionParam
import app.call.PhoneStateMonitor
import app.chat.voice.VoiceMessageTime
import app.databinding.lib.ToastHelper
import app.exception.ContentException
import app.logging.Logger
import app.model.CallMessage
import app.ui.R
import app.ui.binding.ActivityVoiceCallBinding
import app.gson.JsonUtils
import app.util.MainThreadKt.runDelayed
import app.util.MainThreadKt.runOnMainThread
import com.hyphenate.chat.EMCallStateChangeListener
import com.hyphenate.chat.EMClient
import com.hyphenate.exceptions.EMServiceNotReadyException
import com.hyphenate.exceptions.HyphenateException
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.renbevex.common.core.service.FloatWindowService
import com.google.gson.JsonIOException
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

// 语音通话 ViewModel
//  控制外呼提示音与来电铃声，
//  渲染 ActivityVoiceCallBinding 视图层，并将通话结果以消息事件的形式发出（event_phone_call_log）
class ActivityVoiceCallViewModel(
  private val userName: String,
  private val isIncoming: Boolean,
  initialNameText: String?,
  initialSubtitleText: String?,
  private val patientId: Int?,
  // 来电时可以从"来去消息里的会话信息"（ext）反序列化出呼叫参数
  // 在 loadCallInfoFromExt() 里读取并处理。
  private var callInfo: CallSessionParam?
) : BaseViewModel<FragmentBindingHost<ActivityVoiceCallBinding>>(),PhoneStateMonitor.CallStateListener {

  private val layoutId: Int = R.layout.activity_voice_call
  /**
   * Starts as the calling text; later replaced by the connecting text, a running duration, or one
   * of the end texts.
   */
  val statusText = ObservableField(getString(R.string.str_im_call_calling))
  val timerVisibility = ObservableBoolean(!isIncoming)
  val nameText = ObservableField(initialNameText?:"")
  val subtitleText = ObservableField(initialSubtitleText?:"")


  /**
   * Set to true by minimizeToFloatWindow and finishCall.
   */
  var finished = false          // 页面是否已经关闭？

  private var rejectSent: Boolean = false  // 我们的拒绝动作是否已经提交 SDK？
  private var hangUpSent: Boolean = false  // 我们是否已经对 SDK 发起接听（answerCall）？
  private var endSent: Boolean = false     // 结束消息是否已经发往 Chat
  /**
   * Set only by the CONNECTED callback; rejectCall2 does nothing until it is true.
   */
  private var connected: Boolean = false   // 底层是否已经连通电话
  /**
   * Decides in buildEndMessage whether the end event is a finished call with a duration or an
   * unanswered or cancelled call.
   */
  private var accepted: Boolean = false    // 对方是否已接听
  private var ringtone: Ringtone? = null
  private var timerDisposable: Disposable? = null
  /**
   * Shared by both timers. Before acceptance it counts wait seconds, which are compared against
   * maxWaitSeconds. startConnectedTimer resets it, so after acceptance it holds the talk time used
   * in the end message.
   */
  private var elapsedSeconds = 0

  private var soundPool: SoundPool? = null

  private var muted = false
  private var speakerOn = false

  private val maxWaitSeconds = 30

  private lateinit var audioManager: AudioManager
  /**
   * Stays -1 until initSoundPool loads the tone, and also when soundPool is null.
   */
  private var soundId = -1
  private lateinit var callStateStateListener: EMCallStateChangeListener

  /**
   * Posts the end message through endCall2, which returns early if it was already sent. Only an
   * outgoing call under 30 counted seconds gets its status replaced. For example, a rejection at
   * 12 s shows the rejected text, while a drop at 45 s keeps whatever status is already shown.
   */
  private fun showCallErrorMessage(error: EMCallStateChangeListener.CallError?) {
    endCall2()
    if (!isIncoming) {
      if (elapsedSeconds < maxWaitSeconds) {
        statusText.set(getString(when (error) {
          EMCallStateChangeListener.CallError.REJECTED -> R.string.str_im_call_error_call_rejected
          else -> R.string.str_im_call_end
        }))
      }
    }
  }

  /**
   * Content is the formatted current time, a newline, then the answer string.
   */
  private fun buildAcceptMessage(): CallMessage {
    val content = VoiceMessageTime.formatter.format(System.currentTimeMillis()) +"\n"+
        getString(R.string.str_im_call_answer)
    return CallMessage("ACCEPT_VIDEO", content)
  }

  /**
   * An accepted call of 125 s gives VIDEO_END with "00:02:05". An unanswered call that the timer
   * ended at elapsedSeconds 32 gives REJECT_VIDEO with the no-answer text, and one ended earlier
   * gives the cancel text.
   */
  private fun buildEndMessage(): CallMessage {
    val time = VoiceMessageTime.formatter.format(System.currentTimeMillis())
    if (accepted) {
      val dura = formatDuration(elapsedSeconds)
      val d = "$time\n" +
          "${getString(R.string.str_im_call_end_normal)} $dura"
      return CallMessage("VIDEO_END", d)
    } else {
      val s = "$time\n" +
          getString(when {
            elapsedSeconds > maxWaitSeconds -> R.string.str_im_call_end_no_answer
            else -> R.string.str_im_call_end_cancel
          })
      return CallMessage("REJECT_VIDEO", s)
    }
  }

  /**
   * Needs audioManager to be set first, because startRingtone and playConnectTone use it. The wait
   * timer runs for both directions.
   */
  private fun startCallFlow() {
    if (isIncoming) {
      startRingtone()
    } else {
      initSoundPool()
      makeCall()
    }
    startTimer()
  }

  /**
   * View changes inside the callback are wrapped in runOnMainThread, while the flags and soundPool
   * are changed directly on the callback's thread.
   */
  private fun registerCallListener() {
    callStateStateListener = object : EMCallStateChangeListener {
      override fun onCallStateChanged(p: EMCallStateChangeListener.CallState?, p2: EMCallStateChangeListener.CallError?) {
        Logger.INSTANCE.printVerbose("ONE SDK callStateStateListener $p $p2")
        when (p) {
          EMCallStateChangeListener.CallState.CONNECTED ->{
            connected = true
          }
          EMCallStateChangeListener.CallState.ACCEPTED -> {
            // Disposing the wait timer keeps the 30-second timeout from ending an answered call;
            // showConnectedControls then starts the duration timer, which resets elapsedSeconds.
            timerDisposable?.dispose()
            accepted = true // 已接听
            runOnMainThread {
              audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
              audioManager.isSpeakerphoneOn = speakerOn
              showConnectedControls()
              // 在接通电话后打开监听。
              PhoneStateMonitor.getInstance(viewIF.activity).addListener(this@ActivityVoiceCallViewModel)
            }
            // Only the caller releases the connect tone and posts the accept event; on an incoming
            // call soundPool was never created.
            if (!isIncoming) {
              // 外呼接通后释放提示音
              soundPool?.release()
              soundPool = null
              RxBus.lazyInstance().post("event_phone_call_log", buildAcceptMessage())
            }
          }
          EMCallStateChangeListener.CallState.DISCONNECTED -> {
            try {
              // A disconnect while elapsedSeconds is under 30 is reported to Bugly as a caught
              // exception, together with the current account. Any failure while reporting is
              // posted as well.
              if (elapsedSeconds < maxWaitSeconds) {
                val throwable =
                    ContentException("ONE SDK callStateStateListener $p $p2")
                val easeAccount = EMClient.getInstance().currentUser
                BuglyLog.e("CALL", "easeAccount $easeAccount")
                CrashReport.postCatchedException(throwable)
              }
            } catch (e: Exception) {
              CrashReport.postCatchedException(e)
            }
            runOnMainThread {
              hideCallBottomBars()
              // 通话断开后取消监听。
              PhoneStateMonitor.getInstance(viewIF.activity).removeListener(this@ActivityVoiceCallViewModel)
              FloatWindowService.start(viewIF.activity,false,true)
            }
            // Posts the end event if it is still pending, then closes the page after the delay.
            showCallErrorMessage(p2)
            // 1.5 秒后关闭页面
            runDelayed(1500){
              finishCall()
            }
          }
          // Ends the call and hides the controls, but this branch does not close the page itself.
          EMCallStateChangeListener.CallState.NETWORK_DISCONNECTED -> {
            runOnMainThread {
              statusText.set(getString(R.string.str_im_call_end))
              timerDisposable?.dispose()
              hideCallBottomBars()
              endCall2()
            }
          }
          EMCallStateChangeListener.CallState.ANSWERING -> runOnMainThread {
            showConnectingState()
          }
          else -> {}
        }
      }
    }
    // The listener is removed in onLifecycleDestroy, which checks isInitialized in case
    // registration never ran.
    EMClient.getInstance().callManager().addCallStateChangeListener(callStateStateListener)
  }

  /**
   * Incoming calls start with the ring bar; outgoing calls start with the call control bar.
   */
  private fun updateBottomBars() {
    val callControlsBar = viewIF.binding.clyCallBottomBar
    val incomingControlsBar = viewIF.binding.clyRingBottomBar
    if (isIncoming) {
      callControlsBar.visibility = View.GONE
      incomingControlsBar.visibility = View.VISIBLE
    } else {
      callControlsBar.visibility = View.VISIBLE
      incomingControlsBar.visibility = View.GONE
    }
  }

  /**
   * Must run before startCallFlow, since audioManager is lateinit and used by the ringtone and the
   * connect tone.
   */
  private fun initAudioManager() {
    audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    registerCallListener()
  }

  private fun initSoundPool() {
    val attrs = AudioAttributes.Builder()
      .setUsage(AudioAttributes.USAGE_MEDIA)
      .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
    soundPool = SoundPool.Builder()
      .setMaxStreams(10)
      .setAudioAttributes(attrs).build()
    // SoundPool loads asynchronously; makeCall plays the tone 300 ms after dialing.
    soundId = soundPool?.load(viewIF.activity, R.raw.wx, 1) ?: -1
  }

  /**
   * Incoming calls only: parses the session's ext JSON into callInfo and shows its nickName and
   * avatar fields. On a parse failure the trace is printed and the constructor texts are kept.
   */
  private fun loadCallInfoFromExt() {
    if (isIncoming) {
      val session = EMClient.getInstance().callManager().currentCallSession
      val str = session?.ext
      if (!str.isNullOrEmpty()) {
        try {
          callInfo = JsonUtils.fromJson(str, CallSessionParam::class.java)
          callInfo?.let {
            subtitleText.set(it.avatar)
            nameText.set(it.nickName)
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  /**
   * Skips tasks whose id is -1, then moves this activity's own task to the front together with
   * home.
   */
  private fun bringTaskToFront() {
    val am = viewIF.activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    val tasks = am.appTasks
    val myTaskId = viewIF.activity.taskId
    val restTasks = ArrayList<ActivityManager.AppTask>()
    for (task in tasks) {
      if (task.taskInfo.id == -1) continue
      restTasks.add(task)
    }
    val mine = restTasks.firstOrNull { it.taskInfo.id == myTaskId }
    if (mine != null) {
      am.moveTaskToFront(mine.taskInfo.id, ActivityManager.MOVE_TASK_WITH_HOME)
    }
  }

  /**
   * If the SDK throws, the float window service is started with these flags and the page is
   * closed.
   */
  private fun answerCallInternal() {
    ringtone?.stop()
    if (isIncoming) {
      try {
        EMClient.getInstance().callManager().answerCall()
      } catch (e: Exception) {
        e.printStackTrace()
        FloatWindowService.start(viewIF.activity,false,true)
        finishCall()
      }
    }
  }

  private fun showConnectedControls() {
    viewIF.binding.clyCallBottomBar.visibility = View.VISIBLE
    viewIF.binding.clyRingBottomBar.visibility = View.GONE
    // Restarts elapsedSeconds so the display counts talk time from zero.
    startConnectedTimer()
  }

  /**
   * For 3725 s, h=1, m=2, s=5, giving "01:02:05". Hours above 99 simply print more digits.
   */
  private fun formatDuration(totalSeconds: Int): String {
    val h = totalSeconds / 3600
    val m = totalSeconds % 3600 / 60
    val s = totalSeconds % 60
    return (if (h < 10) "0" else "") + h + ":" +
        (if (m < 10) "0" else "") + m + ":" +
        (if (s < 10) "0" else "") + s
  }

  private fun showConnectingState() {
    statusText.set(getString(R.string.str_im_call_connecting))
    viewIF.binding.clyRingBottomBar.visibility = View.GONE
    viewIF.binding.clyCallBottomBar.visibility = View.VISIBLE
  }

  /**
   * Same format as formatDuration, written straight into statusText.
   */
  private fun showDuration(totalSeconds: Int) {
    val h = totalSeconds / 3600
    val m = totalSeconds % 3600 / 60
    val s = totalSeconds % 60
    statusText.set(
      (if (h < 10) "0" else "") + h + ":" +
          (if (m < 10) "0" else "") + m + ":" +
          (if (s < 10) "0" else "") + s
    )
  }

  private fun makeCall() {
    try {
      // ext is the serialized callInfo, or an empty string when there is none.
      val ext = callInfo?.let { JsonUtils.toJson(it, true) }.orEmpty()
      EMClient.getInstance().callManager().callOptions.setIsSendPushIfOffline(true)
      EMClient.getInstance().callManager().makeVoiceCall(userName, ext)
      runDelayed(300) {
        playConnectTone()
      }
    } catch (e: EMServiceNotReadyException) {
      // 按环信错误码给出提示
      val msg = when (e.errorCode) {
        2 -> getString(R.string.str_im_call_error_network_error)
        101 -> getString(R.string.str_im_call_error_invalid_user_name)
        201 -> getString(R.string.str_im_call_error_user_not_login)
        801 -> getString(R.string.str_im_call_error_call_busy)
        802 -> getString(R.string.str_im_call_error_remote_offline)
        else -> e.message ?: ""
      }
      ToastHelper.toast(msg)
    } catch (e: JsonIOException) {
      e.printStackTrace()
    }
  }

  private fun hideCallBottomBars() {
    viewIF.binding.clyCallBottomBar.visibility = View.GONE
    viewIF.binding.clyRingBottomBar.visibility = View.GONE
  }

  private fun unregisterCallListener() {
    EMClient.getInstance().callManager().removeCallStateChangeListener(callStateStateListener)
  }

  /**
   * interval emits immediately, so the first tick at 0 s sets elapsedSeconds to 1. The tick at 31
   * s sets it to 32, and 31 > 30 ends the call. Later ticks set the text again, but endCall2 then
   * returns early.
   */
  private fun startTimer() {
    elapsedSeconds = 0
    timerDisposable?.dispose()
    timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
      .subscribe({
        elapsedSeconds++
        // 与自增前的秒数比较
        if (elapsedSeconds - 1 > maxWaitSeconds) {
          statusText.set(getString(R.string.str_im_call_end_no_answer))
          endCall2()
        }
      }, ThrowablePrinter.instance)
  }

  /**
   * The first tick shows 00:00:00, and each later tick shows one more second.
   */
  private fun startConnectedTimer() {
    elapsedSeconds = 0
    timerDisposable?.dispose()
    timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
      .subscribe({
        elapsedSeconds++
        // 显示自增前的秒数
        showDuration(elapsedSeconds - 1)
      }, ThrowableLogger.instance)
  }

  /**
   * Plays the default ringtone with ringtone mode and the speaker on; answer, reject and endCall2
   * stop it.
   */
  private fun startRingtone() {
    val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
    audioManager.mode = AudioManager.MODE_RINGTONE
    audioManager.isSpeakerphoneOn = true
    ringtone = RingtoneManager.getRingtone(context, uri)
    ringtone?.play()
  }

  /**
   * The flag flips before the audio calls, and the mode is set back to communication on every
   * toggle. Errors are swallowed.
   */
  private fun toggleSpeaker() {
    speakerOn = !speakerOn
    try {
      if (speakerOn) {
        if (!audioManager.isSpeakerphoneOn) audioManager.isSpeakerphoneOn = true
      } else {
        if (audioManager.isSpeakerphoneOn) audioManager.isSpeakerphoneOn = false
      }
      audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
      runOnMainThread { updateSpeakerIcon() }
    } catch (e: Exception) {
    }
  }

  private fun playConnectTone() {
    try {
      audioManager.mode = AudioManager.MODE_RINGTONE
      audioManager.isSpeakerphoneOn = true
      // A loop value of -1 repeats the tone until the pool is released on ACCEPTED, in finishCall
      // or on destroy.
      soundPool?.play(soundId, 0.3f, 0.3f, 1, -1, 1.0f)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * On an SDK failure the float window service is started and the page is closed.
   */
  private fun rejectCallInternal() {
    ringtone?.stop()
    try {
      EMClient.getInstance().callManager().rejectCall()
    } catch (e: Exception) {
      e.printStackTrace()
      FloatWindowService.start(viewIF.activity,false,true)
      finishCall()
    }
  }

  /**
   * endSent is set before endCall, so an SDK failure does not cause the event to be posted again;
   * the page is closed instead.
   */
  private fun endCall2() {
    if (endSent) return
    ringtone?.stop()
    val msg = buildEndMessage()
    RxBus.lazyInstance().post("event_phone_call_log", msg)
    endSent = true
    try {
      EMClient.getInstance().callManager().endCall()
    } catch (e: Exception) {
      e.printStackTrace()
      FloatWindowService.start(viewIF.activity,false,true)
      finishCall()
    }
  }

  /**
   * Muting pauses the voice transfer rather than the microphone; onCallStateChanged2 checks this
   * flag.
   */
  private fun toggleMute() {
    muted = !muted
    try {
      if (muted) {
        EMClient.getInstance().callManager().pauseVoiceTransfer()
      } else {
        EMClient.getInstance().callManager().resumeVoiceTransfer()
      }
      runOnMainThread { updateMuteIcon() }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun updateMuteIcon() {
    // The mute icon is shown on the view bound as hangUpButton.
    val hangUpButton = viewIF.binding.hangUpButton
    hangUpButton.setImageResource(if (muted) R.drawable.ic_mute_on else R.drawable.ic_mute)
  }

  private fun updateSpeakerIcon() {
    val speakerButton = viewIF.binding.handFreeButton
    speakerButton.setImageResource(if (speakerOn) R.drawable.ic_hand_free_on else R.drawable.ic_hand_free)
  }

  fun answerCall2() {
    // Makes sure the answer request is sent to the SDK only once.
    if (hangUpSent) return
    hangUpSent = true
    answerCallInternal()

  }

  /**
   * Sends the task to the back and starts the float window service with the task id.
   */
  fun minimizeToFloatWindow() {
    finished = true
    viewIF.activity.moveTaskToBack(true)
    val task = viewIF.activity.taskId
    FloatWindowService.start(context,true,true, task)
  }

  fun switchSpeaker() {
    toggleSpeaker()
  }

  fun hangUp() {
    statusText.set(getString(R.string.str_im_call_end))
    timerDisposable?.dispose()
    endCall2()
  }

  fun onMuteClick() = toggleMute()

  /**
   * Sends the patient id as the "data" extra to that package's broadcast; nothing is sent when
   * patientId is null.
   */
  fun openPatientProfile() {
    val id = patientId
    if (id != null) {
      val intent2 = Intent()
      intent2.action = "com.android.example.medapp.PATIENT_PROFILE"
      intent2.putExtra("data", id)
      intent2.setPackage("com.android.example.medapp")
      viewIF.activity.sendBroadcast(intent2)
    }
  }

  fun rejectCall2() {
    // Ignored before the SDK reports CONNECTED and after the first reject.
    if (!connected) return
    if (rejectSent) return
    rejectSent = true
    rejectCallInternal()
  }

  fun finishCall() {
    bringTaskToFront()
    finished = true
    soundPool?.release()
    viewIF.activity.finish()
  }

  /**
   * State 0 resumes and state 2 pauses voice transfer, both only when the user has not muted, so a
   * user mute is never undone here. Other values are ignored.
   */
  override fun onCallStateChanged2(callState: Int, incomingNumber: String?) {
    try {
      when (callState) {
        0 -> if (!muted) {
          EMClient.getInstance().callManager().resumeVoiceTransfer()
        }
        2 -> if (!muted) {
          EMClient.getInstance().callManager().pauseVoiceTransfer()
        }
      }
    } catch (e: HyphenateException) {
      e.printStackTrace()
    }
  }

  /**
   * Order matters: the audio manager and listener first, then the bars, then the call flow, and
   * finally the incoming ext overrides the name texts.
   */
  override fun onViewAttached(view: View) {
    initAudioManager()
    updateBottomBars()
    startCallFlow()
    loadCallInfoFromExt()
  }

  override fun getLayoutId(): Int = layoutId

  /**
   * Error consumer for the wait timer; it prints the stack trace.
   */
  private class ThrowablePrinter : Consumer<Throwable> {
    companion object {
      val instance = ThrowablePrinter()
    }

    override fun accept(t: Throwable) {
      t.printStackTrace()
    }
  }

  /**
   * Error consumer for the duration timer; it behaves the same as ThrowablePrinter.
   */
  private class ThrowableLogger : Consumer<Throwable> {
    companion object {
      val instance = ThrowableLogger()
    }

    override fun accept(t: Throwable) {
      t.printStackTrace()
    }
  }

  /**
   * Removes both listeners, stops any ringing, and returns audio to normal mode with the
   * microphone unmuted. It then disposes the active timer and releases the sound pool.
   */
  override fun onLifecycleDestroy() {
    PhoneStateMonitor.getInstance(viewIF.activity).removeListener(this)
    super.onLifecycleDestroy()
    if (ringtone?.isPlaying == true) {
      ringtone?.stop()
    }
    audioManager.mode = AudioManager.MODE_NORMAL
    audioManager.isMicrophoneMute = false
    if (::callStateStateListener.isInitialized) {
      unregisterCallListener()
    }
    timerDisposable?.dispose()
    soundPool?.release()
  }
}
