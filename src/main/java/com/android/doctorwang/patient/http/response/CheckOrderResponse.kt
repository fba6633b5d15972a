/*
 * Gson response model binding a conversation id, status code and account string to matching JSON
 * keys.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

data class CheckOrderResponse(
    @SerializedName("conversationId")    val conversationId: Int,
    @SerializedName("status")            val status: Int,
    @SerializedName("doctorEasemobAccount") val doctorEasemobAccount: String
)
