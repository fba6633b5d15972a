/*
 * Base view model for a one-to-one chat screen built on the Hyphenate chat SDK, with subclasses
 * supplying message rendering through chatView and sending through sendVoice and the open hooks.
 * When the view attaches, initView runs a fixed setup sequence. It loads and tops up history,
 * registers this object as the SDK message listener, wires the keyboard, input and voice-button
 * listeners, and hands the header, content and patient-info containers to the subclass hooks. The
 * _recording flag is shared state. The keyboard callbacks set it to true while the soft keyboard
 * is shown, and showPanel and toggleVoiceMode read it to decide whether to hide the keyboard
 * first. Incoming messages are filtered by imUserName and delivered to chatView on the main
 * thread, and onLifecycleDestroy unregisters the listener.
 */
package com.renbevex.common.core.viewmodel.im

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.binding.DrawableIds
import app.binding.LayoutRes
import app.binding.StringRes
import app.ui.binding.ActivityBaseChatBinding
import app.ui.SoftKeyBoardListener
import app.ui.SoftKeyBoardListener.OnSoftKeyBoardChangeListener
import app.call.VoiceRecorder
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.permission.PermissionHelper
import io.galvafen.single.ImageChooser
import app.util.MainThreadKt.runDelayed
import app.util.MainThreadKt.runOnMainThread
import app.databinding.lib.ToastHelper
import app.util.res.ResHelper
import app.binding.host.FragmentBindingHost
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File

abstract
/**
 * imUserName names the peer, and it is used both to open the conversation and to filter incoming
 * messages.
 */
