/*
 * Gson fills this hospital detail from JSON. Every field except doctorNum is non-null in Kotlin,
 * yet Gson can still leave them null if the JSON omits them.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

data class HospitalDetailResponse(
    @SerializedName("background")
    val background: String,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("doctorNum")
    val doctorNum: Int? = null
)
