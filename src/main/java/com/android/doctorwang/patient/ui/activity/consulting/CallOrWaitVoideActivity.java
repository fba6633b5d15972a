/*
 * Runs the call screen of a consultation in one of two modes, chosen from the launching extras in
 * initData and again in onNewIntent. With a PushBean (from the extras, or from preferences when
 * type is "notification") it is the receiving side: it shows the accept and reject bar, rings and
 * vibrates, and stores the call kind. Otherwise it is the calling side: it parses the JSON
 * "content" extra, sends a VOICE or AVI message through the presenter and shows the cancel bar.
 * The presenter reports each send through sendMessageSucceed, which opens VideoChatActivity after
 * an accept and closes the screen when asked to. JpushEven events from EventBus stop the ringing
 * and then either open the chat or close the screen.
 */
package com.android.doctorwang.patient.ui.activity.consulting;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.base.BaseActivity;
import com.android.doctorwang.patient.bean.PushBean;
import com.android.doctorwang.patient.bean.SendBean;
import com.android.doctorwang.patient.bean.VoiceVoideBean;
import com.android.doctorwang.patient.enums.MsgEnum;
import com.android.doctorwang.patient.even.JpushEven;
import com.android.doctorwang.patient.present.CallOrWaitVoidePresenter;
import com.android.doctorwang.patient.util.BeeAndVibrateManager;
import com.android.doctorwang.patient.util.SharePreferenceUtil;
import com.android.doctorwang.patient.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type argument makes getP() return the CallOrWaitVoidePresenter built by newP, which every
 * send below goes through.
 */
