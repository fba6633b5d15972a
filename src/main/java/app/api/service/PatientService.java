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

import j.b.a.b.g_2;

import java.util.List;

import p.b0.c;
import p.b0.e_2;
import p.b0.f_2;
import p.b0.n_2;
import p.b0.o_2;
import p.b0.s;

/**
 * 用户相关服务
 */
public interface PatientService {

    /**
     * 充值金额
     *
     * @return ChargeInfo
     */
    @f_2("protal/inquiry/getChargeInfo")
    g_2<HttpResponse<ChargeInfoResponse>> getChargeInfo();

    /**
     * 微信支付下单
     *
     * @return WxPayResponse
     */
    @e_2
    @n_2("protal/pay/makeOrderInfo")
    g_2<HttpResponse<WxPayResponse>> payByWeChat(@c("payMoney") double payMoney,
                                                 @c("conversationId") String conversationId,
                                                 @c("totalPayMoney") double totalPayMoney,
                                                 @c("trxPayway") String trxPayway,
                                                 @c("userId") String userId,
                                                 @c("inquiryType") int inquiryType,
                                                 @c("payType") int payType,
                                                 @c("doctorId") String doctorId);


    /**
     * 订单绑定
     *
     * @return OrderBindResponse
     */
    @f_2("protal/pay/order-bind")
    g_2<HttpResponse<OrderBindResponse>> getOrderBind();

    /**
     * 检查订单
     *
     * @param orderId orderId
     * @return CheckOrderResponse
     */
    @f_2("protal/pay/check-order")
    g_2<HttpResponse<CheckOrderResponse>> checkOrder(@s("orderId") String orderId);


    /**
     * 会话历史
     *
     * @param conversationId conversationId
     * @param page           page
     * @param size           size
     * @return List<ChatHistoryResponse>
     */
    @f_2("doctor/im/msg/list")
    g_2<HttpResponse<PaginationResponse<List<ChatHistoryResponse>, Object>>> getChatHistory(
            @s("conversationId") int conversationId, @s("pageNum") int page, @s("pageSize") int size);


    /**
     * 医生信息
     *
     * @param doctorId doctorId
     * @return DoctorInfoResponse
     */
    @f_2("portal/doctor/findDoctorInfo")
    g_2<HttpResponse<DoctorInfoResponse>> getDoctorInfo(@s("doctorId") String doctorId);

    /**
     * 医院详情
     *
     * @param id id
     * @return HospitalDetailResponse
     */
    @f_2("protal/hospital/detail")
    g_2<HttpResponse<HospitalDetailResponse>> getHospitalDetail(@s("id") int id);

    /**
     * 获取会话记录
     *
     * @param type     type
     * @param pageNum  pageNum
     * @param pageSize pageSize
     * @return ConsultingRecordResponse
     */
    @o_2("protal/inquiry/findConversationPage")
    g_2<HttpResponse<PaginationResponse<List<ConsultingRecordResponse>, Object>>> getConsultingRecord(
            @s("type") int type,
            @s("pageNum") int pageNum,
            @s("pageSize") int pageSize);

    /**
     * 搜索医院
     *
     * @param hospitalName hospitalName
     * @param pageNum      pageNum
     * @param pageSize     pageSize
     * @return List<HospitalDetailResponse>
     */
    @f_2("protal/hospital/page")
    g_2<HttpResponse<PaginationResponse<List<HospitalDetailResponse>, Object>>>
    searchHospitals(
            @s("name") String hospitalName,
            @s("pageNum") int pageNum,
            @s("pageSize") int pageSize);


    /**
     * 医生列表
     *
     * @param hospitalId hospitalId
     * @param doctorName doctorName
     * @param pageNum    pageNum
     * @param pageSize   pageSize
     * @return List<DoctorResponse>
     */
    @f_2("protal/hospital/doctor")
    g_2<HttpResponse<PaginationResponse<List<DoctorResponse>, Object>>> getDoctors(
            @s("id") Integer hospitalId,
            @s("name") String doctorName,
            @s("pageNum") int pageNum,
            @s("pageSize") int pageSize);


    /**
     * 健康档案
     *
     * @return HealthInfoResponse
     */
    @f_2("protal/hearlth/findHealthRecord")
    g_2<HttpResponse<HealthInfoResponse>> getHealthRecord();

    /**
     * 查询咨询对话状态
     */
    @f_2("portal/conversations/check-conversation")
    g_2<HttpResponse<Boolean>> checkConversation(@s("doctorId") int doctorId);


