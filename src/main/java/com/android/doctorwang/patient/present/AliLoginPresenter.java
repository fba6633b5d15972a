/*
 * Presenter for WebActivity that runs two server requests and passes each outcome back to the
 * activity. Both requests go through the API, scheduler and lifecycle transformers before
 * subscribing. toLogin wraps its request in the activity's loading dialog, while getChargeInfo
 * shows no dialog. A response with error code 0 hands its body to a success callback. Other codes
 * show the server message or open the login screen, and a network failure shows the NetError
 * message.
 */
package com.android.doctorwang.patient.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.android.doctorwang.patient.base.SimpleResponse;
import com.android.doctorwang.patient.bean.ChargeInfoBean;
import com.android.doctorwang.patient.net.HttpRequest;
import com.android.doctorwang.patient.ui.activity.WebActivity;

public class AliLoginPresenter extends XPresent<WebActivity> {

    /**
     * 支付宝授权认证
     */
    public void toLogin() {
        // The dialog opens before the request is built, and both the onNext and onFail paths close
        // it, so an error code or a network failure does not leave it on screen.
        getV().showLoadDialog();
        HttpRequest.getApiService().toAliLogin()
                .compose(XApi.<SimpleResponse<String>>getApiTransformer())
                .compose(XApi.<SimpleResponse<String>>getScheduler())
                .compose(getV().<SimpleResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<String>>() {
                    @Override
                    public void onNext(SimpleResponse<String> listSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        // Only error code 0 counts as success here. Every other code, including 2,
                        // shows the server message rather than opening the login screen as
                        // getChargeInfo does.
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().loginSucceed(listSimpleResponse.getBody());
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

    /**
     * 获取计费信息
     */
    public void getChargeInfo(final String conversationJson) {
        // conversationJson is not sent to the server. The callback keeps it and hands it back with
        // the charge info, so the activity receives both together without storing the JSON itself.
        HttpRequest.getApiService().getChargeInfo()
                .compose(XApi.<SimpleResponse<ChargeInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<ChargeInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<ChargeInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<ChargeInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<ChargeInfoBean> listSimpleResponse) {
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().getChargeInfoSucceed(listSimpleResponse.getBody(),conversationJson);
                        } else if (listSimpleResponse.getErrorCode() == 2) {
                            getV().toLoginActivity();
                        } else {
                            getV().showTs(listSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }
                });
    }
}
