/*
 * Holds the user record returned by the server, which Gson fills by matching each @SerializedName
 * key; nested cardiovascularHistory and userInfo parse into their own response types, and every
 * property is nullable, so a missing key yields null.
 */
package com.android.doctorwang.patient.http.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserResponse(

    @SerializedName("aliOpenid")
    val aliOpenid: Any?,
    @SerializedName("aliStatus")
    val aliStatus: Any?,
    @SerializedName("birthday")
    val birthday: Long?,
    @SerializedName("cardiovascularHistory")
    val cardiovascularHistory: UserCardiovascularHistoryResponse?,
    @SerializedName("createdDate")
    val createdDate: Long?,
    @SerializedName("hasBindEasemob")
    val hasBindEasemob: Int?,
    @SerializedName("headerImg")
    val headerImg: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lastLoginTime")
    val lastLoginTime: Any?,
    @SerializedName("loginPhone")
    val loginPhone: String?,
    @SerializedName("mdelete")
    val mdelete: Boolean?,
    @SerializedName("registrationId")
    val registrationId: String?,
    @SerializedName("sessionKey")
    val sessionKey: String?,
    @SerializedName("sex")
    val sex: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("updatedDate")
    val updatedDate: Long?,
    @SerializedName("userHeigh")
    val userHeight: Int?,
    @SerializedName("userInfo")
    val userInfo: UserBasicHealthInfoResponse?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("userWeight")
    val userWeight: Int?,
    @SerializedName("wxAppOpenid")
    val wxAppOpenid: Any?,
    @SerializedName("wxOpenid")
    val wxOpenid: Any?,
    @SerializedName("wxStatus")
    val wxStatus: Any?,
    @SerializedName("wxUnionid")
    val wxUnionid: Any?,
    @SerializedName("easemobAccount")
    var easemobAccount: String?,
    @SerializedName("easemobPassword")
    var easemobPassword: String?,
    @SerializedName("hospitalId")
    var hospitalId: String?,
    @SerializedName("hospital")
    var hospital:String?
)
