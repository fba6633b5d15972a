/*
 * Carries payment parameters that Gson parses from a server response, one string per key.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin's non-null types, so an absent key can still leave null.
 */
data class WxPayConfigResponse(
    @SerializedName("appid")
    val appid: String,
    @SerializedName("nonceStr")
    val nonceStr: String,
    @SerializedName("packageValue")
    val packageValue: String,
    @SerializedName("partnerid")
    val partnerid: String,
    @SerializedName("prepayid")
    val prepayid: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("timestamp")
    val timestamp: String
)
