/*
 * Holds one doctor's profile as Gson decodes it from a JSON response, binding each property to the
 * JSON key given in its @SerializedName annotation. The class has no logic of its own: callers
 * read its properties after deserialization. As a data class, it gets value-based equals,
 * hashCode, toString and copy over every constructor property.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson builds for the JSON value: a number becomes a Double, an
 * object a LinkedTreeMap and an array an ArrayList, so callers must check the runtime type before
 * casting. Flags such as hasBindEasemob and showIdentify are read as Int, while assist, limit and
 * mdelete are read as Boolean.
 */
data class DoctorInfoResponse(

    @SerializedName("aliQrCode")
    val aliQrCode: Any,
    @SerializedName("assist")
    val assist: Boolean,
    @SerializedName("capital")
    val capital: Double,
    @SerializedName("capitalFrozenMoney")
    val capitalFrozenMoney: Double,
    @SerializedName("consultNum")
    val consultNum: Int,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("doctorStatus")
    val doctorStatus: Int,
    @SerializedName("easemobAccount")
    val easemobAccount: String,
    @SerializedName("easemobPassword")
    val easemobPassword: Any,
    @SerializedName("hasBindEasemob")
    val hasBindEasemob: Int,
    @SerializedName("headerImg")
    val headerImg: String,
    @SerializedName("hospital")
    val hospital: String,
    @SerializedName("hospitalId")
    val hospitalId: Int,
    @SerializedName("hospitalName")
    val hospitalName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("introduction")
    val introduction: String,
    @SerializedName("limit")
    val limit: Boolean,
    @SerializedName("loginPhone")
    val loginPhone: String,
    @SerializedName("mdelete")
    val mdelete: Boolean,
    @SerializedName("permissionCodes")
    val permissionCodes: List<String>,
    @SerializedName("pid")
    val pid: Any,
    @SerializedName("registrationId")
    val registrationId: String,
    @SerializedName("roleCodes")
    val roleCodes: Any,
    @SerializedName("sessionKey")
    val sessionKey: Any,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("showIdentify")
    val showIdentify: Int,
    @SerializedName("superAdmin")
    val superAdmin: Any,
    @SerializedName("title")
    val title: String,
    @SerializedName("totalConsultNum")
    val totalConsultNum: Int,
    @SerializedName("updatedDate")
    val updatedDate: Long,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userStatus")
    val userStatus: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("withdrawal")
    val withdrawal: Double,
    @SerializedName("wxQrCode")
    val wxQrCode: Any,
    @SerializedName("businessLicense")
    val businessLicense: String
)
