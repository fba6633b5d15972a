/*
 * Declares the portal account calls as Retrofit endpoints, each returning an RxJava Observable
 * that emits the server's HttpResponse wrapper around a typed payload. Sign-in, registration,
 * password reset and code checks send their values as form-encoded POST bodies, while lookups and
 * profile edits put theirs in URL query parameters. The nested DefaultArgs methods call back into
 * the same interface after swapping in defaults chosen by a bit mask, so callers that leave out
 * the user type send "PORTAL". No call keeps state, and each Observable makes its request only
 * when subscribed.
 */
package app.api.service;

import app.paging.model.HttpResponse;
import app.paging.model.PaginationResponse;

import com.android.doctorwang.patient.http.response.HospitalResponse;
import com.android.doctorwang.patient.http.response.SignInResponse;
import com.android.doctorwang.patient.http.response.SystemMessageResponse;
import com.android.doctorwang.patient.http.response.UserResponse;
import com.renbevex.common.core.http.response.SendMessageResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface PortalApi {

    /**
     * Only one Holder can exist: the constructor is private and the single instance is created
     * when the class initializes.
     */
    final class Holder {
        static final Holder instance = new Holder();

        private Holder() {
        }
    }

    // Fills in the default arguments of the calls below.
    final class DefaultArgs {
        /**
         * Bit 4 of mask marks portalUserType as left out, so mask 4 sends "PORTAL" whatever was
         * passed and mask 0 keeps the caller's value; phone and password always pass through. A
         * non-null marker throws UnsupportedOperationException before any request is built.
         */
        public static Observable signInWithPassword$default(PortalApi portalApi, String phone, String password, String portalUserType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: signInWithPassword");
            }
            if ((mask & 4) != 0) {
                portalUserType = "PORTAL";
            }
            return portalApi.signInWithPassword(phone, password, portalUserType);
        }

        /**
         * Bits 16, 32, 64 and 128 stand for portalUserType, openId, hospitalId and openType. Mask
         * 240 sends "PORTAL" and three nulls, while mask 16 keeps the given openId, hospitalId and
         * openType; the first four arguments are always forwarded unchanged.
         */
        public static Observable register$default(PortalApi portalApi, String phone, String code, String pwd, String confirmPwd, String portalUserType, String openId, String hospitalId, String openType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: register");
            }
            return portalApi.register(phone, code, pwd, confirmPwd, (mask & 16) != 0 ? "PORTAL" : portalUserType, (mask & 32) != 0 ? null : openId, (mask & 64) != 0 ? null : hospitalId, (mask & 128) != 0 ? null : openType);
        }

        /**
         * Only bit 16 is read here: when it is set, the fifth argument becomes "PORTAL", and
         * phone, code and both passwords pass through as given.
         */
        public static Observable resetPassword$default(PortalApi portalApi, String phone, String code, String pwd, String confirmPwd, String portalUserType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resetPassword");
            }
            return portalApi.resetPassword(phone, code, pwd, confirmPwd, (mask & 16) != 0 ? "PORTAL" : portalUserType);
        }

        /**
         * Same rule as the password sign-in: bit 4 replaces portalUserType with "PORTAL".
         */
        public static Observable signInWithMessage$default(PortalApi portalApi, String phone, String code, String portalUserType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: signInWithMessage");
            }
            if ((mask & 4) != 0) {
                portalUserType = "PORTAL";
            }
            return portalApi.signInWithMessage(phone, code, portalUserType);
        }

        /**
         * The user type is the second argument here, so its flag is bit 2: mask 2 sends "PORTAL",
         * and mask 0 sends whatever was passed, null included.
         */
        public static Observable sendRegistrationInvalidationCode$default(PortalApi portalApi, String phone, String portalUserType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendRegistrationInvalidationCode");
            }
            if ((mask & 2) != 0) {
                portalUserType = "PORTAL";
            }
            return portalApi.sendRegistrationInvalidationCode(phone, portalUserType);
        }
    }

    @FormUrlEncoded
    @POST("base/login/portal/login")
    Observable<HttpResponse<SignInResponse>> signInWithPassword(@Field("loginName") String phone, @Field("password") String password, @Field("portalUserType") String portalUserType);

    @GET("portal/user/getUserDetail")
    Observable<HttpResponse<UserResponse>> getUserDetail();

    @GET("v1/base/msgCode/get_login_password_code")
    Observable<HttpResponse<SendMessageResponse>> sendLoginPasswordCode(@Query("phone") String phone);

    @FormUrlEncoded
    @POST("v1/base/msgCode/check_login_password_code")
    Observable<HttpResponse<Object>> verifyLoginPasswordCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * Here and in register the user type is sent as "systemUserType", while the two sign-in calls
     * send it as "portalUserType".
     */
    @FormUrlEncoded
    @POST("v1/base/userRegister/forgetLoginPwd")
    Observable<HttpResponse<Object>> resetPassword(@Field("phone") String phone, @Field("code") String code, @Field("pwd") String pwd, @Field("confirmPwd") String confirmPwd, @Field("systemUserType") String portalUserType);

    @FormUrlEncoded
    @POST("base/login/portal/codeLogin")
    Observable<HttpResponse<SignInResponse>> signInWithMessage(@Field("loginName") String phone, @Field("code") String code, @Field("portalUserType") String portalUserType);

    /**
     * Both values go into the URL query, and Retrofit leaves a null portalUserType out of the URL.
     */
    @GET("v1/base/msgCode/registerCode")
    Observable<HttpResponse<SendMessageResponse>> sendRegistrationInvalidationCode(@Query("phone") String phone, @Query("systemUserType") String portalUserType);

    @FormUrlEncoded
    @POST("v1/base/msgCode/check_register_code")
    Observable<HttpResponse<Object>> verifyRegisterCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * Retrofit drops null form fields, so the openId, hospitalId and openType nulls that
     * register$default produces are not sent at all.
     */
    @FormUrlEncoded
    @POST("v1/base/userRegister/register")
    Observable<HttpResponse<UserResponse>> register(@Field("phone") String phone, @Field("code") String code, @Field("pwd") String pwd, @Field("confirmPwd") String confirmPwd, @Field("systemUserType") String portalUserType, @Field("openId") String openId, @Field("hospitalId") String hospitalId, @Field("openType") String openType);

    @FormUrlEncoded
    @POST("portal/user/editUserPassword")
    Observable<HttpResponse<Object>> changePassword(@Field("oldPassword") String oldPassword, @Field("password") String password, @Field("comfirePassword") String comfirePassword);

    @GET("base/hospital/list")
    Observable<HttpResponse<List<HospitalResponse>>> getHospitalList();

    /**
     * This POST has no body, so every value is a query parameter; the boxed Integer parameters let
     * a caller pass null to leave that value out of the URL.
     */
    @POST("portal/user/editUserInfo")
    Observable<HttpResponse<UserResponse>> editUserInfo(@Query("headerImg") String portrait, @Query("userName") String nickname, @Query("sex") Integer sex, @Query("birthday") String birthday, @Query("userHeigh") Integer height, @Query("userWeight") Integer weight, @Query("hospitalId") Integer hospitalId);

    /**
     * page and pageSize are primitive ints, so both are always sent; the message list comes as the
     * first type argument of PaginationResponse.
     */
    @PUT("portal/sysmsg/getMsgInfo")
    Observable<HttpResponse<PaginationResponse<List<SystemMessageResponse>, Object>>> getSystemMessages(@Query("pageNum") int page, @Query("pageSize") int pageSize);

    @GET("v1/base/userRegister/check-phone")
    Observable<HttpResponse<Boolean>> checkPhoneRegistered(@Query("phone") String phone, @Query("type") int type);

    /**
     * Every flag and text value is a nullable query parameter, so only the non-null values appear
     * in the URL.
     */
    @POST("portal/user/updateUserInfo")
    Observable<HttpResponse<Object>> updateUserInfo(@Query("hypertension") Boolean hypertension, @Query("hypertensionYear") String hypertensionYear, @Query("diabetes") Boolean diabetes, @Query("diabetesYear") String diabetesYear, @Query("hyperlipemia") Boolean hyperlipemia, @Query("hyperlipemiaYear") String hyperlipemiaYear, @Query("coronaryDisease") Boolean coronaryDisease, @Query("coronaryDiseaseYear") String coronaryDiseaseYear, @Query("miocardialInfarction") Boolean miocardialInfarction, @Query("miocardialInfarctionYear") String miocardialInfarctionYear, @Query("cerebralInfarction") Boolean cerebralInfarction, @Query("cerebralInfarctionYear") String cerebralInfarctionYear, @Query("smoking") Boolean smoking, @Query("smokingYear") String smokingYear, @Query("smokingNum") String smokingNum, @Query("drink") Boolean drink, @Query("drinkYear") String drinkYear, @Query("drinkNum") String drinkNum, @Query("parentHypertension") Boolean parentHypertension, @Query("parentDiabetes") Boolean parentDiabetes, @Query("parentHyperlipemia") Boolean parentHyperlipemia, @Query("parentHeart") Boolean parentHeart, @Query("parentCerebralInfarction") Boolean parentCerebralInfarction, @Query("otherFamilyDiseases") String otherFamilyDiseases, @Query("menopause") Boolean menopause, @Query("allergy") Boolean allergy, @Query("allergyRemark") String allergyRemark, @Query("longTermDrug") String longTermDrug, @Query("otherDiseases") String otherDiseases);
}