class ActivityBaseChatViewModel(private val imUserName: String): BaseViewModel<FragmentBindingHost<ActivityBaseChatBinding>>(),
  OnSoftKeyBoardChangeListener,
  EMMessageListener {


  private val layoutId = LayoutRes.activity_chat

  val recordEnabled = ObservableBoolean(true)

  val sendEnabled = ObservableBoolean(true)

  val keyboardEnabled = ObservableBoolean(true)

  val panelEnabled = ObservableBoolean(true)

  val photoLabel = ObservableField(ResHelper.getString(StringRes.str_im_photo))

  val cameraLabel = ObservableField(ResHelper.getString(StringRes.str_im_camera))

  val voiceAppointmentLabel =
    ObservableField(ResHelper.getString(StringRes.str_im_voice_appointment))

  val videoAppointmentLabel =
    ObservableField(ResHelper.getString(StringRes.str_im_video_appointment))

  val moreEnabled = ObservableBoolean(false)

  val hasText = ObservableBoolean(false)

  /**
   * The conversation is fetched once at construction, and the create flag set to true means a
   * conversation object exists even with no prior messages.
   */
  val conversation: EMConversation = EMClient
    .getInstance()
    .chatManager()
    .getConversation(imUserName, EMConversation.EMConversationType.Chat, true)

  abstract val chatView: ChatMessageListener

  private val voiceRecorder = VoiceRecorder()

  abstract fun sendVoice(file: File, duration: Int)

  private var _voiceMode = false

  /**
   * Set to true by onKeyboardShown and to false by onKeyboardHidden, so this tracks soft keyboard
   * visibility rather than voice recording.
   */
  private var _recording = false

  /**
   * Tracks whether the flex panel is visible, and togglePanel reads it to choose between hiding
   * and showing.
   */
  private var _panelVisible = false

  /**
   * Holds the y coordinate at ACTION_DOWN, which is the baseline for measuring the drag distance
   * on the voice button.
   */
  private var _slideOffset = 0f

  /**
   * True while the finger sits more than 150 px above where it went down, and finishRecording
   * reads it to discard the recording instead of sending it.
   */
  private var _cancelSlide = false

  /**
   * The offset is current y minus down y, so negative values mean the finger moved up; for
   * example, going down at 800 and moving to 600 gives -200, which is below -150 and switches to
   * the cancel icons. The icons change only when the state flips, so a stream of ACTION_MOVE
   * events does not reset the images each time.
   */
  private fun updateCancelState(offset: Float) {
    if (offset < -150) {
      if (!_cancelSlide) {
        _cancelSlide = true
        viewIF.binding.recordingIcon.setImageResource(DrawableIds.ic_chat_slide_cancel)
        viewIF.binding.recordingBottomIcon.setImageResource(DrawableIds.ic_chat_voice_indicator_bottom)
      }
    } else {
      if (_cancelSlide) {
        _cancelSlide = false
        viewIF.binding.recordingIcon.setImageResource(DrawableIds.ic_chat_voice_indicator)
        viewIF.binding.recordingBottomIcon.setImageResource(DrawableIds.ic_chat_voice_indicator_bottom_dark)
      }
    }
  }

  /**
   * Needs the window token of the focused view, so when nothing has focus the keyboard is left as
   * it is.
   */
  private fun hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = viewIF.activity.getCurrentFocus()
    if (view != null && view.getWindowToken() != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }
  }

  private fun hidePanel() {
    viewIF.binding.viewDivider.setVisibility(View.GONE)
    viewIF.binding.flexPanel.setVisibility(View.GONE)
    _panelVisible = false
  }

  /**
   * Focusing the input hides the panel so that the keyboard and the panel are never shown
   * together.
   */
  private fun setupInputListeners() {
    
    viewIF.binding.etInput.setMaxLines(5)
    viewIF.binding.etInput.setHorizontallyScrolling(false)
    viewIF.binding.etInput.setOnFocusChangeListener(object :
      View.OnFocusChangeListener {
      override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
          hidePanel()
        }
      }
    })
    
    viewIF.binding.etInput.addTextChangedListener(object :
      TextWatcher {
      override fun afterTextChanged(s: Editable) {
        // Any non-empty text, whitespace included, sets hasText to true; clearing the field in
        // sendText sets it back to false through this watcher.
        if (viewIF.binding.etInput.text.toString().length > 0) {
          hasText.set(true)
        } else {
          hasText.set(false)
        }
      }

      override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
      ) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
  }

  private fun attachKeyboardListener() {
    SoftKeyBoardListener.factory.create(viewIF.activity, this)
  }

  override fun onKeyboardHidden(height: Int) {
    _recording = false
  }

  override fun onKeyboardShown(height: Int) {
    _recording = true
    chatView.onChatStart()
  }

  protected open fun onInitialized() {
  }
  open fun onFlexPanelReady(container: ViewGroup) {}

  open fun onBindViews() {}

  open fun onLeftPanelReady(container: ViewGroup) {}

  open fun onRightPanelReady(container: ViewGroup) {}

  /**
   * loadHistoryMessages runs first so the message listener is registered and history is loaded
   * before any subclass hook sees the views.
   */
  private fun initView() {
    loadHistoryMessages()
    onRightPanelReady(viewIF.binding.flyHeader)
    attachKeyboardListener()
    setupInputListeners()
    onBindViews()
    setupVoiceTouch();
    onLeftPanelReady(viewIF.binding.flyContent)
    onFlexPanelReady(viewIF.binding.flyPatientInfo)
    // initial chat stop
    chatView.onChatStop()
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun setupVoiceTouch() {
    viewIF.binding.tvVoiceButton.setOnTouchListener { label, event ->
      when (event.action) {
        // Resets the cancel flag and records the baseline, so each press starts out as a send.
        MotionEvent.ACTION_DOWN -> {
          _slideOffset = event.y
          _cancelSlide = false

          viewIF.binding.clyRecordingIndicator.setVisibility(View.VISIBLE)
          beginRecording()
        }

        MotionEvent.ACTION_MOVE -> {
          updateCancelState(event.y - _slideOffset)
        }

        // On release the recording goes through finishRecording, which honours the slide-to-cancel
        // state, while ACTION_CANCEL below always discards.
        MotionEvent.ACTION_UP -> {
          viewIF.binding.clyRecordingIndicator.setVisibility(View.GONE)
          finishRecording()
        }

        MotionEvent.ACTION_CANCEL -> {
          viewIF.binding.clyRecordingIndicator.setVisibility(View.GONE)
          cancelRecording()
        }
      }

      // Returning true consumes every event, which the button needs in order to keep receiving
      // MOVE and UP after DOWN.
      true
    }
  }

  private fun beginRecording() {
    startRecording()
  }

  /**
   * When not cancelled, the voice file is sent only if the recorder reports a positive duration,
   * so a zero-length press sends nothing.
   */
  private fun finishRecording() {
    if (_cancelSlide) {
      cancelRecording()
      ToastHelper.toast("取消发送")
    } else {
      val duration = getRecordedDuration()
      if (duration > 0) {
        // Sending
        val voiceFile = voiceRecorder.voiceFile
        sendVoice(voiceFile, duration)
      }
    }
  }

  /**
   * With the keyboard up, this hides it and clears focus, then retries every 150 ms until
   * onKeyboardHidden has cleared _recording, and only then shows the panel and calls onChatStart.
   */
  private fun showPanel() {
    if (_recording) {
      hideKeyboard()
      viewIF.binding.etInput.clearFocus()
      // retry once the keyboard has been hidden
      runDelayed(150L) {
        showPanel()
      }
    } else {
      viewIF.binding.viewDivider.setVisibility(View.VISIBLE)
      viewIF.binding.flexPanel.setVisibility(View.VISIBLE)
      _panelVisible = true
      chatView.onChatStart()
    }
  }

  open fun onPhotoClick() {
    pickPhoto()
  }

  open fun onCameraClick() {
    takePhoto()
  }

  open fun onPhotoPicked(file: File) {
  }

  open fun onVoiceClick() {
  }

  /**
   * The current text is passed on before the field is cleared, so subclasses receive the content
   * even though the input ends up empty.
   */
  fun sendText() {
    sendTextContent(viewIF.binding.etInput.text.toString())
    viewIF.binding.etInput.setText("")
  }

  open fun sendTextContent(
    content: String,
  ) {
    if (!isSendAllowed()) {
      return
    }
  }

  open fun onSendClick() {
    if (!isSendAllowed()) {
      return
    }
  }

  open fun onKeyboardSend() {
    if (!isSendAllowed()) {
      return
    }
  }

  /**
   * Default hook that allows every send; the send paths return early when an override returns
   * false.
   */
  open fun isSendAllowed(): Boolean {
    return true
  }

  override fun getLayoutId(): Int {
    return layoutId
  }

  /**
   * The permission callback is empty, so initView and onInitialized run right away whatever the
   * permission outcome.
   */
  override fun onViewAttached(view: View) {
    PermissionHelper.requestPermission(viewIF.activity) {
    }
    initView()
    onInitialized()
  }

  /**
   * Tops up the in-memory messages to 20 from the local database. For example, with 5 in memory
   * and 100 in total it loads 15 more, starting from the id of the first message in memory. With
   * none in memory it passes a null start id.
   */
  open fun loadHistoryMessages() {
    EMClient.getInstance().chatManager().addMessageListener(this)
    conversation.markAllMessagesAsRead()
    // 获取此会话的所有消息
    val messages = conversation.allMessages
    val msgCount: Int = if (messages.isNullOrEmpty()) 0 else messages.size
    val allMsgCount: Int = conversation.allMsgCount
    if (msgCount < allMsgCount && msgCount < 20) {
      val msgId: String? = if (messages.isNullOrEmpty()) null else messages[0].msgId
      conversation.loadMoreMsgFromDB(msgId, 20 - msgCount)
    }
  }

  fun togglePanel() {
    if (_panelVisible) {
      hidePanel()
    } else {
      showPanel()
    }
  }

  /**
   * Swaps between the text input and the hold-to-talk button, with the icon showing the other
   * mode; the flag is flipped only after the views are updated.
   */
  fun toggleVoiceMode() {
    if (_voiceMode) {
      viewIF.binding.backIcon.setImageResource(DrawableIds.ic_chat_microphone)
      viewIF.binding.tvVoiceButton.setVisibility(View.GONE)
      viewIF.binding.etInput.setVisibility(View.VISIBLE)
    } else {
      if (_recording) {
        hideKeyboard()
      }
      viewIF.binding.backIcon.setImageResource(DrawableIds.ic_chat_keyboard)
      viewIF.binding.etInput.setVisibility(View.GONE)
      viewIF.binding.tvVoiceButton.setVisibility(View.VISIBLE)
    }
    _voiceMode = !_voiceMode
  }

  /**
   * The picked file is delivered on the main thread to onPhotoPicked, and the subscription is
   * added to compositeDisposable.
   */
  open fun pickPhoto() {
    PermissionHelper.requestPermission(context as Activity) {
      ImageChooser
        .pickPhoto(context)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          onPhotoPicked(it)
        }
        .addTo(compositeDisposable)
    }
  }

  open fun takePhoto() {
    PermissionHelper.requestPermission(context as Activity) {
      ImageChooser
        .takePhoto(context,
          context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.getAbsolutePath() ?: "")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          onPhotoPicked(it)
        }
        .addTo(compositeDisposable)
    }
  }

  /**
   * Returns silently when external storage is not mounted, and recorder exceptions are printed
   * rather than thrown, so touch handling carries on either way.
   */
  fun startRecording() {
    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      return
    }
    try {
      voiceRecorder.start(context)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun cancelRecording() {
    try {
      if (voiceRecorder.isRecording()) {
        voiceRecorder!!.stop()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun getRecordedDuration(): Int {
    return voiceRecorder.duration()
  }

  /**
   * Routes the hardware volume keys to the music stream while the screen is resumed.
   */
  override fun onLifecycleResume() {
    super.onLifecycleResume()
    viewIF.activity.setVolumeControlStream(AudioManager.STREAM_MUSIC)
  }

  override fun onLifecyclePause() {
    super.onLifecyclePause()
  }

  override fun onLifecycleDestroy() {
    super.onLifecycleDestroy()

    // Int.MIN_VALUE equals AudioManager.USE_DEFAULT_STREAM_TYPE, which returns the volume keys to
    // default behaviour; the listener removed here was registered in loadHistoryMessages.
    viewIF.activity.setVolumeControlStream(Int.MIN_VALUE)
    EMClient.getInstance().chatManager().removeMessageListener(this)
  }

  /**
   * A missing key or a false value gives false, while a non-Boolean value under the key makes the
   * cast throw ClassCastException.
   */
  fun isConversationEndMessage(message: EMMessage): Boolean {
    return message.ext()["isConversationEnd"] as Boolean? == true
  }

  fun isUpgradeMessage(message: EMMessage): Boolean {
    return message.ext()["isUpgradeMsg"] as Boolean? == true
  }

  open fun onUpgradeMessage(
    message: EMMessage,
  ) {}
  open fun onSingleMessage(
    message: EMMessage,
  ) {}

  override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {

  }

  override fun onMessageChanged(message: EMMessage?, change: Any?) {

  }

  override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
  }

  override fun onMessageRead(messages: MutableList<EMMessage>?) {
  }

  override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
  }

  /**
   * Keeps only the messages where the peer is the sender, the recipient or the conversation id,
   * and posts the list to chatView on the main thread. In each batch only the first upgrade
   * message and the first conversation-end message trigger their hooks. onUpgradeMessage runs on
   * the calling thread, while onSingleMessage is posted to the main thread.
   */
  override fun onMessageReceived(messages: MutableList<EMMessage>?) {
    // notify new message
    messages?.let { msgs ->
      var messagesList = msgs.filter { imUserName.equals(it.from) ||
        imUserName.equals(it.to) ||
        imUserName.equals(it.conversationId())}.toList()
      runOnMainThread {
        chatView.onMessageReceived(messagesList)
      }

      messagesList?.let {ls ->
        ls.firstOrNull { isUpgradeMessage(it) }?.let { onUpgradeMessage(it) }
        ls.firstOrNull { isConversationEndMessage(it) }?.let {
          runOnMainThread {
            onSingleMessage(it)
          }
        }
      }
    }

  }

  companion object
}
