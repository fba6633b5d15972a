/*
 * Presenter behind ChatActivity: it loads pages of messages, sends messages, fetches conversation
 * details and charge info, records a conversation record type, and uploads files. Each call builds
 * a service observable, applies the API, scheduler and lifecycle transformers, and reports to the
 * activity through a success callback. The SimpleResponse calls treat error code 0 as success,
 * code 2 as the cue to open the login screen, and any other code as a message to show. Upload
 * differs: its reply is a bare UploadBean judged by a state string, and it is the only call here
 * that shows the loading dialog.
 */
package com.android.doctorwang.patient.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.android.doctorwang.patient.base.SimpleResponse;
import com.android.doctorwang.patient.bean.ChargeInfoBean;
import com.android.doctorwang.patient.bean.ConversationBean;
import com.android.doctorwang.patient.bean.MessageBean;
import com.android.doctorwang.patient.bean.SendBean;
import com.android.doctorwang.patient.bean.UploadBean;
import com.android.doctorwang.patient.net.HttpRequest;
import com.android.doctorwang.patient.ui.activity.consulting.ChatActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatPresenter extends XPresent<ChatActivity> {

    /**
     * 获取消息列表
     */
    public void getMessageList(String orderId, int page, int size, String startId) {
        // page, size and startId are passed straight through, so paging depends entirely on the
        // activity's values; the fifth argument is always the literal 0.
        HttpRequest.getApiService().getMessageList(orderId, page, size, startId, 0)
                .compose(XApi.<SimpleResponse<MessageBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<MessageBean>>getScheduler())
                .compose(getV().<SimpleResponse<MessageBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<MessageBean>>() {
                    @Override
                    public void onNext(SimpleResponse<MessageBean> listSimpleResponse) {
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().getMessageListSucceed(listSimpleResponse.getBody());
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
     * 发送消息
     */
    public void sendMessage(int type, String messageBody, long duration, String url, String fileName, String upfileSize, String from, String fromId, String toId, String toCode, String jobId) {
        // type is sent as its decimal string built by concatenation, so 3 becomes "3". The other
        // ten values are forwarded unchanged.
        HttpRequest.getApiService().sendMessage(type + "", messageBody,duration, url, fileName, upfileSize, from, fromId, toId, toCode, jobId)
                .compose(XApi.<SimpleResponse<SendBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SendBean>>getScheduler())
                .compose(getV().<SimpleResponse<SendBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SendBean>>() {
                    @Override
                    public void onNext(SimpleResponse<SendBean> listSimpleResponse) {
                        // Every non-success path calls sendMessageFaile first, whether the cause
                        // is code 2, another error code or a network failure. The activity
                        // therefore hears of the failure in all three cases, even the one that
                        // then opens the login screen.
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().sendMessageSucceed(listSimpleResponse.getBody());
                        } else if (listSimpleResponse.getErrorCode() == 2) {
                            getV().sendMessageFaile();
                            getV().toLoginActivity();
                        } else {
                            getV().sendMessageFaile();
                            getV().showTs(listSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().sendMessageFaile();
                        getV().showTs(error.getMessage());
                    }
                });
    }

    /**
     * 话题详情
     */
    public void getConversationInfo(String jobId, String otherUserId) {
        // This lookup shows no dialog and has no failure callback. A failed request only shows a
        // message, and nothing the activity already displays is touched.
        HttpRequest.getApiService().getConversationInfo(jobId, otherUserId)
                .compose(XApi.<SimpleResponse<ConversationBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<ConversationBean>>getScheduler())
                .compose(getV().<SimpleResponse<ConversationBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<ConversationBean>>() {
                    @Override
                    public void onNext(SimpleResponse<ConversationBean> listSimpleResponse) {
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().getConversationInfoSucceed(listSimpleResponse.getBody());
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
     * 获取计费信息
     */
    public void getChargeInfo() {
        // Unlike the WebActivity variant, no extra value travels through the callback; the body
        // alone goes to getChargeInfoSucceed.
        HttpRequest.getApiService().getChargeInfo()
                .compose(XApi.<SimpleResponse<ChargeInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<ChargeInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<ChargeInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<ChargeInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<ChargeInfoBean> listSimpleResponse) {
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().getChargeInfoSucceed(listSimpleResponse.getBody());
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
     * 设置话题记录类型
     */
    public void setConversation(int conversationId,final String conversationRecordType, String aliPayAgreementNo) {
        // conversationRecordType is final because the callback echoes it back to
        // setConversationSucceed. The server's Object body is ignored, so the activity learns only
        // which type was accepted.
        HttpRequest.getApiService().setAskConversation(conversationId, conversationRecordType, aliPayAgreementNo)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> listSimpleResponse) {
                        if (listSimpleResponse.getErrorCode() == 0) {
                            getV().setConversationSucceed(conversationRecordType);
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

    // 上传文件
    public void Upload(File file, final String type) {
        // Shown before the multipart part is built and closed in both onFail and onNext.
        getV().showLoadDialog();
        // The whole file is sent with the multipart/form-data media type as one form field named
        // upfile, and the file's own name is used as the filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part image = MultipartBody.Part.createFormData("upfile", file.getName(), requestFile);
        // This endpoint returns UploadBean directly instead of a SimpleResponse, so there is no
        // error code and no login redirect; success is decided by the state string below.
        HttpRequest.getApiService().upload(image)
                .compose(XApi.<UploadBean>getApiTransformer())
                .compose(XApi.<UploadBean>getScheduler())
                .compose(getV().<UploadBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<UploadBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(UploadBean list) {
                        getV().dissmissLoadingDialog();
                        // The match is exact and case-sensitive, so a state such as "success" or
                        // "FAIL" takes the else branch and shows getErrorMsg.
                        if (list.getState().equals("SUCCESS")) {
                            // type is passed through untouched, so the activity can tell one
                            // upload's result from another by the type it supplied.
                            getV().uploadFileSucceed(list, type);
                        } else {
                            getV().showTs(list.getErrorMsg());
                        }
                    }
                });

    }
}
