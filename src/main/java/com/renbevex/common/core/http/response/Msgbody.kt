/*
 * Carries one chat message as Gson reads it from JSON. Every property is nullable, so a key
 * missing from the JSON leaves that property null, and the class adds no behaviour beyond what a
 * data class generates.
 */
package com.renbevex.common.core.http.response

import com.google.gson.annotations.SerializedName

data class Msgbody(
    @SerializedName("clientId")
    val clientId: Long?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("conversationId")
    val conversationId: Int?,
    @SerializedName("seq")
    val seq: Int?,
    @SerializedName("type")
    val type: String?,

    @SerializedName("height")
    val height: Int? ,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("voiceLength")
    val voiceLength: Int?,
    @SerializedName("url")
    val url: String?
){
}
