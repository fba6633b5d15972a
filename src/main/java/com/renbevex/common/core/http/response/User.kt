/*
 * Holds one user record that Gson parses from a JSON response, with each property bound through
 * @SerializedName to a JSON key of the same spelling. Every property is nullable, so a missing key
 * or a JSON null leaves it null instead of failing, and nested objects are parsed into
 * CardiovascularHistoryResponse and UserInfo.
 */
package com.renbevex.common.core.http.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class User(

    @SerializedName("aliOpenid")
    val aliOpenid: Any?,
    @SerializedName("aliStatus")
    val aliStatus: Any?,
    @SerializedName("birthday")
    val birthday: Long?,
    @SerializedName("cardiovascularHistory")
    val cardiovascularHistory: CardiovascularHistoryResponse?,
    @SerializedName("createdDate")
    val createdDate: Long?,
    @SerializedName("easemobAccount")
    val easemobAccount: Any?,
    @SerializedName("easemobPassword")
    val easemobPassword: Any?,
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
    val sessionKey: Any?,
    @SerializedName("sex")
    val sex: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("updatedDate")
    val updatedDate: Long?,
    @SerializedName("userHeigh")
    val userHeigh: String?,
    @SerializedName("userInfo")
    val userInfo: UserInfo?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("userWeight")
    val userWeight: String?,
    @SerializedName("wxAppOpenid")
    val wxAppOpenid: Any?,
    @SerializedName("wxOpenid")
    val wxOpenid: Any?,
    @SerializedName("wxStatus")
    val wxStatus: Any?,
    @SerializedName("wxUnionid")
    val wxUnionid: String?

)
