/*
 * Runs a single patient-to-doctor chat screen. It reads the conversation JSON passed in the intent
 * to set which services are paid and any booked call. It then asks the presenter to mark the
 * conversation started, load the newest message page and load the price table. Answers come back
 * through the public *Succeed callbacks. getMessageListSucceed fills the adapter and pre-downloads
 * voice clips. Text is sent directly. Pictures and voice recordings are uploaded first and then
 * sent from uploadFileSucceed, and every successful send or push event reloads page 0. Unpaid
 * image, voice and video actions open PayServiceActivity after setting Constants.payType, and
 * onNewIntent uses that value plus choicePostion to resume a pending picture action once payment
 * returns.
 */
package com.android.doctorwang.patient.ui.activity.consulting;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.app.Constants;
import com.android.doctorwang.patient.base.BaseActivity;
import com.android.doctorwang.patient.bean.ChargeInfoBean;
import com.android.doctorwang.patient.bean.ChatTypeBean;
import com.android.doctorwang.patient.bean.ConversationBean;
import com.android.doctorwang.patient.bean.MessageBean;
import com.android.doctorwang.patient.bean.SendBean;
import com.android.doctorwang.patient.bean.UploadBean;
import com.android.doctorwang.patient.enums.PayEnum;
import com.android.doctorwang.patient.even.ArchivesEven;
import com.android.doctorwang.patient.even.JpushEven;
import com.android.doctorwang.patient.jpush.JpushUtil;
import com.android.doctorwang.patient.present.ChatPresenter;
import com.android.doctorwang.patient.ui.adapter.consulting.ChatAdapter;
import com.android.doctorwang.patient.ui.adapter.consulting.ChatTypeAdapter;
import com.android.doctorwang.patient.util.FileUtil;
import com.android.doctorwang.patient.util.ImageUtil;
import com.android.doctorwang.patient.util.SharePreferenceUtil;
import com.android.doctorwang.patient.util.ToastUtil;
import com.android.doctorwang.patient.util.voice.AudioRecordFunc;
import com.android.doctorwang.patient.util.voice.Hxl_HT_DownWordFile;
import com.android.doctorwang.patient.widget.IsOkDialog;
import com.android.doctorwang.patient.widget.MarqueeTextView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 聊天页面
 */
