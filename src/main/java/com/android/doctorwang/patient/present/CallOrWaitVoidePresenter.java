/*
 * Presenter for CallOrWaitVoideActivity that sends a chat message and loads audio/video details
 * for a conversation, reporting each result back to the activity. Both requests go through the
 * API, scheduler and lifecycle transformers and then branch on the response error code. Code 0
 * calls the matching success callback, 2 opens the login screen, any other code shows the server
 * message, and a network failure shows the NetError message. Only getVoiceVoideInfo shows and
 * dismisses the loading dialog.
 */
package com.android.doctorwang.patient.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.android.doctorwang.patient.base.SimpleResponse;
import com.android.doctorwang.patient.bean.SendBean;
import com.android.doctorwang.patient.bean.VoiceVoideBean;
import com.android.doctorwang.patient.net.HttpRequest;
import com.android.doctorwang.patient.ui.activity.consulting.CallOrWaitVoideActivity;

public class CallOrWaitVoidePresenter extends XPresent<CallOrWaitVoideActivity> {

    /**
     * 发送消息
     */
    public void sendMessage(String conversationId,String type, long duration,String messageBody, String url, String fileName, String upfileSize, String from, String fromId, String toId, String toCode, final boolean isNeedFinish) {
        // All eleven request values go to the service unchanged. isNeedFinish and type are not
        // sent as separate extras; the callback keeps them and passes them to sendMessageSucceed
        // alongside the SendBean, so the activity does not have to remember them between the call
        // and the reply.
        HttpRequest.getApiService().sendMessage(conversationId,type, duration,messageBody, url, fileName, upfileSize, from, fromId, toId, toCode)
                .compose(XApi.<SimpleResponse<SendBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SendBean>>getScheduler())
                .compose(getV().<SimpleResponse<SendBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SendBean>>() {
                    @Override
                    public void onNext(SimpleResponse<SendBean> listSimpleResponse) {
                        // There is no dialog and no failure callback on this path, so an error
                        // code or network failure only shows a message and the activity's state is
                        // left as it was.
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().sendMessageSucceed(listSimpleResponse.getBody(), isNeedFinish,type);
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

    /**
     * 获取音视频详细信息
     */
    public void getVoiceVoideInfo(String conversationId) {
        // Opened before the request and dismissed first in both onNext and onFail, so the dialog
        // closes whichever way the call ends.
        getV().showLoadDialog();
        HttpRequest.getApiService().getVoiceVoideInfo(conversationId)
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
