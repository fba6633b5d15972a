/*
 * Gson maps a hospital's id and name; either may be null.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

data class HospitalResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
