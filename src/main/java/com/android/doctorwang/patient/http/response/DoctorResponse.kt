/*
 * Holds one doctor record that Gson reads from JSON, filling each property from the key in its
 * SerializedName annotation.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

/**
 * Only the hospital fields, introduction and title are nullable; avatar, count, id, isFull and
 * name are declared non-null.
 */
data class DoctorResponse(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("hospitalName")
    val hospitalName: String?,
    @SerializedName("hospital")
    val hospital: String?,
    @SerializedName("hospitalId")
    val hospitalId: Int?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("introduction")
    val introduction: String?,
    @SerializedName("isFull")
    val isFull: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String?
)
