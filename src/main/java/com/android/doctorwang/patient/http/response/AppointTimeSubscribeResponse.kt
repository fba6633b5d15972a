/*
 * Gson model holding one string read from the JSON key time.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

data class AppointTimeSubscribeResponse(
    @SerializedName("time") val time: String
)
