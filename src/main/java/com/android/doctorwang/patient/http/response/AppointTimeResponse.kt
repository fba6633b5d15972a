/*
 * Gson response model whose properties bind through @SerializedName to JSON keys of the same name,
 * so a property can be renamed without changing the wire format.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

data class AppointTimeResponse(
    @SerializedName("consultNum")   val consultNum: Int,
    @SerializedName("createdTime")  val createdTime: Long,
    @SerializedName("doctorUserId") val doctorUserId: Int,
    @SerializedName("id")           val id: Int,
    @SerializedName("maxNum")       val maxNum: Int,
    @SerializedName("repeatResult") val repeatResult: Boolean,
    @SerializedName("schedulingTime") val schedulingTime: Long,
    @SerializedName("timeSubscribe")  val timeSubscribe: String,
    @SerializedName("timeSubscribeList") val timeSubscribeList: List<String>,
    @SerializedName("week")          val week: Int
)