    /**
     * Callers pass all 39 values by position, and most neighbours are Strings, so swapping two of
     * them still compiles and sends the values under the wrong keys. The three parentHypertension
     * flags are boxed Boolean and may be null, while smoking and drink are primitive and always
     * carry true or false.
     */
    @o_2("protal/hearlth/addHealthRecord")
    g_2<HttpResponse<UserHealthRecordResponse>> addHealthRecord(
            @s("relationship") int relationship,
            @s("userName") String userName,
            @s("birthday") String birthday,
            @s("sex") int sex,
            @s("userHeigh") String userHeigh,
            @s("userWeight") String userWeight,
            @s("smoking") boolean smoking,
            @s("drink") boolean drink,
            @s("questionTypes") String questionTypes,
            @s("symptomRemark") String symptomRemark,
            @s("imgUrl") String imgUrl,
            @s("findHyperlipemiaTime") String findHyperlipemiaTime,
            @s("takeDrugTime") String takeDrugTime,
            @s("parentHypertension") Boolean parentHypertension,
            @s("highPressure") String highPressure,
            @s("lowPressure") String lowPressure,
            @s("takeDrugName") String takeDrugName,
            @s("findHyperlipemiaTimeMia") String findHyperlipemiaTimeMia,
            @s("takeDrugTimeMia") String takeDrugTimeMia,
            @s("parentHypertensionMia") Boolean parentHypertensionMia,
            @s("totalCholesterolMia") String totalCholesterolMia,
            @s("lowDensityLipoproteinMia") String lowDensityLipoproteinMia,
            @s("glycerinThreeFatMia") String glycerinThreeFatMia,
            @s("highDensityLipoproteinMia") String highDensityLipoproteinMia,
            @s("takeDrugNameMia") String takeDrugNameMia,
            @s("heartDiseaseTypes") String heartDiseaseTypes,
            @s("electrocardiogramResult") String electrocardiogramResult,
            @s("ecgResult") String ecgResult,
            @s("cardiacCtResult") String cardiacCtResult,
            @s("cardiacAngiographyResult") String cardiacAngiographyResult,
            @s("findHyperlipemiaTimeHeart") String findHyperlipemiaTimeHeart,
            @s("takeDrugTimeHeart") String takeDrugTimeHeart,
            @s("parentHypertensionHeart") Boolean parentHypertensionHeart,
            @s("totalCholesterolHeart") String totalCholesterolHeart,
            @s("lowDensityLipoproteinHeart") String lowDensityLipoproteinHeart,
            @s("glycerinThreeFatHeart") String glycerinThreeFatHeart,
            @s("highDensityLipoproteinHeart") String highDensityLipoproteinHeart,
            @s("takeDrugNameHeart") String takeDrugNameHeart,
            @s("otherDiseases") String otherDiseases
    );

    /**
     * 预约挂号
     */
    @o_2("portal/appointment/makeAppointment")
    g_2<HttpResponse<Object>> makeAppointment(@s("appointmentType") int appointmentType,
                                              @s("doctorId") String doctorId,
                                              @s("paymentId") Integer paymentId,
                                              @s("appointmentTime") String appointmentTime,
                                              @s("timeSubscribe") String timeSubscribe);

    /**
     * 查询预约挂号时间段
     */
    @f_2("portal/appointment/findAppointment")
    g_2<HttpResponse<AppointTimeResponse>> getAppointTimes(@s("schedulingTime") String schedulingTime,
                                                           @s("doctorId") String doctorId,
                                                           @s("week") int week);

    /**
     * 创建会话
     */
    @e_2
    @n_2("portal/conversations/saveConversation")
    g_2<HttpResponse<ConsultingRecordResponse>> saveConversation(@c("doctorUserId") String doctorId,
                                                                 @c("inquiryType") int inquiryType,
                                                                 @c("paymentId") Integer paymentId,
                                                                 @c("healthId") int relationId);

    /**
     * 问诊历史医生列表
     *
     * @param pageNum  pageNum
     * @param pageSize pageSize
     */
    @f_2("protal/inquiry/history")
    g_2<HttpResponse<PaginationResponse<List<DoctorResponse>, Object>>> getInquiryHistory(
            @s("pageNum") int pageNum,
            @s("pageSize") int pageSize);

    /**
     * The private constructor makes INSTANCE the only instance of this holder.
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
         * Each mask bit stands for the parameter at that position after pt, counting from 0. Bit 3
         * (8) is trxPayway and bit 6 (0x40) is payType. Bits for every other position are ignored,
         * so those arguments always go through as given. For example, mask 0x48 replaces both,
         * sending "ANDROID" and 2.
         */
        public static g_2 payByWeChat$default(PatientService pt, double payMoney, String conversationId,
                                              double totalPayMoney, String trxPayway, String userId,
                                              int inquiryType, int payType, String doctorId,
                                              int mask, Object marker) {
            // marker must be null; any non-null value throws before pt is called.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: payByWeChat");
            } else {
                if ((mask & 8) != 0) trxPayway = "ANDROID";
                if ((mask & 0x40) != 0) payType = 2;

                // Defaulted and passed values reach pt in the same order as the interface method
                // declares them.
                return pt.payByWeChat(payMoney, conversationId, totalPayMoney,
                        trxPayway, userId, inquiryType, payType, doctorId);
            }
        }

        /**
         * Only bit 0 (type) is honoured; pageNum and pageSize are always taken from the arguments.
         */
        public static g_2 getConsultingRecord$default(PatientService pt, int type, int pageNum,
                                                      int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConsultingRecord");
            } else {
                // With bit 0 set, type becomes 0 whatever value was passed in.
                if ((mask & 1) != 0) type = 0;

                return pt.getConsultingRecord(type, pageNum, pageSize);
            }
        }

        /**
         * Bit 0 maps to hospitalId and bit 1 to doctorName; mask 3 sends both as null. A non-null
         * marker throws, as in the other helpers.
         */
        public static g_2 getDoctors$default(PatientService pt, Integer hospitalId, String doctorName,
                                             int pageNum, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDoctors");
            } else {
                // hospitalId is a boxed Integer so that null can stand as its default.
                if ((mask & 1) != 0) hospitalId = null;

                if ((mask & 2) != 0) doctorName = null;

                return pt.getDoctors(hospitalId, doctorName, pageNum, pageSize);
            }
        }
    }
}
