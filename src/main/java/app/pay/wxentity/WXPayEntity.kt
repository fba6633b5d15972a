/*
 * Holds a payment order as parsed from JSON and copies its seven fields, unchanged and possibly
 * null, into the payment SDK's PayReq.
 */
package app.pay.wxentity;

import com.tencent.mm.opensdk.modelpay.PayReq;

import com.google.gson.annotations.SerializedName;

data class WXPayEntity(
        val appid: String? = null,
        val noncestr: String? = null,
        @SerializedName("package")
        val packageX: String? = null,
        val prepayid: String? = null,
        val partnerid: String? = null,
        val timestamp: String? = null,
        val sign: String? = null
) {

    fun toPayReq(): PayReq {
        val req = PayReq()
        req.appId = this.appid
        req.partnerId = this.partnerid
        req.prepayId = this.prepayid
        req.packageValue = this.packageX
        req.nonceStr = this.noncestr
        req.timeStamp = this.timestamp
        req.sign = this.sign
        return req
    }
}
