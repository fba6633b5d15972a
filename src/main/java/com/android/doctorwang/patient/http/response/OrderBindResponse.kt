/*
 * Carries the JSON result of binding an order: whether a successful order exists, plus a
 * conversation id and a doctor account.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

data class OrderBindResponse(
    @SerializedName("hasSuccessOrder")
    val hasSuccessOrder: Boolean,
    @SerializedName("conversationId")
    val conversationId: Int,
    @SerializedName("doctorEasemobAccount")
    val doctorEasemobAccount: String
)
