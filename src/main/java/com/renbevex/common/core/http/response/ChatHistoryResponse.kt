/*
 * Gson model of one chat history entry, with sender, to, msgbody, id, status and toType. Every
 * field is nullable, so a missing JSON key leaves it null.
 */
package com.renbevex.common.core.http.response

import com.google.gson.annotations.SerializedName

data class ChatHistoryResponse(
    @SerializedName("from")
    val from: From?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("msgbody")
    val msgbody: Msgbody?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("toType")
    val toType: Int?
)
