/*
 * Holds one home page section that Gson reads from JSON, with every property nullable and an
 * optional list of nested sub-model responses.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

/**
 * Two keys differ from their property names: iconAddr fills iconUrl and responses fills subModel.
 */
data class HomePageItemResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("iconNumber")
    val iconNumber: Int?,
    @SerializedName("iconAddr")
    val iconUrl: String?,
    @SerializedName("responses")
    val subModel: List<HomePageSubModelResponse>?
){
    /**
     * Integer codes 0 to 3, declared next to the type property.
     */
    companion object{
        const val TYPE_BANNER = 1
        const val TYPE_ICON = 0
        const val TYPE_TEXT_AND_IMAGE = 3
        const val TYPE_TEXT = 2
    }
}
