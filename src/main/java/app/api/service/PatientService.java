/*
 * Declares the patient-side Retrofit endpoints. They cover charging and WeChat payment orders,
 * order binding and checks, chat history, doctor and hospital lookups, consulting records, health
 * records, appointments, conversation creation and status, and inquiry history. Each method
 * returns an Observable of an HttpResponse. Paged lists take pageNum and pageSize and arrive as a
 * PaginationResponse holding a List plus an untyped second part. PatientServiceDefaults supplies
 * default values for three of these calls, chosen by a bitmask, before forwarding to the
 * interface.
 */
package app.api.service;

import com.android.doctorwang.patient.http.response.AppointTimeResponse;
import com.android.doctorwang.patient.http.response.ChargeInfoResponse;
import com.android.doctorwang.patient.http.response.CheckOrderResponse;
import com.android.doctorwang.patient.http.response.ConsultingRecordResponse;
import com.android.doctorwang.patient.http.response.DoctorInfoResponse;
import com.android.doctorwang.patient.http.response.DoctorResponse;
import com.android.doctorwang.patient.http.response.HospitalDetailResponse;
import com.android.doctorwang.patient.http.response.OrderBindResponse;
import com.android.doctorwang.patient.http.response.WxPayResponse;
import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.http.response.HealthInfoResponse;
import com.renbevex.common.core.http.response.UserHealthRecordResponse;

import app.paging.model.HttpResponse;
import app.paging.model.PaginationResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 用户相关服务
 */
public interface PatientService {

    /**
     * 充值金额
     *
     * @return ChargeInfo
     */
    @GET("protal/inquiry/getChargeInfo")
    Observable<HttpResponse<ChargeInfoResponse>> getChargeInfo();

    /**
     * 微信支付下单
     *
     * @return WxPayResponse
     */
    @FormUrlEncoded
    @POST("protal/pay/makeOrderInfo")
    Observable<HttpResponse<WxPayResponse>> payByWeChat(@Field("payMoney") double payMoney,
                                                 @Field("conversationId") String conversationId,
                                                 @Field("totalPayMoney") double totalPayMoney,
                                                 @Field("trxPayway") String trxPayway,
                                                 @Field("userId") String userId,
                                                 @Field("inquiryType") int inquiryType,
                                                 @Field("payType") int payType,
                                                 @Field("doctorId") String doctorId);


    /**
     * 订单绑定
     *
     * @return OrderBindResponse
     */
    @GET("protal/pay/order-bind")
    Observable<HttpResponse<OrderBindResponse>> getOrderBind();

    /**
     * 检查订单
     *
     * @param orderId orderId
     * @return CheckOrderResponse
     */
    @GET("protal/pay/check-order")
    Observable<HttpResponse<CheckOrderResponse>> checkOrder(@Query("orderId") String orderId);


    /**
     * 会话历史
     *
     * @param conversationId conversationId
     * @param page           page
     * @param size           size
     * @return List<ChatHistoryResponse>
     */
    @GET("doctor/im/msg/list")
    Observable<HttpResponse<PaginationResponse<List<ChatHistoryResponse>, Object>>> getChatHistory(
            @Query("conversationId") int conversationId, @Query("pageNum") int page, @Query("pageSize") int size);


    /**
     * 医生信息
     *
     * @param doctorId doctorId
     * @return DoctorInfoResponse
     */
    @GET("portal/doctor/findDoctorInfo")
    Observable<HttpResponse<DoctorInfoResponse>> getDoctorInfo(@Query("doctorId") String doctorId);

    /**
     * 医院详情
     *
     * @param id id
     * @return HospitalDetailResponse
     */
    @GET("protal/hospital/detail")
    Observable<HttpResponse<HospitalDetailResponse>> getHospitalDetail(@Query("id") int id);

