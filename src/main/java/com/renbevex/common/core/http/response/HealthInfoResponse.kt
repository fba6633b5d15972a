/*
 * Groups a user's record, heart disease, hyperlipemia, hypertension, cardiovascular history and
 * user data into one Gson-parsed response. Any section missing from the JSON stays null.
 */
package com.renbevex.common.core.http.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HealthInfoResponse(

    @field:SerializedName("healthRecord")
    val healthRecord: UserHealthRecordResponse?,

    @field:SerializedName("heartDiseaseInfo")
    val heartDiseaseInfo: HeartDiseaseInfoResponse?,

    @field:SerializedName("hyperlipemiaInfo")
    val hyperlipemiaInfo: HyperlipemiaInfoResponse?,

    @field:SerializedName("hypertensionInfo")
    val hypertensionInfo: HypertensionInfoResponse?,

    @field:SerializedName("user")
    val user: User?,

    @field:SerializedName("cardiovascularHistory")
    val cardiovascularHistory: CardiovascularHistoryResponse?
)
