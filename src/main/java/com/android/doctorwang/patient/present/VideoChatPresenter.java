/*
 * Presenter for VideoChatActivity with two overloads that load a VoiceVoideBean. One overload is
 * keyed by jobId and the other user's id, and the other by a single order id. Both show the
 * loading dialog, call the matching service overload, and dismiss the dialog when the result
 * arrives. Code 0 hands the body to getVoiceVoideInfoSucceed, code 2 opens the login screen, other
 * codes show the server message, and a network failure shows the NetError message. Because both
 * overloads share one success callback, the activity handles their data the same way.
 */
package com.android.doctorwang.patient.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.android.doctorwang.patient.base.SimpleResponse;
import com.android.doctorwang.patient.bean.VoiceVoideBean;
import com.android.doctorwang.patient.net.HttpRequest;
import com.android.doctorwang.patient.ui.activity.consulting.VideoChatActivity;

public class VideoChatPresenter extends XPresent<VideoChatActivity> {

    /**
     * 获取视频信息
     */
    public void getVoiceVoideInfo(String jobId, String otherUserId) {
        getV().showLoadDialog();
        // The two ids go to the service's two-argument getVoiceVoideInfo; the pair, not either id
        // alone, selects the record.
        HttpRequest.getApiService().getVoiceVoideInfo(jobId, otherUserId)
                .compose(XApi.<SimpleResponse<VoiceVoideBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<VoiceVoideBean>>getScheduler())
                .compose(getV().<SimpleResponse<VoiceVoideBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<VoiceVoideBean>>() {
                    @Override
                    public void onNext(SimpleResponse<VoiceVoideBean> listSimpleResponse) {
                        // Dismissed before the branch, so the dialog closes whatever code comes
                        // back.
                        getV().dissmissLoadingDialog();
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().getVoiceVoideInfoSucceed(listSimpleResponse.getBody());
                        } else if (listSimpleResponse.getErrorCode() == 2) {
                            getV().toLoginActivity();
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
     * 获取视频信息
     */
    public void getVoiceVoideInfo(String orderId) {
        getV().showLoadDialog();
        // The single id is named orderId here but goes to the same one-argument service call that
        // CallOrWaitVoidePresenter feeds with a conversationId.
        HttpRequest.getApiService().getVoiceVoideInfo(orderId)
                .compose(XApi.<SimpleResponse<VoiceVoideBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<VoiceVoideBean>>getScheduler())
                .compose(getV().<SimpleResponse<VoiceVoideBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<VoiceVoideBean>>() {
                    @Override
                    public void onNext(SimpleResponse<VoiceVoideBean> listSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().getVoiceVoideInfoSucceed(listSimpleResponse.getBody());
                        } else if (listSimpleResponse.getErrorCode() == 2) {
                            // Code 2 opens the login screen and shows no message, matching the
                            // two-id overload.
                            getV().toLoginActivity();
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