public class CallOrWaitVoideActivity extends BaseActivity<CallOrWaitVoidePresenter> {


    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_receiver_receiver)
    TextView tvReceiverReceiver;
    @BindView(R.id.tv_receiver_refund)
    TextView tvReceiverRefund;
    @BindView(R.id.ll_receiver_bottom)
    LinearLayout llReceiverBottom;
    @BindView(R.id.tv_call_refund)
    TextView tvCallRefund;
    @BindView(R.id.ll_call_bottom)
    LinearLayout llCallBottom;
    /**
     * Created in initData and used again by the buttons, onEvent and onDestroy, so all of them
     * rely on initData having run first.
     */
    private BeeAndVibrateManager beeAndVibrateManager;
    /**
     * Non-null only in receiving mode. Read from the extras only; pushed messages handled by
     * onEvent do not replace it, so the buttons use the invitation's conversation and sender ids.
     */
    private PushBean jpushEvenBean = null;
    /**
     * True for voice and false for video, and passed on to VideoChatActivity as 1 or 0; an
     * unrecognised type leaves the previous value.
     */
    private boolean isAudioOnly = true;
    /**
     * The current user's id from preferences, sent as the sender argument of every message; the
     * cancel branch shadows it with a local.
     */
    private String userId;
    /**
     * "notification" makes the screen use the PushBean stored in preferences, while "docAudio" and
     * "docVideo" choose the kind of outgoing call.
     */
    private String type;
    /**
     * The outgoing call's JSON is kept here so the cancel button can parse id and userId from it
     * again.
     */
    private String callContent;

    @Override
    public void initData(Bundle savedInstanceState) {
        beeAndVibrateManager = new BeeAndVibrateManager(context);
        // Registration comes before the extras are read, so a sticky event may be handled here
        // before the bean below is read.
        EventBus.getDefault().register(this);
        userId = SharePreferenceUtil.getUserId();
        Bundle extras = getIntent().getExtras();
        // Without extras neither bar is touched, so both keep their layout visibility.
        if (null != extras) {
            jpushEvenBean = (PushBean) extras.getSerializable("voide_bean");
            type = extras.getString("type");
            // For a "notification" launch, the stored bean replaces whatever the extras carried.
            if ("notification".equals(type)) {
                jpushEvenBean = SharePreferenceUtil.getPushBean();
                Log.e("SHAN", "哈哈哈哈 type = " + jpushEvenBean.getType());
            }
            // A bean means receiving mode; null means calling mode.
            if (null != jpushEvenBean) {
                llReceiverBottom.setVisibility(View.VISIBLE);
                llCallBottom.setVisibility(View.GONE);
                tvName.setText(jpushEvenBean.getDoctorUserName());
                Glide.with(context).load(jpushEvenBean.getDoctorHeadImg())
                        .error(R.mipmap.touxiang1)
                        .placeholder(R.mipmap.touxiang1)
                        .dontAnimate()
                        .dontAnimate()
                        .into(ivHeader);

                // Only "VOICE_MSG" and "AVI_NEW_MSG" start ringing and set the description; any
                // other type shows only the name and the avatar.
                if ("VOICE_MSG".equals(jpushEvenBean.getType())) {
                    isAudioOnly = true;
                    tvDescribe.setText("邀请您语音...");
                    // 180000 ms is three minutes, passed as the duration; the completion listener
                    // does nothing.
                    beeAndVibrateManager.playBeeAndVibrate(getApplicationContext(), 180000L, new BeeAndVibrateManager.PlayerCompleteListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                        }
                    });
                    SharePreferenceUtil.saveTypeVoideVoice("VOICE_MSG");
                } else if ("AVI_NEW_MSG".equals(jpushEvenBean.getType())) {
                    isAudioOnly = false;
                    tvDescribe.setText("邀请您视频...");
                    beeAndVibrateManager.playBeeAndVibrate(getApplicationContext(), 180000L, new BeeAndVibrateManager.PlayerCompleteListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                        }
                    });
                    SharePreferenceUtil.saveTypeVoideVoice("AVI_NEW_MSG");
                }
            } else {
                // Calling mode expects JSON with userName, headImg, id and userId. A missing key
                // throws JSONException, which skips the rest of the try, so no invite is sent.
                callContent = extras.getString("content");
                if (!TextUtils.isEmpty(callContent)) {
                    try {
                        JSONObject object = new JSONObject(callContent);
                        tvName.setText(object.getString("userName"));
                        Glide.with(context).load(object.getString("headImg"))
                                .error(R.mipmap.touxiang1)
                                .placeholder(R.mipmap.touxiang1)
                                .dontAnimate()
                                .dontAnimate()
                                .into(ivHeader);
                        // id goes in the same first position that the buttons fill with the
                        // conversation id; the local userId is the callee, and this.userId is the
                        // sender.
                        String id = object.getString("id");
                        String userId = object.getString("userId");
                        // The last argument, false, tells sendMessageSucceed to keep the screen
                        // open while it waits; any other type sends nothing.
                        if ("docAudio".equals(type)) {
                            isAudioOnly = true;
                            getP().sendMessage(id, MsgEnum.VOICE.code, System.currentTimeMillis(), userId, "", "", "", "", "", this.userId, "", false);
                        } else if ("docVideo".equals(type)) {
                            isAudioOnly = false;
                            getP().sendMessage(id, MsgEnum.AVI.code, System.currentTimeMillis(), userId, "", "", "", "", "", this.userId, "", false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // These run even when content was empty or failed to parse, so the cancel bar
                // always appears in calling mode.
                llReceiverBottom.setVisibility(View.GONE);
                llCallBottom.setVisibility(View.VISIBLE);
                tvDescribe.setText("等待对方接听...");
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a new intent delivered to the running screen the same way initData does, but
        // without registering with EventBus again; both beans and callContent are overwritten, so
        // the buttons act on the latest call.
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (null != extras) {
            jpushEvenBean = (PushBean) extras.getSerializable("voide_bean");
            type = extras.getString("type");
            Log.e("SHAN", "type = " + type);
            if ("notification".equals(type)) {
                jpushEvenBean = SharePreferenceUtil.getPushBean();
                Log.e("SHAN", "哈哈哈哈111 type = " + jpushEvenBean.getType());
            }
            if (null != jpushEvenBean) {
                llReceiverBottom.setVisibility(View.VISIBLE);
                llCallBottom.setVisibility(View.GONE);
                tvName.setText(jpushEvenBean.getDoctorUserName());
                Glide.with(context).load(jpushEvenBean.getDoctorHeadImg())
                        .error(R.mipmap.touxiang1)
                        .placeholder(R.mipmap.touxiang1)
                        .dontAnimate()
                        .dontAnimate()
                        .into(ivHeader);

                if ("VOICE_MSG".equals(jpushEvenBean.getType())) {
                    isAudioOnly = true;
                    tvDescribe.setText("邀请您语音...");
                    beeAndVibrateManager.playBeeAndVibrate(getApplicationContext(), 180000L, new BeeAndVibrateManager.PlayerCompleteListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                        }
                    });
                    SharePreferenceUtil.saveTypeVoideVoice("VOICE_MSG");
                } else if ("AVI_NEW_MSG".equals(jpushEvenBean.getType())) {
                    isAudioOnly = false;
                    tvDescribe.setText("邀请您视频...");
                    beeAndVibrateManager.playBeeAndVibrate(getApplicationContext(), 180000L, new BeeAndVibrateManager.PlayerCompleteListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                        }
                    });
                    SharePreferenceUtil.saveTypeVoideVoice("AVI_NEW_MSG");
                }
            } else {
                // callContent is written only in calling mode, so a receiving intent leaves any
                // earlier content in place.
                callContent = extras.getString("content");
                if (!TextUtils.isEmpty(callContent)) {
                    try {
                        JSONObject object = new JSONObject(callContent);
                        tvName.setText(object.getString("userName"));
                        Glide.with(context).load(object.getString("headImg"))
                                .error(R.mipmap.touxiang1)
                                .placeholder(R.mipmap.touxiang1)
                                .dontAnimate()
                                .dontAnimate()
                                .into(ivHeader);
                        String id = object.getString("id");
                        String userId = object.getString("userId");
                        if ("docAudio".equals(type)) {
                            isAudioOnly = true;
                            getP().sendMessage(id, MsgEnum.VOICE.code, System.currentTimeMillis(), userId, "", "", "", "", "", this.userId, "", false);
                        } else if ("docVideo".equals(type)) {
                            isAudioOnly = false;
                            getP().sendMessage(id, MsgEnum.AVI.code, System.currentTimeMillis(), userId, "", "", "", "", "", this.userId, "", false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                llReceiverBottom.setVisibility(View.GONE);
                llCallBottom.setVisibility(View.VISIBLE);
                tvDescribe.setText("等待对方接听...");
            }
        }
    }

    @Override
    public CallOrWaitVoidePresenter newP() {
        return new CallOrWaitVoidePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and wires the click handler through
        // CallOrWaitVoideActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_wait_voide;
    }

    /**
     * Called by the presenter after a send. sendType is the MsgEnum code that was sent, and finish
     * is the flag passed to sendMessage: true for every button, false for the first outgoing
     * invite.
     */
    public void sendMessageSucceed(SendBean sendBean, boolean finish, String sendType) {
        Log.e("SHAN", "我发送成功了哦");
        // Only an accept opens the chat; it uses the receiving bean's bizId, and that bean is set
        // whenever the accept button is visible.
        if (MsgEnum.ACCEPT_VIDEO.code.equals(sendType)) {
            VideoChatActivity.toVideoChatActivity(this, jpushEvenBean.getBizId(), isAudioOnly ? 1 : 0);
        }
        if (finish) {
            finish();
        }
    }

    /**
     * Delivered on the main thread, so finish() and the UI calls are allowed here. Types other
     * than the three handled ones are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(JpushEven jpushEven) {
        // Kept in a local, so later accept or reject clicks still address the invitation's
        // conversation.
        PushBean pushBean = new Gson().fromJson(jpushEven.getMessage().toString(), PushBean.class);
        // For example, an "ACCEPT_VIDEO" push opens the chat with the pushed bizId, and VOICE_MSG
        // or AVI_NEW_MSG pushes fall through untouched.
        switch (pushBean.getType()) {
            case "ACCEPT_VIDEO":
                beeAndVibrateManager.stopBeeAndVibrate();
                VideoChatActivity.toVideoChatActivity(this, pushBean.getBizId(), isAudioOnly ? 1 : 0);
                finish();
                break;
            // A reject and a recall are handled the same way: ringing stops and the screen closes.
            case "REJECT_VIDEO":
            case "RECALL_VIDEO":
                beeAndVibrateManager.stopBeeAndVibrate();
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends the EventBus subscription made in initData, so no later push reaches
        // this finished activity.
        beeAndVibrateManager.stopBeeAndVibrate();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An empty presenter callback; the VoiceVoideBean it receives is ignored.
     */
    public void getVoiceVoideInfoSucceed(VoiceVoideBean voiceVoideBean) {

    }

    @OnClick({R.id.tv_receiver_receiver, R.id.tv_receiver_refund, R.id.tv_call_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_receiver_receiver:
                getP().sendMessage(jpushEvenBean.getConversationId(), MsgEnum.ACCEPT_VIDEO.code, System.currentTimeMillis(), jpushEvenBean.getSendId(), "", "", "", "", "", userId, jpushEvenBean.getBizId(), true);
                // Ringing stops as soon as the request is made, without waiting for the send
                // result.
                beeAndVibrateManager.stopBeeAndVibrate();
                break;

            case R.id.tv_receiver_refund:
                getP().sendMessage(jpushEvenBean.getConversationId(), MsgEnum.REJECT_VIDEO.code, System.currentTimeMillis(), jpushEvenBean.getSendId(), "", "", "", "", "", userId, jpushEvenBean.getBizId(), true);
                beeAndVibrateManager.stopBeeAndVibrate();
                break;

            case R.id.tv_call_refund:
                // If callContent is empty or fails to parse, id and userId stay null and are sent
                // as null.
                String id = null;
                String userId = null;
                if (!TextUtils.isEmpty(callContent)) {
                    try {
                        JSONObject object = new JSONObject(callContent);
                        id = object.getString("id");
                        userId = object.getString("userId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A cancel uses an empty bizId and finish=true, so the screen closes after the
                // recall is sent.
                getP().sendMessage(id, MsgEnum.RECALL_VIDEO.code, System.currentTimeMillis(), userId, "", "", "", "", "", this.userId, "", true);
                break;
        }
    }
}
