/*
 * Holds the activity and payment entity that WeChatPayExecutor passes in, and builds a
 * WeChatService from them each time createService is called.
 */
package app.pay.wechat;

import android.app.Activity;

import app.pay.core.CorePayProvider;
import app.pay.wxentity.WXPayEntity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatProvider implements CorePayProvider<WeChatService> {
  /**
   * Held weakly so the provider does not keep the activity alive; once the activity is collected,
   * createService passes null instead.
   */
  private final WeakReference<Activity> activityRef;
  
  private final WXPayEntity payEntity;
  
  public WeChatProvider(Activity activity, WXPayEntity wxPayEntity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    Intrinsics.checkParameterIsNotNull(wxPayEntity, "wxPayEntity");
    this.payEntity = wxPayEntity;
    this.activityRef = new WeakReference<Activity>(activity);
  }
  
  @Override
  public WeChatService createService() {
    return new WeChatService(this.activityRef.get(), this.payEntity);
  }
}
