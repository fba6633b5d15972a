/*
 * Holds one user's cardiovascular history as Gson reads it from JSON, pairing each condition's
 * flag with a year string, alongside the record id, the owning user id and the two timestamps.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON is left as null rather than causing
 * an error. hyperlipemia is typed Any?, so Gson fills it with whatever JSON type arrives, such as
 * a Boolean, a Double or a String, and callers must check its type before using it.
 */
data class UserCardiovascularHistoryResponse(
    @SerializedName("cerebralInfarction")
    val cerebralInfarction: Boolean?,
    @SerializedName("cerebralInfarctionYear")
    val cerebralInfarctionYear: String?,
    @SerializedName("coronaryDisease")
    val coronaryDisease: Boolean?,
    @SerializedName("coronaryDiseaseYear")
    val coronaryDiseaseYear: String?,
    @SerializedName("createdTime")
    val createdTime: Long?,
    @SerializedName("diabetes")
    val diabetes: Boolean?,
    @SerializedName("diabetesYear")
    val diabetesYear: String?,
    @SerializedName("hyperlipemia")
    val hyperlipemia: Any?,
    @SerializedName("hyperlipemiaYear")
    val hyperlipemiaYear: String?,
    @SerializedName("hypertension")
    val hypertension: Boolean?,
    @SerializedName("hypertensionYear")
    val hypertensionYear: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("mdelete")
    val mdelete: Boolean?,
    @SerializedName("miocardialInfarction")
    val miocardialInfarction: Boolean?,
    @SerializedName("miocardialInfarctionYear")
    val miocardialInfarctionYear: String?,
    @SerializedName("updatedTime")
    val updatedTime: Long?,
    @SerializedName("userId")
    val userId: Int?
)
