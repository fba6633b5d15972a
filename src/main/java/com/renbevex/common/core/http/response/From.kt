/*
 * Gson model of a chat participant, used as ChatHistoryResponse.from. It holds headUrl, id, sex,
 * userName and userType, all nullable.
 */
package com.renbevex.common.core.http.response

import com.google.gson.annotations.SerializedName

data class From(
    @SerializedName("headUrl")
    val headUrl: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("sex")
    val sex: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("userType")
    val userType: Int?
)
