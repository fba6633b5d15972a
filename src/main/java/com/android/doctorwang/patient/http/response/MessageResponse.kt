/*
 * Holds one chat message as Gson reads it from a JSON reply, with every field nullable so that
 * absent keys can come through as null. getContentDescription turns a message into display text:
 * the content when present, otherwise a localized label picked by msgType and read through the
 * application from ModuleRegistry.
 */
package com.android.doctorwang.patient.http.response

import androidx.annotation.Keep

import com.android.doctorwang.patient.R

import app.module.ModuleRegistry

import com.google.gson.annotations.SerializedName

@Keep
data class MessageResponse(
    @SerializedName("clientId")
    val clientId: Long?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("conversationId")
    val conversationId: Int?,
    @SerializedName("createdTime")
    val createdTime: Long?,
    @SerializedName("fileSize")
    val fileSize: Any?,
    @SerializedName("fromId")
    val fromId: String?,
    @SerializedName("fromUserType")
    val fromUserType: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isDelete")
    val isDelete: Boolean?,
    @SerializedName("isRead")
    val isRead: Int?,
    @SerializedName("msgType")
    val msgType: String?,
    @SerializedName("previewUrl")
    val previewUrl: Any?,
    @SerializedName("sendTime")
    val sendTime: Long?,
    @SerializedName("seq")
    val seq: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("toId")
    val toId: String?,
    @SerializedName("toType")
    val toType: Int?,
    @SerializedName("url")
    val url: Any?,
    @SerializedName("voiceLength")
    val voiceLength: Any?
) {


    /**
     * Example: null content with msgType "IMAGE" gives the image label, while "VIDEO" or a null
     * msgType gives null. Matching is case-sensitive, so "voice" also gives null.
     */
    fun getContentDescription(): String? {
        // An empty content string is returned as is; only null falls back.
        return content
            ?: when (msgType) {
                "VOICE" -> {
                    ModuleRegistry.application().getString(R.string.str_my_consulting_voice)
                }
                "IMAGE" -> {
                    ModuleRegistry.application().getString(R.string.str_my_consulting_image)
                }
                else -> null
            }

    }


}
