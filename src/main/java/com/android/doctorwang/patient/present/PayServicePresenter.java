/*
 * Presenter for PayServiceActivity that asks the server to prepare a WeChat payment and hands the
 * resulting WechatPayBean back to the activity. The request is wrapped in the loading dialog, run
 * through the API, scheduler and lifecycle transformers, and routed by error code: 0 goes to
 * payByWeChatSucceed and anything else shows the server message.
 */
package com.android.doctorwang.patient.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.android.doctorwang.patient.base.SimpleResponse;
import com.android.doctorwang.patient.bean.WechatPayBean;
import com.android.doctorwang.patient.net.HttpRequest;
import com.android.doctorwang.patient.ui.activity.consulting.PayServiceActivity;

public class PayServicePresenter extends XPresent<PayServiceActivity> {

    /**
     * 微信支付
     */
    public void payByWeChat(double lat, double lon, String description, String jobId, int payType, int type, String serviceId, String authorizationId) {
        getV().showLoadDialog();
        // All eight arguments, including the lat/lon coordinates and the two int codes, are
        // forwarded unchanged, and nothing is checked here before sending.
        HttpRequest.getApiService().payByWeChat(lat, lon, description, jobId, payType, type, serviceId, authorizationId)
                .compose(XApi.<SimpleResponse<WechatPayBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<WechatPayBean>>getScheduler())
                .compose(getV().<SimpleResponse<WechatPayBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<WechatPayBean>>() {
                    @Override
                    public void onNext(SimpleResponse<WechatPayBean> listSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        // Unlike the chat presenters, code 2 gets no login redirect here; it shows
                        // the server message like any other non-zero code.
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().payByWeChatSucceed(listSimpleResponse.getBody());
                        } else {
                            getV().showTs(listSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs(error.getMessage());
                    }
                });
    }

}
