/*
 * Receives the WeChat SDK callback for a payment, converts the response into a PayResult, and
 * hands it to the WeChatPayExecutor found through ServiceLocator before closing. onCreate builds
 * the API object with the configured app id and routes the launching intent through it.
 * onNewIntent does the same for later intents, and onResp translates the outcome and always ends
 * with finish.
 */
package app.pay.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.pay.core.PayResult;
import app.pay.core.PayResultBase;
import app.service.emitter.ResultEmitter;
import app.service.locator.ServiceLocator;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

public class WeChatPayActivity extends Activity implements IWXAPIEventHandler {
  private IWXAPI api;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.api = WXAPIFactory.createWXAPI(this, WeChatConfig.companion.getAppId());
    IWXAPI iWXAPI = this.api;
    if (iWXAPI == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // If the SDK does not accept the intent, the activity closes at once.
    if (!iWXAPI.handleIntent(getIntent(), this))
      finish();
  }
  
  @Override
  protected void onNewIntent(Intent intent) {
    Intrinsics.checkParameterIsNotNull(intent, "intent");
    super.onNewIntent(intent);
    // setIntent keeps getIntent pointing at the newest intent before that intent is handled.
    setIntent(intent);
    IWXAPI iWXAPI = this.api;
    if (iWXAPI != null) {
      if (iWXAPI == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      iWXAPI.handleIntent(intent, this);
    } 
  }
  
  @Override
  public void onReq(BaseReq baseReq) {
    Intrinsics.checkParameterIsNotNull(baseReq, "baseReq");
  }
  
  @Override
  public void onResp(BaseResp baseResp) {
    int i;
    Intrinsics.checkParameterIsNotNull(baseResp, "baseResp");
    // Mask 30 selects every default, so the result starts with message "", code 0, no payload and
    // status 0.
    PayResult<PayResultBase> payResult = new PayResult<>("wx_pay", null, 0, null, 0, 30, null);
    // Type 5 is the pay response
    if (baseResp.getType() == 5) {
      i = baseResp.errCode;
      payResult.setCode(i);
      payResult.setMessage(baseResp.errStr);
      // errCode 0 keeps status 0, -2 gives status 2, and -1 or any other code gives status 3. The
      // raw errCode and errStr are stored in code and message.
      if (i != -2) {
        if (i != -1) {
          if (i != 0)
            i = 3; 
        } else {
          i = 3;
        } 
      } else {
        i = 2;
      } 
      payResult.setStatus(i);
    } else {
      // Any other response type is reported as status 3 with code -3.
      payResult.setStatus(3);
      payResult.setCode(-3);
      payResult.setMessage("wxpay no response");
    } 
    // If no emitter is registered under WeChatPayExecutor, the result is dropped, but finish still
    // runs.
    ResultEmitter emitter = ServiceLocator.INSTANCE.find(WeChatPayExecutor.class);
    if (emitter != null)
      emitter.emitResult(payResult);
    finish();
  }
}
