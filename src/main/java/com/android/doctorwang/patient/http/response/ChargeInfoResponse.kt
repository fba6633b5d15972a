/*
 * Gson response model in which the four money amounts are nullable Doubles, so a missing or null
 * key arrives as null, while the id and time fields are mutable.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

data class ChargeInfoResponse(
    @SerializedName("aviMoney")    val aviMoney: Double?,
    @SerializedName("createTime")  var createTime: Long,
    @SerializedName("deleteTime")  var deleteTime: Long,
    @SerializedName("id")          var id: Int,
    @SerializedName("imgMoney")    val imgMoney: Double?,
    @SerializedName("updateTime")  var updateTime: Long,
    @SerializedName("voiceMoney")  val voiceMoney: Double?,
    @SerializedName("wordMoney")   val wordMoney: Double?
)
