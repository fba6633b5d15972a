/*
 * Runs one web-page share through the WeChat Open SDK. findError reports WeChatChecker's error for
 * the activity. computeResult builds a SendMessageToWX request from the share entity and sends it.
 * When the SDK refuses the request, an OpenResult with status 3 is emitted at once. Otherwise
 * getResult() is returned, which carries WeChat's later answer.
 */
package app.wechat.share;

import android.app.Activity;

import app.pay.base.executor.PayService;
import app.pay.base.result.OpenResult;
import app.wechat.WeChatChecker;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.core.Observable;

/**
 * One WeChat web-page share: WXEntryActivity emits the answer through WeChatShareApi.
 */
public final class WeChatShareExecutor extends PayService<OpenResult<Object>, Observable<OpenResult<Object>>> {
  private final Activity activity;

  private final String appId;

  private final WXShareEntity shareData;

  public WeChatShareExecutor(Activity activity, String appId, WXShareEntity shareData) {
    this.activity = activity;
    this.appId = appId;
    this.shareData = shareData;
  }

  @Override
  protected Throwable findError() {
    return WeChatChecker.companion.checkError(this.activity);
  }

  @Override
  protected Object computeResult() {
    WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(this.shareData.getWebPageUrl()));
    message.title = this.shareData.getTitle();
    message.description = this.shareData.getDescription();
    message.thumbData = this.shareData.getThumbData();
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // Built from the current time in milliseconds, so requests sent in different milliseconds get
    // different transaction ids.
    req.transaction = "webpage" + System.currentTimeMillis();
    req.message = message;
    req.scene = this.shareData.getScene();
    // A new API object is created for each share with the appId given to this executor, not one
    // read from WeChatConfig.
    IWXAPI api = WXAPIFactory.createWXAPI(this.activity, this.appId);
    if (!api.sendReq(req))
      return Observable.just(new OpenResult<Object>("we_chat", 3, "WeChat Open Sdk sendReq failed!!!", null));
    return getResult();
  }
}
