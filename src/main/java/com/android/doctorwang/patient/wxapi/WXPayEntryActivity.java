/*
 * Receives WeChat SDK callbacks for a payment and reacts to the result. onCreate builds the API
 * with the app's WeChat ID and passes it the launch intent, and onNewIntent does the same for
 * later intents, so results reach onResp. On success, the static Constants.payType decides whether
 * to open a chat or post an event.
 */
package com.android.doctorwang.patient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.router.Router;

import com.android.doctorwang.patient.app.Constants;
import com.android.doctorwang.patient.enums.PayEnum;
import com.android.doctorwang.patient.even.ArchivesEven;
import com.android.doctorwang.patient.ui.activity.consulting.ChatActivity;
import com.android.doctorwang.patient.util.SharePreferenceUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    private String object;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // handleIntent dispatches any SDK request or response in the intent to onReq or onResp on
        // this activity.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID_WECHAT);
        api.handleIntent(getIntent(), this);
         Bundle bundle = getIntent().getExtras();
         if (bundle != null) {
             // The "object" extra is only stored and logged here; no other method reads it.
             object = bundle.getString("object");
            Log.e("SHAN", "onCreate: "+ object );
         }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent, not the one that first started the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        Log.e("", "onPayFinish, errCode = " + resp.errCode);
        // 0 means success and -1 shows an error toast; any other code falls to default and only
        // closes the screen.
        switch (resp.errCode) {
            case -1:
                Toast.makeText(getApplicationContext(), "签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、您的微信账号异常等", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
                // payType is shared static state, so it must already name this payment's type when
                // the response arrives.
                if (Constants.payType == PayEnum.IMAGE) {
                    ChatActivity.toChatActivity(this,"");
                } else if (Constants.payType == PayEnum.TEXT) {
                    ChatActivity.toChatActivity(this, SharePreferenceUtil.getConversationJson());
                } else {
                    EventBus.getDefault().post(new ArchivesEven("", "paySuc", ""));
                    finish();
                }
                break;

            default:
                break;
        }
        // Runs after every response code.
        finish();
    }

    /**
     * 前往WXPayEntryActivity
     *
     * @param activity
     */
    public static void toWXPayEntryActivity(Activity activity,String type, String object) {
        // Puts "type" and "object" as string extras; onCreate reads only "object".
        Router.newIntent(activity)
                .to(WXPayEntryActivity.class)
                .putString("type",type)
                .putString("object",object)
                .launch();
    }

}