    /**
     * 获取会话记录
     *
     * @param type     type
     * @param pageNum  pageNum
     * @param pageSize pageSize
     * @return ConsultingRecordResponse
     */
    @PUT("protal/inquiry/findConversationPage")
    Observable<HttpResponse<PaginationResponse<List<ConsultingRecordResponse>, Object>>> getConsultingRecord(
            @Query("type") int type,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 搜索医院
     *
     * @param hospitalName hospitalName
     * @param pageNum      pageNum
     * @param pageSize     pageSize
     * @return List<HospitalDetailResponse>
     */
    @GET("protal/hospital/page")
    Observable<HttpResponse<PaginationResponse<List<HospitalDetailResponse>, Object>>>
    searchHospitals(
            @Query("name") String hospitalName,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);


    /**
     * 医生列表
     *
     * @param hospitalId hospitalId
     * @param doctorName doctorName
     * @param pageNum    pageNum
     * @param pageSize   pageSize
     * @return List<DoctorResponse>
     */
    @GET("protal/hospital/doctor")
    Observable<HttpResponse<PaginationResponse<List<DoctorResponse>, Object>>> getDoctors(
            @Query("id") Integer hospitalId,
            @Query("name") String doctorName,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);


    /**
     * 健康档案
     *
     * @return HealthInfoResponse
     */
    @GET("protal/hearlth/findHealthRecord")
    Observable<HttpResponse<HealthInfoResponse>> getHealthRecord();

    /**
     * 查询咨询对话状态
     */
    @GET("portal/conversations/check-conversation")
    Observable<HttpResponse<Boolean>> checkConversation(@Query("doctorId") int doctorId);


    /**
     * Sends every health-record value as a query parameter of a PUT with no body. relationship,
     * sex, smoking and drink are primitives, so they are always present. Retrofit omits any query
     * parameter whose value is null, so a null String or Boolean is left out of the URL entirely.
     * The three parentHypertension variants use boxed Boolean for this reason: null means absent
     * rather than false. The Mia and Heart suffixes repeat the same group of fields under separate
     * names.
     */
    @PUT("protal/hearlth/addHealthRecord")
    Observable<HttpResponse<UserHealthRecordResponse>> addHealthRecord(
            @Query("relationship") int relationship,
            @Query("userName") String userName,
            @Query("birthday") String birthday,
            @Query("sex") int sex,
            @Query("userHeigh") String userHeigh,
            @Query("userWeight") String userWeight,
            @Query("smoking") boolean smoking,
            @Query("drink") boolean drink,
            @Query("questionTypes") String questionTypes,
            @Query("symptomRemark") String symptomRemark,
            @Query("imgUrl") String imgUrl,
            @Query("findHyperlipemiaTime") String findHyperlipemiaTime,
            @Query("takeDrugTime") String takeDrugTime,
            @Query("parentHypertension") Boolean parentHypertension,
            @Query("highPressure") String highPressure,
            @Query("lowPressure") String lowPressure,
            @Query("takeDrugName") String takeDrugName,
            @Query("findHyperlipemiaTimeMia") String findHyperlipemiaTimeMia,
            @Query("takeDrugTimeMia") String takeDrugTimeMia,
            @Query("parentHypertensionMia") Boolean parentHypertensionMia,
            @Query("totalCholesterolMia") String totalCholesterolMia,
            @Query("lowDensityLipoproteinMia") String lowDensityLipoproteinMia,
            @Query("glycerinThreeFatMia") String glycerinThreeFatMia,
            @Query("highDensityLipoproteinMia") String highDensityLipoproteinMia,
            @Query("takeDrugNameMia") String takeDrugNameMia,
            @Query("heartDiseaseTypes") String heartDiseaseTypes,
            @Query("electrocardiogramResult") String electrocardiogramResult,
            @Query("ecgResult") String ecgResult,
            @Query("cardiacCtResult") String cardiacCtResult,
            @Query("cardiacAngiographyResult") String cardiacAngiographyResult,
            @Query("findHyperlipemiaTimeHeart") String findHyperlipemiaTimeHeart,
            @Query("takeDrugTimeHeart") String takeDrugTimeHeart,
            @Query("parentHypertensionHeart") Boolean parentHypertensionHeart,
            @Query("totalCholesterolHeart") String totalCholesterolHeart,
            @Query("lowDensityLipoproteinHeart") String lowDensityLipoproteinHeart,
            @Query("glycerinThreeFatHeart") String glycerinThreeFatHeart,
            @Query("highDensityLipoproteinHeart") String highDensityLipoproteinHeart,
            @Query("takeDrugNameHeart") String takeDrugNameHeart,
            @Query("otherDiseases") String otherDiseases
    );

    /**
     * 预约挂号
     */
    @PUT("portal/appointment/makeAppointment")
    Observable<HttpResponse<Object>> makeAppointment(@Query("appointmentType") int appointmentType,
                                              @Query("doctorId") String doctorId,
                                              @Query("paymentId") Integer paymentId,
                                              @Query("appointmentTime") String appointmentTime,
                                              @Query("timeSubscribe") String timeSubscribe);

    /**
     * 查询预约挂号时间段
     */
    @GET("portal/appointment/findAppointment")
    Observable<HttpResponse<AppointTimeResponse>> getAppointTimes(@Query("schedulingTime") String schedulingTime,
                                                           @Query("doctorId") String doctorId,
                                                           @Query("week") int week);

    /**
     * 创建会话
     */
    @FormUrlEncoded
    @POST("portal/conversations/saveConversation")
    Observable<HttpResponse<ConsultingRecordResponse>> saveConversation(@Field("doctorUserId") String doctorId,
                                                                 @Field("inquiryType") int inquiryType,
                                                                 @Field("paymentId") Integer paymentId,
                                                                 @Field("healthId") int relationId);

    /**
     * 问诊历史医生列表
     *
     * @param pageNum  pageNum
     * @param pageSize pageSize
     */
    @GET("protal/inquiry/history")
    Observable<HttpResponse<PaginationResponse<List<DoctorResponse>, Object>>> getInquiryHistory(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * Holds only a private single instance and has no other members.
     */
    final class PatientServiceHolder {
        static final PatientServiceHolder INSTANCE = new PatientServiceHolder();

        private PatientServiceHolder() {
        }
    }

    /**
     * 默认参数的调用入口，mask 中置位的参数使用默认值
     */
    public static final class PatientServiceDefaults {

        /**
         * Bit i of mask stands for parameter i of payByWeChat, counted from payMoney at 0. Only
         * bit 8 (trxPayway, index 3) and bit 0x40 (payType, index 6) have defaults, so payMoney,
         * conversationId, totalPayMoney, userId, inquiryType and doctorId are always sent as
         * passed.
         */
        public static Observable payByWeChat$default(PatientService pt, double payMoney, String conversationId,
                                              double totalPayMoney, String trxPayway, String userId,
                                              int inquiryType, int payType, String doctorId,
                                              int mask, Object marker) {
            // marker must be null; a non-null value throws and no request is built.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: payByWeChat");
            } else {
                // Example: mask 0x48 sets both bits, so trxPayway becomes "ANDROID" and payType
                // becomes 2, while mask 0 keeps both caller values.
                if ((mask & 8) != 0) trxPayway = "ANDROID";
                // Replaces any caller value for payType when the bit is set, including a value
                // that differs from 2.
                if ((mask & 0x40) != 0) payType = 2;

                // Forwards to the interface with the original argument order. totalPayMoney and
                // payMoney are passed unchanged, so any relationship between them is up to the
                // caller.
                return pt.payByWeChat(payMoney, conversationId, totalPayMoney,
                        trxPayway, userId, inquiryType, payType, doctorId);
            }
        }

        /**
         * Only type has a default; pageNum and pageSize are always sent as passed.
         */
        public static Observable getConsultingRecord$default(PatientService pt, int type, int pageNum,
                                                      int pageSize, int mask, Object marker) {
            // A non-null marker throws before any default is applied.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConsultingRecord");
            } else {
                // Example: mask 1 with type 5 sends type=0. Any mask without bit 1 keeps the
                // caller's type, even if it is 0.
                if ((mask & 1) != 0) type = 0;

                // Returns the interface call with the resolved type and the caller's paging
                // values.
                return pt.getConsultingRecord(type, pageNum, pageSize);
            }
        }

        /**
         * hospitalId (bit 1) and doctorName (bit 2) default to null; the paging values have no
         * default.
         */
        public static Observable getDoctors$default(PatientService pt, Integer hospitalId, String doctorName,
                                             int pageNum, int pageSize, int mask, Object marker) {
            // marker must be null, as in the other default entry points.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDoctors");
            } else {
                // A null hospitalId is dropped from the query by Retrofit, so the id parameter is
                // absent rather than sent empty.
                if ((mask & 1) != 0) hospitalId = null;

                // Example: mask 3 nulls both filters, so only pageNum and pageSize reach the URL;
                // mask 2 keeps hospitalId and drops name.
                if ((mask & 2) != 0) doctorName = null;

                // Forwards to the interface with the resolved filters and the caller's page
                // values.
                return pt.getDoctors(hospitalId, doctorName, pageNum, pageSize);
            }
        }
    }
}
