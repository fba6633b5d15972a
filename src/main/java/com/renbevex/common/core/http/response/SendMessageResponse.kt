/*
 * Holds the reply to a send-message request as Gson maps it, with success derived from the code
 * field.
 */
package com.renbevex.common.core.http.response

import com.google.gson.annotations.SerializedName

data class SendMessageResponse (
    @SerializedName("bizId")
    val bizId: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("requestId")
    val requestId: String?
        ) {
    /**
     * Only the exact string "OK" counts as success, so a null code or "ok" gives false.
     */
    val isSuccess: Boolean
        get() = code == "OK"
}
