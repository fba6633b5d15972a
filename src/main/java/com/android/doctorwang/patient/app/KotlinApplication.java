/*
 * Application subclass that, when the process starts, stores itself in a static field, registers
 * the network provider with XApi, registers a local push-message receiver, and then sets up
 * analytics, share platforms and crash reporting. Push messages arrive as local broadcasts
 * carrying MESSAGE_RECEIVED_ACTION. The inner receiver parses the message extra as JSON into a
 * PushBean and posts a notification unless its type is SYS_MSG. isBackground is a separate static
 * helper that checks the importance of this package's process. getInstance returns null until
 * onCreate has run.
 */
package com.android.doctorwang.patient.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;
import cn.droidlover.xdroidmvp.net.XApi;

import com.android.doctorwang.patient.bean.PushBean;
import com.android.doctorwang.patient.cookie.CookieManger;
import com.android.doctorwang.patient.jpush.ExampleUtil;
import com.android.doctorwang.patient.util.NotificationUtils;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.List;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class KotlinApplication  extends Application {

    private static KotlinApplication instance;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls, so getInstance already returns this application while
        // they run.
        instance = this;
        initMvpConf();
        initJpush();
        initUmeng();
    }

    /**
     * Initialises the Umeng common library with the phone device type and an empty push secret,
     * then sets keys for each share platform, and last starts Bugly crash reporting with debug
     * mode off.
     */
    private void initUmeng() {
        /**初始化common库
         *参数1:上下文，必须的
         *参数2:【友盟+】 AppKey
         *参数3:【友盟+】 Channel Id
         *参数4:设备类型
         *参数5: Push推送业务的secret，填充Umeng Message Secret对应信息
         * */

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        // Takes the WeChat app ID from Constants, while the secret is passed here as a literal.
        PlatformConfig.setWeixin(Constants.APP_ID_WECHAT, "YOUR_WECHAT_APP_SECRET");
        //新浪微博
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setYixin("YOUR_YIXIN_APP_KEY");//易信
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setTwitter("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");//twitter
        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID");//支付宝
        PlatformConfig.setLaiwang("YOUR_LAIWANG_APP_ID", "YOUR_LAIWANG_APP_SECRET");//来往
        PlatformConfig.setPinterest("YOUR_PINTEREST_APP_ID");//pinterest
        PlatformConfig.setKakao("YOUR_KAKAO_APP_KEY");//kakao
        PlatformConfig.setDing("YOUR_DINGTALK_APP_ID");
        PlatformConfig.setVKontakte("YOUR_VK_APP_ID", "YOUR_VK_APP_SECRET");
        PlatformConfig.setDropbox("YOUR_DROPBOX_APP_KEY", "YOUR_DROPBOX_APP_SECRET");
        //注册腾讯bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Registration goes through LocalBroadcastManager, so MessageReceiver only gets broadcasts
     * sent in this process through the same manager with MESSAGE_RECEIVED_ACTION.
     */
    private void initJpush() {
        //极光推送
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }
    public static synchronized KotlinApplication  getInstance() {
        return instance;
    }

    /**
     * Registers one global NetProvider with XApi. Logging is on and both timeouts are returned as
     * 0. Cookies go through CookieManger. There is no request handler and the interceptor array is
     * empty. handleError returns false for every error.
     */
    private void initMvpConf() {
        XApi.registerProvider(new NetProvider() {
            @Override
            public boolean configLogEnable() {
                return true;
            }

            @Override
            public long configReadTimeoutMills() {
                return 0;
            }

            @Override
            public long configConnectTimeoutMills() {
                return 0;
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {

            }

            @Override
            public CookieJar configCookie() {
                // Each call builds a new CookieManger on the application context, not on the
                // activity context.
                return new CookieManger(getApplicationContext());
            }

            @Override
            public RequestHandler configHandler() {
                return null;
            }

            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[0];
            }

            @Override
            public boolean handleError(NetError error) {
                return false;
            }
        });
    }



    /**
     * Scans the running processes for the one named after this package. It returns true unless
     * that process's importance is IMPORTANCE_FOREGROUND, so for example IMPORTANCE_VISIBLE counts
     * as background. It returns false when no process with that name is listed.
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> listApp = am.getRunningAppProcesses();
        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : listApp) {
            //前台程序==RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            if (appProcess.processName.equals(context.getPackageName())) {  // 判读当前程序是否正在前台运行
                Log.i(context.getPackageName(), "此appimportace ="
                        + appProcess.importance
                        + ",context.getClass().getName()="
                        + context.getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台"
                            + appProcess.processName);
                    return true;
                } else {
                    Log.i(context.getPackageName(), "处于前台"
                            + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }
    //for jpush
//极光推送
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Senders must use this exact action string, put the PushBean JSON under KEY_MESSAGE and put
     * any extra text under KEY_EXTRAS.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.android.doctorwang.patient.MESSAGE_RECEIVED_ACTION";
    private MessageReceiver mMessageReceiver;

    /**
     * Non-static inner class, so onReceive can call the outer application's getApplicationContext
     * when it builds notifications.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every exception is logged and nothing is shown. That includes a message that is
            // not PushBean JSON, and a null message, which parses to a null pushBean.
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String message = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    // The logged text is the message plus a newline. When extras are
                    // non-empty, an "extras : ..." line is appended after it. Gson parses only the message.
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(message + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    Gson gson = new Gson();
                    Log.e("SHAN", "患者showMsg.toString() = " + showMsg.toString());
                    PushBean pushBean = gson.fromJson(message, PushBean.class);
                    Log.e("SHAN", showMsg.toString() + "\n标志：" + pushBean.getType());

                    // A type missing from the JSON leaves getType null, which does not equal
                    // SYS_MSG, so that message still notifies; only a type of exactly SYS_MSG is
                    // skipped.
                    if (!"SYS_MSG".equals(pushBean.getType())) {
                        // Passes the push type and the application context, not the receiver's
                        // context, to NotificationUtils.
                        NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext(), pushBean.getType());
                        notificationUtils.sendNotification("王医生", pushBean.getContent());
                    }
                }
            } catch (Exception e) {
                Log.e("SHAN", "push message handling failed", e);
            }
        }
    }

}