public class ChatActivity extends BaseActivity<ChatPresenter> {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are usable only after
     * that call.
     */
    @BindView(R.id.toolbar_chat)
    Toolbar toolBar;
    @BindView(R.id.tv_toolbar_left)
    TextView tvToolbarLeft;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_bottom_chat)
    LinearLayout llBottomChat;
    @BindView(R.id.rv_content_bottom)
    RecyclerView rvContentBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_chat_tip)
    ImageView ivChatTip;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_speak)
    TextView tvSpeak;
    @BindView(R.id.iv_voide)
    ImageView ivVoide;
    @BindView(R.id.iv_voice_buy)
    ImageView ivVoiceBuy;
    @BindView(R.id.tv_tip)
    MarqueeTextView tvTip;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.ll_photo)
    TextView llPhoto;
    @BindView(R.id.iv_people)
    ImageView ivPeople;
    @BindView(R.id.web_webview)
    WebView webWebview;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.iv_bq)
    ImageView ivBq;
    /**
     * Bound by a numeric resource id and passed to setSystemViewHeight in initData.
     */
    @BindView(2131296570)
    View viewSystem;

    /**
     * Raw JSON from the CONVERSATION_JSON extra, kept so the archive button can forward it
     * unchanged inside ArchivesEven.
     */
    private String conversationJson;
    /**
     * Doctor user id from the JSON; every sendMessage call and every PayServiceActivity launch
     * uses it as the other party.
     */
    private String doctorId;
    /**
     * Set only from getConversationInfoSucceed, as the doctor user id converted to a string.
     */
    private String toId;
    private ChatAdapter chatAdapter;
    /**
     * Parsed from the JSON "id". It stays 0 when there are no extras or parsing stops before it,
     * and every presenter call is keyed on it.
     */
    private int conversationId;
    private String userId;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tv_title)
    TextView toolBarTitle;
    /**
     * Holds the same "id" string as conversationId; it is the case id posted with ArchivesEven.
     */
    private String caseUserId;
    /**
     * Filled by initChatType, which appends to it; calling that method twice would list each entry
     * twice.
     */
    List<ChatTypeBean> chatTypeBeans = new ArrayList<>();
    private String doctorImg;
    /**
     * Parallel to chatTypeImg. Index 0 is the gallery entry and index 1 the camera entry, and the
     * click handler in initChatType depends on that order.
     */
    private String[] chatTypeName = {"照片", "拍摄"};
    /**
     * Must be no longer than chatTypeName, because initChatType loops over this array's length and
     * indexes both arrays.
     */
    private int[] chatTypeImg = {R.mipmap.ic_chat_ohoto, R.mipmap.icon_chat_take};
    private ChatTypeAdapter chatTypeAdapter;
    private String appointmentTime;
    /**
     * Page 0 is the most recent page. Pull-to-refresh increments it to fetch older history, and
     * push events and successful sends reset it to 0.
     */
    private int pageNo = 0;//当前页码
    private int pageSize = 10;//当前页面有多少条数据
    /**
     * Set when the camera is launched and read back in onActivityResult for TAKE_PHOTO to find the
     * captured image.
     */
    private File pictureFile;//原图文件
    private String pictureUrl;//上传后的图片Url地址
    /**
     * Scratch list used when an older page arrives: the older rows go first, then the rows already
     * shown, and the result replaces the adapter data.
     */
    private List<MessageBean.RowsBean> chatLists = new ArrayList<>();//初始化聊天内容
    /**
     * Serves as both the camera permission request code and the camera activity request code. The
     * literal 5 passed to takePhoto elsewhere equals it, so both paths land in the same branches.
     */
    private static final int TAKE_PHOTO = 5;
    /**
     * Permission request code for the microphone request made when the speak button is pressed.
     */
    private static final int VOICE = 6;

    /**
     * Shared recorder instance. Starting, stopping, reading the file and reading the duration all
     * go through this one object, so one recording is handled at a time.
     */
    private AudioRecordFunc mRecord = AudioRecordFunc.getInstance();

    /**
     * Despite its name, holds the URL of the uploaded voice recording.
     */
    private String videoUrl;
    private String takePhotoName;
    /**
     * Null until getChargeInfoSucceed delivers prices. While null, every payment check evaluates
     * false and no purchase prompt is shown.
     */
    private ChargeInfoBean chargeInfoBean;
    private boolean isLouad = false;
    /**
     * Toggled by the voice button: true shows the hold-to-speak label, false shows the text field.
     */
    private boolean isSpeak = false;
    private String showAppointmentTime;//预约时间
    /**
     * Empty means no call is booked. "voide" or "voice" records the booked call kind, and any
     * non-empty value blocks booking another call.
     */
    private String appointmentType = "";//预约类型
    /**
     * Also set to true when a paid video or voice service is found, or when an image payment
     * returns through onNewIntent.
     */
    private boolean isPayPhoto = false;//图片通话是否付款，相当于 他是否买了服务包
    private boolean isPayVoice = false;
    private boolean isPayVoide = false;
    /**
     * At most one player exists. It is released and recreated on each voice tap and released in
     * onDestroy.
     */
    MediaPlayer mMediaPlayer;
    /**
     * Most recent recording dialog; each showRecordingDialog call replaces the reference.
     */
    private Dialog mDialog;
    /**
     * -1 when nothing is pending. Otherwise the gallery (0) or camera (1) choice interrupted by
     * the payment prompt, which onNewIntent replays after an image payment.
     */
    private int choicePostion = -1;//图片和拍照点击的position，回来的时候间顺序做动作
    /**
     * 播放完毕的接口
     */
    private OnPlsyFinishListener onPlsyFinishListener;
    /**
     * Audio stream chosen per playback from the earpiece preference, STREAM_VOICE_CALL or
     * STREAM_MUSIC.
     */
    private int playType;
    /**
     * URL that the shared save-to-album menu listener downloads; it is set just before that menu
     * is built.
     */
    private String imageUrl;

    @Override
    public ChatPresenter newP() {
        return new ChatPresenter();
    }

    /**
     * Because the subscription is sticky, the most recently posted JpushEven is also delivered
     * when this activity registers. Each delivery reloads the newest page from page 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(JpushEven jpushEven) {
        Log.e("SHAN", "我收到推送了");
        pageNo = 0;
        getP().getMessageList(conversationId + "", pageNo, pageSize, userId);
    }

    /**
     * Order matters here. Registration comes first so push events reach this screen. JSON parsing
     * must come before the presenter calls because it sets conversationId and doctorId. The
     * adapter and the listeners are set up after the requests are issued.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        toolBarRight.setText("档案");
        Bundle data = getIntent().getExtras();
        // With no extras, conversationId stays 0 and the presenter calls below still run with that
        // value.
        if (data != null) {
            conversationJson = data.getString("CONVERSATION_JSON");
            Log.e("SHAN", "conversationJson = " + conversationJson);
            if (!TextUtils.isEmpty(conversationJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(conversationJson);
                    conversationId = Integer.parseInt(jsonObject.getString("id"));
                    doctorId = jsonObject.getString("doctorUserId");
                    doctorImg = jsonObject.getString("doctorHeaderImg");
                    caseUserId = jsonObject.getString("id");
                    //处理状态1
                    if ("4".equals(jsonObject.getString("imgStatus")) || "5".equals(jsonObject.getString("imgStatus")) || "6".equals(jsonObject.getString("imgStatus"))) {
                        isPayPhoto = true;
                    }
                    if ("4".equals(jsonObject.getString("aviStatus")) || "5".equals(jsonObject.getString("aviStatus")) || "6".equals(jsonObject.getString("aviStatus"))) {
                        isPayVoide = true;
                        // A paid video or voice service also unlocks sending pictures.
                        isPayPhoto = true;
                        appointmentType = "voide";
                    }
                    if ("4".equals(jsonObject.getString("voiceStatus")) || "5".equals(jsonObject.getString("voiceStatus")) || "6".equals(jsonObject.getString("voiceStatus"))) {
                        isPayVoice = true;
                        isPayPhoto = true;
                        appointmentType = "voice";
                    }
                    appointmentTime = jsonObject.getString("appointmentTime");
                    // org.json returns the text "null" from getString for a JSON null, so that
                    // literal is treated like an empty time and hides nothing.
                    if (!TextUtils.isEmpty(appointmentTime) && !"null".equals(appointmentTime) && appointmentTime != null) {
                        llTip.setVisibility(View.VISIBLE);
                        showAppointmentTime = appointmentTime;
                        // The call kind shown follows appointmentType: "voide" reads as video, and
                        // anything else, including an empty type, reads as voice.
                        SpannableString msp = new SpannableString("您预约了" + showAppointmentTime + "的" + ("voide".equals(appointmentType) ? "视频" : "语音") + "通话，请注意医生回拨");
                        // Colours characters 4 up to 20, which are the 16 characters right after
                        // the four-character prefix 您预约了, where the time begins.
                        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#3FC074")), 4, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tvTip.setMarqueeEnable(true);
                        tvTip.setText(msp);
                        ivTip.setImageResource("voide".equals(appointmentType) ? R.mipmap.ic_voide_chat : R.mipmap.ic_voice_chat);
                    }
                    // Status "6" removes the input bar and the booking tip, leaving the history
                    // read-only.
                    if ("6".equals(jsonObject.getString("status"))) {
                        llBottomChat.setVisibility(View.GONE);
                        llTip.setVisibility(View.GONE);
                    }
                    tvToolbarLeft.setText(jsonObject.getString("doctorName"));
                    // Reached only when every JSON read above succeeded; a JSONException skips the
                    // doctor name and toolbar setup.
                    setToolBar(toolBar, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        userId = SharePreferenceUtil.getUserId();
        // Paired with the "EXIT" request sent from onBackPressed; setConversationSucceed acts only
        // on the EXIT reply.
        getP().setConversation(conversationId, "START", userId);
        getP().getMessageList(conversationId + "", pageNo, pageSize, userId);
        setSystemViewHeight(viewSystem);//设置系统view高度
        getP().getChargeInfo();
        // The first-chat hint appears once per install, because the flag is cleared the moment it
        // is shown.
        if (SharePreferenceUtil.getIsFirstChat()) {
            SharePreferenceUtil.setIsFiretChat(false);
            ivChatTip.setVisibility(View.VISIBLE);
        } else {
            ivChatTip.setVisibility(View.GONE);
        }
        // Initialises the xUtils library with the application context.
        x.Ext.init(getApplication());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvChat.setLayoutManager(linearLayoutManager);
        // The adapter receives the screen width and the doctor avatar URL read from the JSON
        // above.
        chatAdapter = new ChatAdapter(this, getWindowManager().getDefaultDisplay().getWidth(), doctorImg);
        rvChat.setAdapter(chatAdapter);
        // Starts in keyboard mode, matching isSpeak being false.
        ivVoice.setImageResource(R.mipmap.ic_keybord);
        tvSpeak.setVisibility(View.GONE);
        etInput.setVisibility(View.VISIBLE);
        chatAdapter.setRecItemClick(new RecyclerItemCallback<MessageBean.RowsBean, RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(final int position, MessageBean.RowsBean model, int tag, RecyclerView.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only VOICE and IMAGE messages respond to taps; every other type falls through to
                // default.
                switch (model.getMsgbody().getType()) {
                    case "VOICE":
                        try {
                            Log.e("SHAN", "model.getMsgbody().getUrl() = " + model.getMsgbody().getUrl());
                            // Any earlier player is stopped and released before a new one is made,
                            // so two clips never play at once.
                            if (mMediaPlayer != null) {
                                if (mMediaPlayer.isPlaying()) {
                                    mMediaPlayer.stop();
                                }
                                mMediaPlayer.release();
                            }
                            mMediaPlayer = new MediaPlayer();
                            // The local name is the text after the last "/". For example,
                            // ".../voice/88.amr" gives "88.amr", and a URL with no "/" keeps the
                            // whole string because lastIndexOf returns -1.
                            String fileName = model.getMsgbody().getUrl().substring(model.getMsgbody().getUrl().lastIndexOf("/") + 1, model.getMsgbody().getUrl().length());
                            // A copy saved under the voice folder is preferred. If storage
                            // permission is missing, isGrantExternalRW asks for it, returns false,
                            // and playback streams from the URL instead.
                            if (FileUtil.fileIsExists(fileName) && isGrantExternalRW(ChatActivity.this)) {
                                Log.e("SHAN", "我播放了本地文件" + Environment.getExternalStorageDirectory().toString() + "/voice/" + fileName);
                                mMediaPlayer.setDataSource(Environment.getExternalStorageDirectory().toString() + "/voice/" + fileName);
                            } else {
                                Log.e("SHAN", "我播放了网络文件" + model.getMsgbody().getUrl());
                                mMediaPlayer.setDataSource(model.getMsgbody().getUrl());
                            }
                            Log.e("SHAN", "SharePreferenceUtil.getIsLouad() = " + SharePreferenceUtil.getIsLouad());
                            // When the preference is true, the clip plays on the call stream
                            // (earpiece); otherwise it plays on the music stream (speaker).
                            if (SharePreferenceUtil.getIsLouad()) {
                                playType = AudioManager.STREAM_VOICE_CALL;
                            } else {
                                playType = AudioManager.STREAM_MUSIC;
                            }
                            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                            // The call stream is raised to its maximum every time, whichever
                            // stream playType selects.
                            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);//最大音量
                            mMediaPlayer.setAudioStreamType(playType);
                            // Preparation is asynchronous; playback starts in onPrepared.
                            mMediaPlayer.prepareAsync();
                            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });
                        } catch (IOException e) {
                            Log.e("SHAN", e.getMessage());
                            showTs(e.getMessage());
                            e.printStackTrace();
                        }
                        // Returning false from onError makes MediaPlayer call the completion
                        // listener next, so onPlayFinish also fires after an error.
                        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                showTs("what = " + what);
                                return false;
                            }
                        });
                        //为播放器设置完成事件监听器
                        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (onPlsyFinishListener != null) {
                                    onPlsyFinishListener.onPlayFinish(position);
                                }
                            }
                        });

                        break;

                    case "IMAGE":
                        showBigImageView(model.getMsgbody().getUrl());

                        break;

                    default:
                        break;
                }

            }

            @Override
            public void onItemLongClick(final int position, final MessageBean.RowsBean item, int tag, RecyclerView.ViewHolder holder) {
                super.onItemLongClick(position, item, tag, holder);
                switch (item.getMsgbody().getType()) {
                    case "VOICE":
                        String menteText;
                        // The label always offers the mode opposite to the current preference, and
                        // choosing it flips the preference in onMenuItemClickListener.
                        if (SharePreferenceUtil.getIsLouad()) {
                            menteText = "使用扬声器模式";
                        } else {
                            menteText = "使用听筒模式";
                        }
                        powerMenu = new PowerMenu.Builder(context)
                                .addItem(new PowerMenuItem(menteText, false)) // add an item.
                                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
                                .setMenuRadius(10f) // sets the corner radius.
                                .setMenuShadow(10f) // sets the shadow.
                                .setTextColor(ContextCompat.getColor(context, R.color.gray_44))
                                .setSelectedTextColor(Color.WHITE)
                                .setMenuColor(Color.WHITE)
                                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                .setOnMenuItemClickListener(onMenuItemClickListener) //设置弹出消息的点击事件
                                .build();
                        // The anchor is the item's view. If the layout manager cannot find it, the
                        // child at the offset from the first visible row is used instead; for
                        // example, position 12 with first visible 9 uses child 3.
                        if (rvChat.getLayoutManager().findViewByPosition(position) != null) {
                            powerMenu.showAsDropDown(rvChat.getLayoutManager().findViewByPosition(position));
                        } else {
                            int i = position - ((LinearLayoutManager) rvChat.getLayoutManager()).findFirstVisibleItemPosition();
                            powerMenu.showAsDropDown(rvChat.getChildAt(i));
                        }

                        break;
                    case "IMAGE":
                        // Stored for onMenuImageItemClickListener, which has no access to the
                        // clicked item.
                        imageUrl = item.getMsgbody().getUrl();
                        powerMenu = new PowerMenu.Builder(context)
                                .addItem(new PowerMenuItem("保存到相册", false)) // add an item.
                                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
                                .setMenuRadius(10f) // sets the corner radius.
                                .setMenuShadow(10f) // sets the shadow.
                                .setTextColor(ContextCompat.getColor(context, R.color.gray_44))
                                .setSelectedTextColor(Color.WHITE)
                                .setMenuColor(Color.WHITE)
                                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                .setOnMenuItemClickListener(onMenuImageItemClickListener) //设置弹出消息的点击事件
                                .build();
                        if (rvChat.getLayoutManager().findViewByPosition(position) != null) {
                            powerMenu.showAsDropDown(rvChat.getLayoutManager().findViewByPosition(position));
                        } else {
                            int i = position - ((LinearLayoutManager) rvChat.getLayoutManager()).findFirstVisibleItemPosition();
                            powerMenu.showAsDropDown(rvChat.getChildAt(i));
                        }

                        break;

                    default:
                        break;
                }


            }
        });
        initMessageListener();
        initListener();
        initChatType();
    }

    /**
     * Re-registers the push alias for the current user each time the screen resumes. The scroll is
     * posted 100 ms later so the list has laid out before it jumps to the last message.
     */
    @Override
    protected void onResume() {
        super.onResume();
        JpushUtil.setTagAndAlias(this, SharePreferenceUtil.getUserId());
        rvChat.postDelayed(new Runnable() {
            @Override
            public void run() {
                rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }, 100);
    }

    /**
     * This screen posts ArchivesEven itself from the archive button and is subscribed to it, so
     * any ArchivesEven closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ArchivesEven archivesEven) {
        finish();
    }

    /**
     * Entered when the payment screen brings this activity back. Only an image payment, identified
     * by Constants.payType, resumes an action: it marks pictures as paid and replays the gallery
     * or camera choice saved in choicePostion.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("SHAN", "我执行了ChatActivity  ------》 onNewIntent");
        if (Constants.payType == PayEnum.IMAGE) {
            isPayPhoto = true;
            switch (choicePostion) {
                case 0: //图片
                    // The 256 request code is answered in onRequestPermissionsResult, which opens
                    // the gallery once read access is granted.
                    if (Build.VERSION.SDK_INT >= 23) {//>= Android 6.0
                        if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 256);
                        } else {
                            ImageUtil.getPhotoFromPhotoGallery(context);
                        }
                    } else ImageUtil.getPhotoFromPhotoGallery(context);
                    break;
                case 1: //拍照
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                        if (Build.VERSION.SDK_INT >= 23) {
                            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // Asks for camera and storage together with code 5. The permission
                                // result takes the photo only when both entries are granted.
                                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                            } else
                                pictureFile = ImageUtil.PHOTO.takePhoto(context, "com.android.doctorwang.patient.", 5);
                        } else
                            pictureFile = ImageUtil.PHOTO.takePhoto(context, "com.android.doctorwang.patient.", 5);
                    } else
                        Toast.makeText(context, "sdcard不可用", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * 查看大图
     */
    private void showBigImageView(String url) {
        View imgEntryView = LayoutInflater.from(context).inflate(R.layout.dialog_photo_entry, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        PhotoView imgPhoto = (PhotoView) imgEntryView.findViewById(R.id.large_image);
        Glide.with(context).load(url).error(R.mipmap.ic_error).into(imgPhoto);
        dialog.setView(imgEntryView); // 自定义dialog
        dialog.show();
        imgPhoto.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {

            }
        });
        // 点击布局文件（也可以理解为点击大图）后关闭dialog，这里的dialog不需要按钮
        imgEntryView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        imgPhoto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies this image's URL into the shared field because the save listener reads
                // imageUrl, not its own argument.
                imageUrl = url;
                powerMenu = new PowerMenu.Builder(context)
                        .addItem(new PowerMenuItem("保存到相册", false)) // add an item.
                        .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
                        .setMenuRadius(10f) // sets the corner radius.
                        .setMenuShadow(10f) // sets the shadow.
                        .setTextColor(ContextCompat.getColor(context, R.color.gray_44))
                        .setSelectedTextColor(Color.WHITE)
                        .setMenuColor(Color.WHITE)
                        .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .setOnMenuItemClickListener(onMenuImageItemClickListener) //设置弹出消息的点击事件
                        .build();
                if (powerMenu != null) {
                    powerMenu.showAtCenter(imgEntryView);
                }
                return false;
            }
        });
    }

    /**
     * 初始化底部类型
     */
    private void initChatType() {
        for (int i = 0; i < chatTypeImg.length; i++) {
            chatTypeBeans.add(new ChatTypeBean(chatTypeImg[i], chatTypeName[i]));
        }
        rvContentBottom.setLayoutManager(new GridLayoutManager(this, 4));
        chatTypeAdapter = new ChatTypeAdapter(this);
        rvContentBottom.setAdapter(chatTypeAdapter);
        chatTypeAdapter.setData(chatTypeBeans);
        chatTypeAdapter.setRecItemClick(new RecyclerItemCallback<ChatTypeBean, ChatTypeAdapter.IndexHolder>() {
            @Override
            public void onItemClick(final int position, ChatTypeBean model, int tag, ChatTypeAdapter.IndexHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The panel closes on every tap, including when the payment prompt interrupts.
                llBottom.setVisibility(View.GONE);
                // A prompt appears only when prices have loaded, the image price is non-zero and
                // no service covering pictures was bought. The choice is saved so onNewIntent can
                // finish it after payment.
                if (chargeInfoBean != null && chargeInfoBean.getImgMoney() != 0.0 && !isPayPhoto) {//这是看看还没买服务的
                    choicePostion = position;
                    new IsOkDialog(context, "需要购买图文咨询服务才能发送图片", "需要支付")
                            .setBtName("确定", "取消")
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Set before launching payment so onNewIntent knows which
                                    // service the return belongs to.
                                    Constants.payType = PayEnum.IMAGE;
                                    PayServiceActivity.toPayServiceActivity(ChatActivity.this, chargeInfoBean, "IMAGE", conversationId + "", doctorId);
                                }
                            })
                            .show();
                    return;
                }
                switch (position) {
                    case 0: //图片
                        if (Build.VERSION.SDK_INT >= 23) {//>= Android 6.0
                            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 256);
                            } else {
                                ImageUtil.getPhotoFromPhotoGallery(context);
                            }
                        } else ImageUtil.getPhotoFromPhotoGallery(context);
                        break;
                    case 1: //拍照
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                            if (Build.VERSION.SDK_INT >= 23) {
                                if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                                } else
                                    pictureFile = ImageUtil.PHOTO.takePhoto(context, "com.android.doctorwang.patient.", 5);
                            } else
                                pictureFile = ImageUtil.PHOTO.takePhoto(context, "com.android.doctorwang.patient.", 5);
                        } else
                            Toast.makeText(context, "sdcard不可用", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Wires the list's keyboard scrolling, history paging, the send/more button swap and
     * hold-to-record on the speak label.
     */
    private void initListener() {

        rvChat.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //当键盘弹起会执行此方法
                if (bottom < oldBottom) {
                    rvChat.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    }, 100);
                }
            }
        });

        // Load-more at the bottom is off; older history is fetched by pulling down at the top.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page number is advanced before the request. getMessageListSucceed then puts
                // the returned rows in front of what is shown.
                pageNo++;
                getP().getMessageList(conversationId + "", pageNo, pageSize, userId);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    tvSend.setVisibility(View.VISIBLE);
                    ivMore.setVisibility(View.GONE);
                } else {
                    tvSend.setVisibility(View.GONE);
                    ivMore.setVisibility(View.VISIBLE);
                }
            }
        });

        tvSpeak.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {

                    // If microphone permission is missing, the press only asks for it and returns
                    // without recording; the user must press again after granting.
                    case MotionEvent.ACTION_DOWN: {

                        if (Build.VERSION.SDK_INT >= 23) {//>= Android 6.0

                            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE}, VOICE);
                                return true;
                            }
                            XLog.e("SHAN", "手指按下，我开始录音了");
                            showRecordingDialog();
                            mRecord.startRecordAndFile(ChatActivity.this);
                        } else {
                            XLog.e("SHAN", "手指按下，我开始录音了");
                            showRecordingDialog();
                            mRecord.startRecordAndFile(ChatActivity.this);
                        }
                        break;
                    }

                    // Without permission, releasing does nothing, which matches the press that
                    // never started recording.
                    case MotionEvent.ACTION_UP: {
                        if (Build.VERSION.SDK_INT >= 23) {//>= Android 6.0
                            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                return true;
                            }
                        }
                        mRecord.stopRecordAndFile();
                        XLog.e("SHAN", "手指离开，我结束录音了" + mRecord.getRecordFileSize());
                        dissmissRecordingDialog();
                        // Recordings whose getRecordTime is 1000 or less are dropped with a
                        // too-short message and never uploaded.
                        if (mRecord.getRecordTime() > 1000) {
                            // The check first runs one second after release and then every second.
                            // It repeats until renameTo on the recording returns true, then stops
                            // the timer and uploads.
                            Timer timer = new Timer();
                            // 每秒检查一次录音文件是否已可用，可用后再上传
                            TimerTask timeTask = new TimerTask() {
                                @Override
                                public void run() {
                                    File file = mRecord.getRecordFile();
                                    if (mRecord.getRecordFile().renameTo(file)) {
                                        timer.cancel();
                                        // TimerTask runs on the timer's own thread, so the upload
                                        // request is moved back to the UI thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                getP().Upload(mRecord.getRecordFile(), "voice");
                                            }
                                        });
                                    }
                                }
                            };
                            timer.schedule(timeTask, 1000, 1000);
                        } else {
                            ToastUtil.ShowShort(ChatActivity.this, "您的录音时间太短");
                        }
                        break;
                    }
                }
                // Returning true for every event keeps this view receiving the move and up events
                // that follow a down.
                return true;
            }
        });

    }

    /**
     * 显示录制语音的对话框
     */
    public void showRecordingDialog() {
        mDialog = new Dialog(this, R.style.Theme_AudioDialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_voice, null);

        mDialog.setContentView(view);
        mDialog.show();
    }

    /**
     * 录制完成后消失
     */
    public void dissmissRecordingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves several views and branches on the view id. Any listed id with no matching
     * case does nothing.
     */
    @OnClick({2131296386, 2131296371, 2131296379, 2131296406, 2131296554, 2131296516, 2131296372, 2131296382,
            2131296387, 2131296388})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_more:
                // Toggles the attachment panel.
                if (llBottom.getVisibility() == View.VISIBLE) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_send:
                // Disabled until sendMessageSucceed or sendMessageFaile re-enables it, so a double
                // tap cannot send the same text twice.
                tvSend.setEnabled(false);
                //发送
                getP().sendMessage(conversationId, "TEXT", System.currentTimeMillis(), doctorId + "", etInput.getText().toString(), "", "", "", "", userId, "");
                break;
            case R.id.tool_bar_right://档案
                Log.e("SHAN", "caseUserId = " + caseUserId);
                // Forwards the case id and the raw conversation JSON to the archive subscriber,
                // then closes this screen.
                EventBus.getDefault().post(new ArchivesEven(caseUserId, "", conversationJson));
                finish();
                break;
            case R.id.iv_chat_tip:
                ivChatTip.setVisibility(View.GONE);
                break;
            case R.id.iv_voice:
                // Switches between hold-to-speak and the text field; the icon shows the mode a
                // further tap would switch to.
                isSpeak = (!isSpeak);
                if (isSpeak) {
                    ivVoice.setImageResource(R.mipmap.ic_chat_voice);
                    tvSpeak.setVisibility(View.VISIBLE);
                    etInput.setVisibility(View.GONE);
                } else {
                    ivVoice.setImageResource(R.mipmap.ic_keybord);
                    tvSpeak.setVisibility(View.GONE);
                    etInput.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_voice_buy:
                // Any booked call blocks booking another one, whether the voice or the video
                // button is pressed.
                if (!TextUtils.isEmpty(appointmentType)) {//预约了时间了
                    if ("voide".equals(appointmentType)) {
                        Toast.makeText(this, "当前会话您已经预约了视频通话，不可以再次预约", Toast.LENGTH_SHORT).show();
                    } else if ("voice".equals(appointmentType)) {
                        Toast.makeText(this, "当前会话您已经预约了语音通话，不可以再次预约", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // The voice purchase prompt appears only when prices are loaded, both the video
                // price and the voice price are non-zero, and voice is unpaid; otherwise the click
                // ends with no action.
                if (chargeInfoBean != null && chargeInfoBean.getAviMoney() != 0.0 && !isPayVoice) {
                    if (chargeInfoBean != null && chargeInfoBean.getVoiceMoney() != 0.0) {
                        new IsOkDialog(context, "需要购买语音咨询服务才能语音通话", "需要支付")
                                .setBtName("确定", "取消")
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Constants.payType = PayEnum.VOICE;
                                        PayServiceActivity.toPayServiceActivity(ChatActivity.this, chargeInfoBean, "VOICE", conversationId + "", doctorId);
                                    }
                                })
                                .show();//这是没买服务的
                        return;
                    }
                }
                break;
            case R.id.iv_voide:
                if (!TextUtils.isEmpty(appointmentType)) {//预约了时间了
                    if ("voide".equals(appointmentType)) {
                        Toast.makeText(this, "当前会话您已经预约了视频通话，不可以再次预约", Toast.LENGTH_SHORT).show();
                    } else if ("voice".equals(appointmentType)) {
                        Toast.makeText(this, "当前会话您已经预约了语音通话，不可以再次预约", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // The video purchase prompt appears when prices are loaded, the video price is
                // non-zero and video is unpaid; otherwise the click ends with no action.
                if (chargeInfoBean != null && chargeInfoBean.getAviMoney() != 0.0 && !isPayVoide) {
                    new IsOkDialog(context, "需要购买视频咨询服务才能视频通话", "需要支付")
                            .setBtName("确定", "取消")
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Constants.payType = PayEnum.VOIDE;
                                    PayServiceActivity.toPayServiceActivity(ChatActivity.this, chargeInfoBean, "VOIDE", conversationId + "", doctorId);
                                }
                            })
                            .show();//这是没买服务的
                    return;
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果码不等于取消时候
        if (requestCode == 256) {
            //得到照片的路径
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                String pictureFilePath = ImageUtil.getRealPathFromUri(this, uri);
                File file = new File(pictureFilePath);
                if (file.exists()) {
                    getP().Upload(file, "img");
                } else {
                    ToastUtil.ShowShort(this, "图片压缩失败");
                }
            }

        }
        if (requestCode == TAKE_PHOTO) {//拍照
            // -1 equals RESULT_OK.
            if (resultCode == -1) {
                if (pictureFile.exists())
                    getP().Upload(pictureFile, "img");
                else
                    ToastUtil.ShowShort(this, "图片不存在");
            }
        }

    }

    //存储权限的判断
    public static boolean isGrantExternalRW(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    },
                    1
            );
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //TAKE_PHOTO 5
        if (requestCode == TAKE_PHOTO) {
            if (grantResults[0] == 0 && grantResults[1] == 0) {
                pictureFile = ImageUtil.PHOTO.takePhoto(this, "com.android.doctorwang.patient.", TAKE_PHOTO);
            } else {
                showTs("您没有授予应用拍照权限");
            }
        } else if (requestCode == 256) {
            if (grantResults[0] == 0) {
                ImageUtil.getPhotoFromPhotoGallery(this);
            } else {
                showTs("您没有授予读取手机存储权限");
            }
        } else if (requestCode == VOICE) {
            if (grantResults[0] == 0) {
                showTs("您已经成功授予录音权限");
            } else {
                showTs("您没有授予录音权限");
            }
        }
    }

    /**
     * 初始化接收消息监听
     */
    private void initMessageListener() {
    }

    @Override
    public void onBackPressed() {
        // The exit request is sent first, and then the screen closes whether or not it answers.
        getP().setConversation(conversationId, "EXIT", userId);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A playing player is stopped first, and any player is then released.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Balances the register call made at the start of initData.
        EventBus.getDefault().unregister(ChatActivity.this);
    }

    /**
     * The second argument is the conversation JSON string, stored under the key initData reads.
     */
    public static void toChatActivity(final Activity activity, String conversationType) {
        Router.newIntent(activity).to(ChatActivity.class)
                .putString("CONVERSATION_JSON", conversationType)
                .launch();
    }

    /**
     * 获取医生信息成功
     *
     * @param conversationBeans
     */
    public void getConversationInfoSucceed(ConversationBean conversationBeans) {
        if (conversationBeans != null) {
            conversationId = conversationBeans.getId();
            toId = conversationBeans.getDoctorUserId() + "";
            tvToolbarLeft.setText(conversationBeans.getDoctorName());
        }
    }

    /**
     * 获取费用配置
     *
     * @param chargeInfoBean
     */
    public void getChargeInfoSucceed(ChargeInfoBean chargeInfoBean) {
        if (chargeInfoBean != null) {
            this.chargeInfoBean = chargeInfoBean;
        }
    }

    /**
     * Re-enables sending after a failure; the typed text stays in the field for another try.
     */
    public void sendMessageFaile() {
        tvSend.setEnabled(true);
    }

    /**
     * Clearing the field also swaps the send button back to the more button through the text
     * watcher. The newest page is then reloaded so the sent message shows up.
     */
    public void sendMessageSucceed(SendBean bean) {
        tvSend.setEnabled(true);
        etInput.setText("");
        pageNo = 0;
        getP().getMessageList(conversationId + "", pageNo, pageSize, userId);
    }

    /**
     * 设置会话状态
     */
    public void setConversationSucceed(String status) {
        if ("EXIT".equals(status)) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            finish();


        }
    }

    /**
     * 上传成功
     */

    public void uploadFileSucceed(UploadBean bean, String type) {
        if ("img".equals(type)) {
            XLog.e("SHAN", "图片文件" + bean.getUrl());
            pictureUrl = bean.getUrl();
            getP().sendMessage(conversationId, "IMAGE", System.currentTimeMillis(), doctorId + "", pictureUrl, pictureUrl, "", "", "10", userId, "");
        } else if ("voice".equals(type)) {
            videoUrl = bean.getUrl();
            XLog.e("SHAN", "语音文件" + bean.getUrl());
            getP().sendMessage(conversationId, "VOICE", System.currentTimeMillis(), doctorId + "", "", videoUrl, "", mRecord.getRecordTime() + "", "10", userId, "");
        }
    }

    /**
     * 获取图文消息
     *
     * @param messageBean
     */
    public void getMessageListSucceed(MessageBean messageBean) {
        if (messageBean != null && messageBean.getRows() != null) {
            for (int i = 0; i < messageBean.getRows().size(); i++) {
                if ("VOICE".equals(messageBean.getRows().get(i).getMsgbody().getType()) && !TextUtils.isEmpty(messageBean.getRows().get(i).getMsgbody().getUrl())) {
                    String url = messageBean.getRows().get(i).getMsgbody().getUrl();
                    String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                    if (!FileUtil.fileIsExists(fileName)) {
                        // Without write access, a permission request is made and a toast shown for
                        // each clip that is missing locally.
                        if (isGrantExternalRW(this)) {
                            FileUtil.downFile(url, fileName, "voice", this, new Hxl_HT_DownWordFile() {
                                @Override
                                public void downWordFile(long Max) {
                                }
                            });
                        } else {
                            Toast.makeText(this, "请先打开读写权限", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        Collections.reverse(messageBean.getRows());
        // The branch follows the page number echoed by the server, not the local pageNo.
        if (messageBean.getPageNum() == 0) {
            chatAdapter.setData(messageBean.getRows());
            if (chatAdapter.getItemCount() > 0)
                rvChat.getLayoutManager().smoothScrollToPosition(rvChat, null, chatAdapter.getItemCount() - 1);
        } else {
            chatLists.clear();
            chatLists.addAll(messageBean.getRows());
            chatLists.addAll(chatAdapter.getDataSource());
            chatAdapter.clearData();
            chatAdapter.setData(chatLists);
            // Pulling for more stops once the returned page number equals the total page count;
            // the page-0 branch leaves this setting unchanged.
            if (messageBean.getPageNum() == messageBean.getTotalPage()) {
                refresh.setEnableRefresh(false);
            } else {
                refresh.setEnableRefresh(true);
            }
        }
    }

    /**
     * Registers the single callback run when a voice clip finishes; a later call replaces it.
     */
    public void setOnPlsyFinishListener(OnPlsyFinishListener onPlsyFinishListener) {
        this.onPlsyFinishListener = onPlsyFinishListener;
    }

    /**
     * Receives the adapter position of the voice message whose playback ended.
     */
    public interface OnPlsyFinishListener {
        void onPlayFinish(int position);
    }

    /**
     * The last menu built by a long press. Both item listeners below select and dismiss through
     * this field.
     */
    PowerMenu powerMenu;
    /**
     * Saves the image at imageUrl under a name built from the current time in milliseconds plus
     * ".png", into the album folder named in the call. It does so only when storage access is
     * held; otherwise it asks for access and shows a toast.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuImageItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            Log.e("SHAN", "position = " + position);
            powerMenu.setSelected(position); // change selected item
            powerMenu.dismiss();
            if (isGrantExternalRW(ChatActivity.this))
                FileUtil.downFile(imageUrl, System.currentTimeMillis() + ".png", "王医生相册", ChatActivity.this, new Hxl_HT_DownWordFile() {

                    @Override
                    public void downWordFile(long Max) {

                    }
                });
            else {
                Toast.makeText(ChatActivity.this, "请先打开读写权限", Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Shows the chosen label and flips the stored earpiece preference. The next voice tap reads it
     * to pick the stream, and the next long press reads it to word the menu.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            Toast.makeText(getBaseContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
            powerMenu.setSelected(position); // change selected item
            powerMenu.dismiss();
            SharePreferenceUtil.setIsLouad(!SharePreferenceUtil.getIsLouad());
        }
    };


}
