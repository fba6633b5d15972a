/*
 * WeChat payment executor that takes a WXPayEntity, wraps it in a WeChatProvider, and returns an
 * RxJava Observable of PayResult through the inherited pay method. Its constructor also stores the
 * app id in WeChatConfig for the callback activity.
 */
package app.pay.wechat;

import android.app.Activity;

import app.pay.core.CorePayExecutor;
import app.pay.core.PayResult;
import app.pay.core.PayResultBase;
import app.pay.wxentity.WXPayEntity;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatPayExecutor extends CorePayExecutor<WXPayEntity, PayResult<PayResultBase>, Observable<PayResult<PayResultBase>>, WeChatService, WeChatProvider> {
  @Override
  public WeChatProvider createProvider(Activity activity, WXPayEntity wxPayEntity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    // A null entity throws a NullPointerException here instead of reaching the provider.
    if (wxPayEntity != null)
      return new WeChatProvider(activity, wxPayEntity); 
    Intrinsics.throwNpe();
    throw null;
  }
  
  public WeChatPayExecutor(String weChatAppId) {
    Intrinsics.checkParameterIsNotNull(weChatAppId, "weChatAppId");
    // The id goes into static config, so constructing a second executor replaces the id that every
    // later WeChatPayActivity uses.
    WeChatConfig.companion.setAppId(weChatAppId);
    String appId = WeChatConfig.companion.getAppId();
    boolean bool = true;
    // The sandbox flag follows the id: any non-empty id sets it true, and an empty id sets it
    // false.
    if (appId.length() <= 0)
      bool = false; 
    WeChatConfig.companion.setSandboxEnabled(bool);
  }
}
