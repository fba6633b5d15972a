package app.pay.wechat;

import android.app.Activity;

import app.pay.core.CorePayService;
import app.pay.core.PayResult;
import app.pay.core.PayResultBase;
import app.pay.wxentity.WXPayEntity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.core.Observable;

/**
 * One WeChat payment: sends the PayReq; WeChatPayActivity emits the answer through the executor.
 * When WeChat takes no request (no WeChat app), the payment ends at once as failed (status 3).
 */
public final class WeChatService extends CorePayService<PayResult<PayResultBase>, Observable<PayResult<PayResultBase>>> {
  private final Activity activity;

  private final WXPayEntity payEntity;

  public WeChatService(Activity activity, WXPayEntity payEntity) {
    this.activity = activity;
    this.payEntity = payEntity;
  }

  @Override
  protected Throwable findError() {
    return null;
  }

  @Override
  protected Object computeResult() {
    IWXAPI api = WXAPIFactory.createWXAPI(this.activity, WeChatConfig.getAppId());
    if (this.activity == null || !api.sendReq(this.payEntity.toPayReq()))
      return Observable.just(new PayResult<PayResultBase>("wx_pay", "wxpay not sent", -3, null, 3));
    return getResult();
  }
}
