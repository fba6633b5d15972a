/*
 * Declares the app server's HTTP endpoints as Retrofit methods, each returning an RxJava Flowable
 * whose request is sent when it is subscribed. HttpRequest.getApiService builds the
 * implementation, resolving each relative path against its base URL. POST methods marked
 * form-encoded put their @Field values in the body, GET methods put @Query values in the URL, and
 * upload sends a multipart body. Most results arrive wrapped in SimpleResponse, whose payload type
 * differs per endpoint.
 */
package com.android.doctorwang.patient.net;

import com.android.doctorwang.patient.base.SimpleResponse;
import com.android.doctorwang.patient.bean.ChargeInfoBean;
import com.android.doctorwang.patient.bean.ConversationBean;
import com.android.doctorwang.patient.bean.MessageBean;
import com.android.doctorwang.patient.bean.SendBean;
import com.android.doctorwang.patient.bean.UploadBean;
import com.android.doctorwang.patient.bean.VoiceVoideBean;
import com.android.doctorwang.patient.bean.WechatPayBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Sends the three login fields as a form body; the payload of the reply is a plain String.
     */
    @FormUrlEncoded
    @POST("login/portal/login")
    Flowable<SimpleResponse<String>> toLogin(@Field("username") String loginName,
                                             @Field("password") String pwd,
                                             @Field("verificationCode") String verificationCode);

    @GET("base/login/ali/Login")
    Flowable<SimpleResponse<String>> toAliLogin();

    /**
     * The caller builds the Part, including its form name and content type; the reply is parsed
     * straight into UploadBean, without the SimpleResponse wrapper used elsewhere.
     */
    @Multipart
    @POST("v1/base/upload/ueditor_uploadimage")
    Flowable<UploadBean> upload(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("portal/im/msg/send")
    Flowable<SimpleResponse<SendBean>> sendMessage(@Field("conversationId") String conversationId,
                                                   @Field("type") String type,
                                                   @Field("clientId") long clientId,
                                                   @Field("to") String to,
                                                   @Field("content") String content,
                                                   @Field("url") String url,
                                                   @Field("previewUrl") String previewUrl,
                                                   @Field("voiceLength") String voiceLength,
                                                   @Field("fileSize") String fileSize,
                                                   @Field("userId") String userId,
                                                   @Field("bizId") String bizId);

    /**
     * Every query parameter is sent on each call, because pageNum, pageSize and type are
     * primitives and cannot be null.
     */
    @GET("portal/im/msg/listMsg")
    Flowable<SimpleResponse<MessageBean>> getMessageList(@Query("conversationId") String conversationId,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("userId") String userId,
                                                         @Query("type") int type);

    @FormUrlEncoded
    @POST("portal/conversations")
    Flowable<SimpleResponse<ConversationBean>> getConversationInfo(@Field("doctorUserId") String doctorUserId,
                                                                   @Field("userId") String userId);

    /**
     * Two overloads share this name and result type but call different paths; the compiler picks
     * one by argument count, so two arguments reach the RTC init path and one argument reaches the
     * bizId path.
     */
    @FormUrlEncoded
    @POST("base/rtc/initRtcV2")
    Flowable<SimpleResponse<VoiceVoideBean>> getVoiceVoideInfo(@Field("channelID") String channelID,
                                                               @Field("userId") String userId);

    @FormUrlEncoded
    @POST("portalbasic/msgApp/audioAndVideo")
    Flowable<SimpleResponse<VoiceVoideBean>> getVoiceVoideInfo(@Field("bizId") String bizId);

    @GET("protal/inquiry/getChargeInfo")
    Flowable<SimpleResponse<ChargeInfoBean>> getChargeInfo();

    /**
     * The doubles are turned into strings with their default formatting, for example 10.0 becomes
     * "10.0"; a null inquiryType or payType is left out of the form.
     */
    @FormUrlEncoded
    @POST("protal/pay/makeOrderInfo")
    Flowable<SimpleResponse<WechatPayBean>> payByWeChat(@Field("payMoney") double payMoney,
                                                        @Field("totalPayMoney") double totalPayMoney,
                                                        @Field("trxPayway") String trxPayway,
                                                        @Field("userId") String userId,
                                                        @Field("inquiryType") Integer inquiryType,
                                                        @Field("payType") Integer payType,
                                                        @Field("conversationId") String conversationId,
                                                        @Field("doctorId") String doctorId);

    /**
     * Unlike the other endpoints, conversationId goes out as an int query value, and the payload
     * is read as a plain Object.
     */
    @GET("portal/conversations/setConversation")
    Flowable<SimpleResponse<Object>> setAskConversation(@Query("conversationId") int conversationId,
                                                        @Query("conversationRecordType") String conversationRecordType,
                                                        @Query("userId")String userId);
}
