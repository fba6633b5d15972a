/*
 * Runs a one-to-one audio or video consultation screen on the AliRtc engine. On start or relaunch,
 * the intent's business id and audio-only flag are read, the engine is created once with its two
 * callback objects and local preview, and the presenter is asked for join credentials.
 * getVoiceVoideInfoSucceed builds the auth info and joins the channel with automatic publish and
 * subscribe. Remote-track callbacks funnel into updateRemoteDisplay, which rebuilds the remote
 * layout on the UI thread. The remote user going offline, the hang-up or return button, or the
 * error dialog closes the screen, and onDestroy leaves the channel and destroys the engine.
 */
package com.android.doctorwang.patient.ui.activity.consulting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.base.BaseActivity;
import com.android.doctorwang.patient.bean.VoiceVoideBean;
import com.android.doctorwang.patient.present.VideoChatPresenter;
import com.android.doctorwang.patient.util.SharePreferenceUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.webrtc.ali.ThreadUtils;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;
import org.webrtc.sdk.SophonSurfaceView;

/**
 * 视频聊天页面
 */
public class VideoChatActivity extends BaseActivity<VideoChatPresenter> {
    @BindView(R.id.local_view)
    SophonSurfaceView mLocalView;
    @BindView(R.id.remote_view)
    LinearLayout mRemoteView;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ic_hang_up)
    ImageView icHangUp;
    @BindView(R.id.bg_voice)
    LinearLayout bgVoice;
    /**
     * Null until the first initRTCEngineAndStartPreview call and again after onDestroy; every
     * method that uses it checks for null first and does nothing, or only logs, when it is
     * missing.
     */
    private AliRtcEngine mAliRtcEngine;
    private Intent mForeServiceIntent;
    /**
     * Captured in onResume and used as the size of each remote view added in updateRemoteDisplay;
     * both stay 0 until the first onResume.
     */
    private int screenWidth, screenHeight;  // 屏幕宽和高
    /**
     * Read from the BIZID extra and used twice: to request credentials and as the conference id
     * when joining. A missing extras bundle leaves the previous value in place.
     */
    private String bizId;
    /**
     * Read from the ONLY_AUDIO extra; 1 selects audio-only mode and shows the voice background.
     * Any other value selects video, including 0 when the extra is absent, since getInt defaults
     * to 0.
     */
    private int onlyAudio;
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bizId = bundle.getString("BIZID");
            onlyAudio = bundle.getInt("ONLY_AUDIO");
        }
        // The engine is set up before the credential request so it already exists when
        // getVoiceVoideInfoSucceed joins; if the engine were null there, the join would be skipped
        // and only logged.
        initRTCEngineAndStartPreview();
        getP().getVoiceVoideInfo(bizId, SharePreferenceUtil.getUserId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            bizId = bundle.getString("BIZID");
            onlyAudio = bundle.getInt("ONLY_AUDIO");
        }
        // On a reused instance the engine field is already set, so this call changes nothing and a
        // new ONLY_AUDIO value does not switch modes; only the credential request below acts on
        // the new extras.
        initRTCEngineAndStartPreview();
        getP().getVoiceVoideInfo(bizId, SharePreferenceUtil.getUserId());
    }

    /**
     * 获取rtc实例，设置回调监听，设置本地预览view
     */
    private void initRTCEngineAndStartPreview() {
        // This guard means the listener, notify callbacks, speaker, mode and preview are
        // configured only while no engine exists yet.
        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            // 设置默认扬声器状态
            mAliRtcEngine.enableSpeakerphone(true);

            // Audio-only mode is chosen before the preview starts, and the voice background layout
            // is visible only in that mode.
            if (1 == onlyAudio){
                bgVoice.setVisibility(View.VISIBLE);
                Log.e("SHAN", "啦啦啦我是音频");
                mAliRtcEngine.setAudioOnlyMode(true);
            }else {
                bgVoice.setVisibility(View.GONE);
                Log.e("SHAN", "啦啦啦我是视频");
                mAliRtcEngine.setAudioOnlyMode(false);
            }
            // The local canvas is registered before the preview starts.
            initLocalView();
            startPreview();
        }
    }

    /**
     * 开启摄像头预览
     */
    private void startPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        // Exceptions from the engine are caught and printed, so a failed preview does not stop the
        // flow; this method runs again right before joining.
        try {
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化本地预览view，设置顶层，设置自适应渲染
     */
    private void initLocalView() {
        // A translucent format plus top Z order puts the local preview surface above the remote
        // surfaces, which updateRemoteDisplay later pushes down.
        mLocalView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        mLocalView.setZOrderOnTop(true);
        mLocalView.setZOrderMediaOverlay(true);

        AliRtcEngine.AliVideoCanvas aliVideoCanvas = new AliRtcEngine.AliVideoCanvas();
        aliVideoCanvas.view = mLocalView;
        aliVideoCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setLocalViewConfig(aliVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }

    }

    /**
     * @param uid
     * @param audioTrack
     * @param videoTrack 更新创建并显示远端画面
     */
    private void updateRemoteDisplay(final String uid,
                                     final AliRtcEngine.AliRtcAudioTrack audioTrack, final AliRtcEngine.AliRtcVideoTrack videoTrack) {
        // 更新remoteView
        runOnUiThread(new Runnable() {
            // Runs on the UI thread because it changes mRemoteView, while the callers are engine
            // callbacks.
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                // Nothing on screen changes when the engine has no info for this uid.
                if (remoteUserInfo == null) {
                    Log.e("SHAN","updateRemoteDisplay remoteUserInfo = null"+", uid = "+uid);
                    return;
                }
                // Existing canvases are reused when they already have a view, so repeated
                // notifications for the same user keep the same surfaces.
                AliRtcEngine.AliVideoCanvas cameraViewCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas screenViewCanvas = remoteUserInfo.getScreenCanvas();
                AliRtcEngine.AliVideoCanvas cameraCanvas = null;
                AliRtcEngine.AliVideoCanvas screenCanvas = null;
                // For AliRtcVideoTrackNo no canvas is made and control falls through to
                // removeAllViews, leaving the remote area empty; unpublish and unsubscribe clear
                // the display this way. Any other unlisted track value returns before the layout
                // is touched.
                if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                    cameraCanvas = createCanvasIfNull(cameraViewCanvas);
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                    screenCanvas = createCanvasIfNull(screenViewCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                    cameraCanvas = createCanvasIfNull(cameraViewCanvas);
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    screenCanvas = createCanvasIfNull(screenViewCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);

                } else {
                    return;
                }
                // Each call replaces the whole layout, so only the tracks from the most recent
                // notification are shown.
                mRemoteView.removeAllViews();
                //添加视图之前先清空布局
                if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                    mRemoteView.addView(cameraCanvas.view, screenWidth, screenHeight);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                    mRemoteView.addView(screenCanvas.view, screenWidth, screenHeight);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                    // With both tracks, the camera and screen views are stacked in the
                    // LinearLayout, each sized to the full screen.
                    mRemoteView.addView(cameraCanvas.view, screenWidth, screenHeight);
                    mRemoteView.addView(screenCanvas.view, screenWidth, screenHeight);
                }
                // The remote camera surface drops below media overlays, so the local preview set
                // on top in initLocalView stays visible over it. The screen-share surface keeps
                // the on-top flags from createCanvasIfNull.
                if (cameraCanvas != null && cameraCanvas.view != null) {
                    cameraCanvas.view.setZOrderOnTop(false);
                    cameraCanvas.view.setZOrderMediaOverlay(false);
                }
            }
        });
    }


    /**
     * @param error 发生错误处理
     */
    private void processOccurError(int error) {
        // Only these two engine error codes end the session through the timeout dialog; every
        // other code is ignored here.
        switch (error) {
            case 16908812:
                noSessionExit(error);
                break;
            case 33620229:
                noSessionExit(error);
                break;
            default:
                break;
        }
    }

    /**
     * 弹出网络超时提示，确认后退出
     */
    private void noSessionExit(int error) {
        final Activity activity = this;
        // runOnUiThread builds the dialog on the main thread, whatever thread reported the error.
        // Confirming dismisses the dialog and hands off to back-press handling to leave the
        // screen.
        runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle("ErrorCode : " + error)
                .setMessage("网络超时，请退出房间")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    activity.onBackPressed();
                })
                .create()
                .show());
    }

    /**
     * 画布或其view为空时新建一个置顶、自适应渲染的画布
     */
    private AliRtcEngine.AliVideoCanvas createCanvasIfNull(AliRtcEngine.AliVideoCanvas canvas) {
        // A canvas whose view is null is replaced entirely, not given a view, so none of its other
        // settings carry over.
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView surfaceView = new SophonSurfaceView(this);
            surfaceView.setZOrderOnTop(true);
            surfaceView.setZOrderMediaOverlay(true);
            canvas.view = surfaceView;
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        return canvas;
    }

    @Override
    public VideoChatPresenter newP() {
        return new VideoChatPresenter();
    }

    /**
     * rtc 事件回调
     */
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserOnLineNotify(String uid) {

        }

        @Override
        public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
            // Passing no tracks makes updateRemoteDisplay clear the remote layout.
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);

        }

        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            // The remote side going offline ends the consultation; finishing leads to onDestroy,
            // which leaves the channel and releases the engine.
            finish();
        }

        @Override
        public void onSubscribeChangedNotify(String s, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {

        }

        @Override
        public void onBye(int i) {

        }

        @Override
        public void onRemoteTrackAvailableNotify(final String uid,
                                                 final AliRtcEngine.AliRtcAudioTrack audioTrack, final AliRtcEngine.AliRtcVideoTrack videoTrack) {
            // Remote tracks are shown as soon as the engine reports them; a successful subscribe
            // result repaints them again.
            updateRemoteDisplay(uid, audioTrack, videoTrack);
        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] aliStatusInfos, int i) {

        }

        @Override
        public void onParticipantSubscribeNotify(AliSubscriberInfo[] aliSubscriberInfos, int i) {

        }

        @Override
        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] aliParticipantInfos, int i) {

        }

        @Override
        public void onFirstFramereceived(String s, String s1, String s2, int i) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }

        @Override
        public void onFirstPacketReceived(String s, String s1, String s2, int i) {

        }

        @Override
        public void onFirstPacketSent(String s, String s1, String s2, int i) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats aliRtcStats) {

        }

    };

    /**
     * rtc 接口回调
     */
    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {

        @Override
        public void onPublishResult(int i, String s1) {

        }

        @Override
        public void onSubscribeResult(String uid, int aliRtcErrCode,
                                      AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack) {
            // Only result code 0 updates the display; a failed subscription leaves the current
            // layout.
            if (aliRtcErrCode == 0) {
                updateRemoteDisplay(uid, aliRtcAudioTrack, aliRtcVideoTrack);
            }
        }

        @Override
        public void onTryToReconnect() {

        }

        @Override
        public void onConnectionLost() {

        }

        @Override
        public void onConnectionRecovery() {

        }

        @Override
        public void onUpdateRoleNotify(ALI_RTC_INTERFACE.AliRTCSDK_Client_Role aliRTCSDK_client_role, ALI_RTC_INTERFACE.AliRTCSDK_Client_Role aliRTCSDK_client_role1) {

        }

        @Override
        public void onUnsubscribeResult(int i, String s1) {
            // The second argument is passed as the uid, and the no-track values clear the remote
            // layout.
            updateRemoteDisplay(s1, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onNetworkQualityChanged(String s, AliRtcEngine.AliRtcNetworkQuality aliRtcNetworkQuality,
                                            AliRtcEngine.AliRtcNetworkQuality aliRtcNetworkQuality1) {

        }

        @Override
        public void onJoinChannelResult(int i) {
            Log.e("SHAN", "啦啦我是假如房间的结果码 =" + i);

        }

        @Override
        public void onLeaveChannelResult(int i) {

        }

        @Override
        public void onOccurError(int error) {
            // Every engine error goes through processOccurError, which reacts to two codes only.
            processOccurError(error);
        }

        @Override
        public void onOccurWarning(int i) {

        }

        @Override
        public void onPerformanceLow() {

        }

        @Override
        public void onPermormanceRecovery() {

        }

        @Override
        public void onUnpublishResult(int i) {

        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The metrics are re-read on every resume, so remote views added afterwards use the
        // current screen size.
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }

    @Override
    protected void onDestroy() {
        // leaveChannel runs before destroy. Nulling the field makes late calls into
        // updateRemoteDisplay or getVoiceVoideInfoSucceed find no engine and stop.
        super.onDestroy();
        //离开频道并释放rtc实例引用
        if (mAliRtcEngine != null) {
            mAliRtcEngine.leaveChannel();
            mAliRtcEngine.destroy();
            mAliRtcEngine = null;
        }

    }

    /**
     * Asks for each permission through RxPermissions; the observer ignores every result, so
     * nothing here waits on a grant.
     */
    private void requestPermissions(String... permissions) {
        // 开始提交请求权限
        new RxPermissions(this)
                .requestEach(permissions)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Permission permission) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }




    @OnClick({R.id.ic_hang_up,R.id.iv_return})
    public void onViewClicked(View view) {
        // Hang-up and return share one action: both finish the screen and rely on onDestroy to
        // leave the channel.
        switch (view.getId()) {
            case R.id.ic_hang_up://挂断电话
            case R.id.iv_return:
                finish();
                break;
        }
    }

    /**
     * The extra keys here must match those read in initData and onNewIntent; an onlyAudio of 1
     * opens the screen in audio-only mode.
     */
    public static void toVideoChatActivity(Activity activity, String bizId, int onlyAudio) {
        Router.newIntent(activity)
                .to(VideoChatActivity.class)
                .putString("BIZID",bizId)
                .putInt("ONLY_AUDIO",onlyAudio)
                .launch();

    }

    public void getVoiceVoideInfoSucceed(VoiceVoideBean data) {
        // A null response leaves the screen in preview without joining any channel.
        if (data == null) return;

        AliRtcAuthInfo aliRtcAuthInfo = new AliRtcAuthInfo();
        // The conference id is the business id from the intent; the app id, nonce, user id,
        // timestamp and token come from the server response.
        aliRtcAuthInfo.setConferenceId(bizId);
        aliRtcAuthInfo.setAppid(data.getAppid());
        aliRtcAuthInfo.setNonce(data.getNonce());
        aliRtcAuthInfo.setUserId(data.getUserid());
        aliRtcAuthInfo.setTimestamp(data.getTimestamp());
        // A fixed single-entry server list passed to setGslb for this join.
        aliRtcAuthInfo.setGslb(new String[]{
                "https://rgslb.rtc.aliyuncs.com"});
        aliRtcAuthInfo.setToken(data.getToken());


        if (mAliRtcEngine != null) {
            Log.e("SHAN", "啦啦啦mAliRtcEngine != null");
            // The preview is started again right before joining; any failure is swallowed inside
            // startPreview.
            startPreview();

            //开启自动推流和自动订阅
            mAliRtcEngine.setAutoPublish(true, true);
            Log.e("SHAN", "userInfo =" + data.getUserid());
            mAliRtcEngine.joinChannel(aliRtcAuthInfo, "");
        } else {
            Log.e("SHAN", "啦啦啦mAliRtcEngine == null");

        }
    }
}
