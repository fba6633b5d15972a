/*
 * Carries one user's health profile from an HTTP response, covering allergy, drinking and smoking
 * habits, menopause, long-term drugs, other diseases and parents' history of several conditions,
 * alongside ids and created and updated times. Every property is nullable, so readers must handle
 * null on each field.
 */
package com.renbevex.common.core.http.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfo(
    @SerializedName("allergy")
    val allergy: Boolean? = false,
    @SerializedName("allergyRemark")
    val allergyRemark: String? = "",
    @SerializedName("createdTime")
    val createdTime: Long? = 0L,
    @SerializedName("drink")
    val drink: Boolean? = false,
    @SerializedName("drinkNum")
    val drinkNum: Any?,
    @SerializedName("drinkYear")
    val drinkYear: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("longTermDrug")
    val longTermDrug: String? = "",
    @SerializedName("mdelete")
    val mdelete: Boolean? = false,
    @SerializedName("menopause")
    val menopause: Boolean? = false,
    @SerializedName("otherDiseases")
    val otherDiseases: String? = "",
    @SerializedName("otherFamilyDiseases")
    val otherFamilyDiseases: String? = "",
    @SerializedName("parentCerebralInfarction")
    val parentCerebralInfarction: Boolean? = false,
    @SerializedName("parentDiabetes")
    val parentDiabetes: Boolean? = false,
    @SerializedName("parentHeart")
    val parentHeart: Boolean? = false,
    @SerializedName("parentHyperlipemia")
    val parentHyperlipemia: Boolean? = false,
    @SerializedName("parentHypertension")
    val parentHypertension: Boolean? = false,
    @SerializedName("smoking")
    val smoking: Boolean? = false,
    @SerializedName("smokingNum")
    val smokingNum: Any?,
    @SerializedName("smokingYear")
    val smokingYear: Any?,
    @SerializedName("updatedTime")
    val updatedTime: Long?,
    @SerializedName("userId")
    val userId: Int?
)
