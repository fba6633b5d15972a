/*
 * Presenter that submits the login form for LoginActivity and shows the activity's loading dialog
 * while the request runs. The phone, verification code and bindOpenId go to the service unchanged.
 * Error code 0 calls loginSucceed, and any other code or a network failure dismisses the dialog
 * and shows a message.
 */
package com.android.doctorwang.patient.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.android.doctorwang.patient.base.SimpleResponse;
import com.android.doctorwang.patient.net.HttpRequest;
import com.android.doctorwang.patient.ui.activity.LoginActivity;

public class LoginPresenter extends XPresent<LoginActivity> {

    public void toLogin(String phone, String verificationCode, String bindOpenId) {
        // Both the onNext and onFail paths dismiss this dialog, so it closes whether the login is
        // accepted, rejected or fails on the network.
        getV().showLoadDialog();
        HttpRequest.getApiService().toLogin(phone, verificationCode, bindOpenId)
                .compose(XApi.<SimpleResponse<String>>getApiTransformer())
                .compose(XApi.<SimpleResponse<String>>getScheduler())
                .compose(getV().<SimpleResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<String>>() {
                    @Override
                    public void onNext(SimpleResponse<String> listSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        // The String body of the response is not read; the error code alone
                        // signals success, and loginSucceed receives no data.
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().loginSucceed();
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
