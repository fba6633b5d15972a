/*
 * Gson-mapped payment reply holding the app SDK pay configuration plus numeric doctor and order
 * ids.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

data class WxPayResponse(

    @SerializedName("appsdkPayConfig") val appsdkPayConfig: WxPayConfigResponse,

    @SerializedName("doctorId") val doctorId: Int,

    @SerializedName("orderId") val orderId: Int

)
