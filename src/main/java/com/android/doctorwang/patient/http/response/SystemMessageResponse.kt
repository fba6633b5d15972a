/*
 * Holds one system notice as Gson reads it from JSON, with every field nullable so that missing
 * keys come through as null. Unlike MessageResponse, its url is typed as String, and it carries a
 * title and readStatus but no display-text helper.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

data class SystemMessageResponse(
    @SerializedName("bizItemId")
    val bizItemId: Any?,
    @SerializedName("bizType")
    val bizType: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("createdTime")
    val createdTime: Long?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?,
    @SerializedName("readStatus")
    val readStatus: Int?,
    @SerializedName("registrationId")
    val registrationId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("userType")
    val userType: Int?
)
