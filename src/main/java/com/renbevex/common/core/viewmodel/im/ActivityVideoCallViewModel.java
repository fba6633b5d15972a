package com.renbevex.common.core.viewmodel.im;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.hyphenate.chat.EMCallSession;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.renbevex.common.core.service.FloatWindowService;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.binding.host.FragmentBindingHost;
import app.call.CallSessionParam;
import app.call.PhoneStateMonitor;
import app.gson.JsonUtils;
import app.ui.R;
import app.ui.binding.ActivityVideoCallBinding;
import app.util.MainThreadKt;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

/**
 * 视频通话 ViewModel
 *
 * The voice call flow on a video call: an incoming call rings until it is answered or rejected
 * (30 s without an answer ends it), then the timer shows the call's duration. Mute, speaker and
 * camera act on the call; the two surfaces can trade places; Back minimises the screen to the
 * float window, whose tap brings it back.
 */
public final class ActivityVideoCallViewModel extends BaseViewModel<FragmentBindingHost<ActivityVideoCallBinding>>
        implements PhoneStateMonitor.CallStateListener {

    private static final int MAX_WAIT_SECONDS = 30;

    private final boolean isIncoming;
    private final Integer patientId;
    /** The caller's avatar URL (drawn as a circle). */
    private final ObservableField<String> title;
    private final ObservableField<String> name;
    /** Shown on our own calls only, as on the voice screen. */
    private final ObservableBoolean muteButtonData;
    private final ObservableField<String> statusText;
    /** Set when the screen goes away on purpose, so its pause shows no float window. */
    private boolean finishing;

    private boolean connected;
    private boolean answerSent;
    private boolean rejectSent;
    private boolean endSent;
    private boolean muted;
    private boolean speakerOn;
    private boolean surfacesSwapped;
    private boolean videoPaused;
    private int elapsedSeconds;
    private Disposable timerDisposable;
    private Ringtone ringtone;
    private AudioManager audioManager;
    private EMCallStateChangeListener callStateListener;

    public ActivityVideoCallViewModel(String userName, boolean isIncoming, String nickname, String avatar, Integer patientId, CallSessionParam callInfo) {
        // userName and callInfo serve our own calls, which the app never starts.
        this.isIncoming = isIncoming;
        this.patientId = patientId;
        this.title = new ObservableField<>(avatar == null ? "" : avatar);
        this.name = new ObservableField<>(nickname == null ? "" : nickname);
        this.muteButtonData = new ObservableBoolean(!isIncoming);
        this.statusText = new ObservableField<>(getString(R.string.str_im_call_calling));
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableBoolean getMuteButtonData() {
        return muteButtonData;
    }

    public ObservableField<String> getStatusText() {
        return statusText;
    }

    public boolean isFinishing() {
        return finishing;
    }

    public void setFinishing(boolean finishing) {
        this.finishing = finishing;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_call;
    }

    @Override
    public void onViewAttached(View view) {
        // The listener is registered first, so it hears the ringing call's current state.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        registerCallListener();
        showSurfaces();
        showBottomBar(!isIncoming);
        if (isIncoming) {
            startRingtone();
        }
        startTimer();
        loadCallInfoFromExt();
    }

    private void registerCallListener() {
        callStateListener = new EMCallStateChangeListener() {
            @Override
            public void onCallStateChanged(CallState state, CallError error) {
                switch (state) {
                    case CONNECTED:
                        connected = true;
                        break;
                    case ACCEPTED:
                        // The ringing timer stops, so its no-answer check cannot end the call.
                        if (timerDisposable != null) timerDisposable.dispose();
                        MainThreadKt.runOnMainThread(() -> {
                            showBottomBar(true);
                            startConnectedTimer();
                            PhoneStateMonitor.getInstance(getViewIF().getActivity()).addListener(ActivityVideoCallViewModel.this);
                            return Unit.INSTANCE;
                        });
                        break;
                    case DISCONNECTED:
                        MainThreadKt.runOnMainThread(() -> {
                            hideBottomBars();
                            PhoneStateMonitor.getInstance(getViewIF().getActivity()).removeListener(ActivityVideoCallViewModel.this);
                            FloatWindowService.Companion.start(getViewIF().getActivity(), false, false, null);
                            return Unit.INSTANCE;
                        });
                        endCall();
                        // The page closes 1.5 s later.
                        MainThreadKt.runDelayed(1500L, () -> {
                            finishCall();
                            return Unit.INSTANCE;
                        });
                        break;
                    case NETWORK_DISCONNECTED:
                        MainThreadKt.runOnMainThread(() -> {
                            statusText.set(getString(R.string.str_im_call_end));
                            if (timerDisposable != null) timerDisposable.dispose();
                            hideBottomBars();
                            endCall();
                            return Unit.INSTANCE;
                        });
                        break;
                    case ANSWERING:
                        MainThreadKt.runOnMainThread(() -> {
                            statusText.set(getString(R.string.str_im_call_connecting));
                            showBottomBar(true);
                            return Unit.INSTANCE;
                        });
                        break;
                    default:
                        break;
                }
            }
        };
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
    }

    /** Our camera goes to the local surface and the other side's picture to the remote one, or the other way round once swapped. */
    private void showSurfaces() {
        ActivityVideoCallBinding binding = getViewIF().getBinding();
        if (surfacesSwapped) {
            EMClient.getInstance().callManager().setSurfaceView(binding.remoteSurfaceView, binding.localSurfaceView);
        } else {
            EMClient.getInstance().callManager().setSurfaceView(binding.localSurfaceView, binding.remoteSurfaceView);
        }
    }

    /** The call controls while the call runs, the answer/reject bar while it rings. */
    private void showBottomBar(boolean callControls) {
        getViewIF().getBinding().containerLayout.setVisibility(callControls ? View.VISIBLE : View.GONE);
        getViewIF().getBinding().root.setVisibility(callControls ? View.GONE : View.VISIBLE);
    }

    private void hideBottomBars() {
        getViewIF().getBinding().containerLayout.setVisibility(View.GONE);
        getViewIF().getBinding().root.setVisibility(View.GONE);
    }

    /** Incoming only: the caller's avatar and nickname travel in the call's ext as a CallSessionParam. */
    private void loadCallInfoFromExt() {
        if (!isIncoming) return;
        EMCallSession session = EMClient.getInstance().callManager().getCurrentCallSession();
        String ext = session != null ? session.getExt() : null;
        if (ext == null || ext.isEmpty()) return;
        try {
            CallSessionParam param = JsonUtils.fromJson(ext, CallSessionParam.class);
            if (param != null) {
                title.set(param.getAvatar());
                name.set(param.getNickName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRingtone() {
        // Ringtone mode plus the speaker make the incoming ring play loudly.
        audioManager.setMode(AudioManager.MODE_RINGTONE);
        audioManager.setSpeakerphoneOn(true);
        ringtone = RingtoneManager.getRingtone(getContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (ringtone != null) ringtone.play();
    }

    private void stopRingtone() {
        if (ringtone != null) ringtone.stop();
    }

    private void startTimer() {
        elapsedSeconds = 0;
        if (timerDisposable != null) timerDisposable.dispose();
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribe(tick -> {
            elapsedSeconds++;
            if (elapsedSeconds - 1 >= MAX_WAIT_SECONDS) {
                statusText.set(getString(R.string.str_im_call_end_no_answer));
                endCall();
            }
        }, Throwable::printStackTrace);
    }

    private void startConnectedTimer() {
        elapsedSeconds = 0;
        if (timerDisposable != null) timerDisposable.dispose();
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribe(tick -> {
            int seconds = elapsedSeconds++;
            statusText.set(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
        }, Throwable::printStackTrace);
    }

    /** Tells the SDK once; when that fails the page closes, as no call is left to end. */
    private void endCall() {
        if (endSent) return;
        endSent = true;
        stopRingtone();
        try {
            EMClient.getInstance().callManager().endCall();
        } catch (Exception e) {
            e.printStackTrace();
            closeOnFailure();
        }
    }

    private void closeOnFailure() {
        MainThreadKt.runOnMainThread(() -> {
            FloatWindowService.Companion.start(getViewIF().getActivity(), false, false, null);
            finishCall();
            return Unit.INSTANCE;
        });
    }

    private void finishCall() {
        finishing = true;
        getViewIF().getActivity().finish();
    }

    private void updateMuteIcon() {
        // hangupButton is the binding's field for the iv_mute view.
        getViewIF().getBinding().hangupButton.setImageResource(muted ? R.drawable.ic_mute_on : R.drawable.ic_mute);
    }

    private void updateSpeakerIcon() {
        getViewIF().getBinding().speakerButton.setImageResource(speakerOn ? R.drawable.ic_hand_free_on : R.drawable.ic_hand_free);
    }

    public void answer() {
        // The SDK hears one answer, even on repeated taps.
        if (answerSent) return;
        answerSent = true;
        stopRingtone();
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        try {
            EMClient.getInstance().callManager().answerCall();
        } catch (Exception e) {
            e.printStackTrace();
            closeOnFailure();
        }
    }

    public void reject() {
        // Ignored until the SDK has reported the ringing call (CONNECTED); then sent once.
        if (!connected || rejectSent) return;
        rejectSent = true;
        stopRingtone();
        try {
            EMClient.getInstance().callManager().rejectCall();
        } catch (Exception e) {
            e.printStackTrace();
            closeOnFailure();
        }
    }

    public void hangUp() {
        statusText.set(getString(R.string.str_im_call_end));
        // Stopping the timer first keeps a late no-answer tick from overwriting the end text.
        if (timerDisposable != null) timerDisposable.dispose();
        endCall();
    }

    public void toggleMuteClick() {
        muted = !muted;
        try {
            if (muted) {
                EMClient.getInstance().callManager().pauseVoiceTransfer();
            } else {
                EMClient.getInstance().callManager().resumeVoiceTransfer();
            }
            MainThreadKt.runOnMainThread(() -> {
                updateMuteIcon();
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void switchSpeaker() {
        speakerOn = !speakerOn;
        audioManager.setSpeakerphoneOn(speakerOn);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        updateSpeakerIcon();
    }

    public void switchCamera() {
        EMClient.getInstance().callManager().switchCamera();
    }

    public void swapSurfaces() {
        surfacesSwapped = !surfacesSwapped;
        showSurfaces();
    }

    /** Our picture stops while the screen is left (Home, another app); it comes back on resume. */
    public void pauseVideo() {
        if (videoPaused) return;
        try {
            EMClient.getInstance().callManager().pauseVideoTransfer();
            videoPaused = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendProfileBroadcast() {
        // Does nothing without a patient id. setPackage limits delivery to the named package.
        if (patientId != null) {
            Intent intent = new Intent("com.android.example.medapp.PATIENT_PROFILE");
            intent.putExtra("data", patientId);
            intent.setPackage("com.android.example.medapp");
            getViewIF().getActivity().sendBroadcast(intent);
        }
    }

    /** Back: the call goes on behind the float window, whose tap brings this task back. */
    public void minimizeToFloatWindow() {
        finishing = true;
        FloatWindowService.Companion.start(getContext(), true, false, getViewIF().getActivity().getTaskId());
        getViewIF().getActivity().moveTaskToBack(true);
    }

    @Override
    public void onCallStateChanged2(int state, String incomingNumber) {
        // A phone call (2, off hook) pauses our voice; its end (0, idle) brings it back unless muted.
        try {
            if (state == 0 && !muted) {
                EMClient.getInstance().callManager().resumeVoiceTransfer();
            } else if (state == 2 && !muted) {
                EMClient.getInstance().callManager().pauseVoiceTransfer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();
        if (videoPaused) {
            try {
                EMClient.getInstance().callManager().resumeVideoTransfer();
                videoPaused = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLifecycleDestroy() {
        PhoneStateMonitor.getInstance(getViewIF().getActivity()).removeListener(this);
        super.onLifecycleDestroy();
        stopRingtone();
        // Normal audio and an open microphone again after the ring and communication modes.
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setMicrophoneMute(false);
        }
        if (callStateListener != null) {
            EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
        }
        if (timerDisposable != null) timerDisposable.dispose();
    }
}
