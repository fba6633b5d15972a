/*
 * Holds a patient's basic health record as Gson decodes it from a JSON response, covering
 * allergies, drinking and smoking habits, long-term drugs and family disease flags. The single
 * method reads only the parental flags and the family-disease text to judge whether any inherited
 * risk is recorded.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so a key absent from the JSON leaves that field null rather than
 * failing the decode; every SerializedName repeats its property name.
 */
data class UserBasicHealthInfoResponse(
    @SerializedName("allergy")
    val allergy: Boolean?,
    @SerializedName("allergyRemark")
    val allergyRemark: String?,
    @SerializedName("createdTime")
    val createdTime: Long?,
    @SerializedName("drink")
    val drink: Boolean?,
    @SerializedName("drinkNum")
    val drinkNum: Int?,
    @SerializedName("drinkYear")
    val drinkYear: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("longTermDrug")
    val longTermDrug: String?,
    @SerializedName("mdelete")
    val mdelete: Boolean?,
    @SerializedName("menopause")
    val menopause: Boolean?,
    @SerializedName("otherDiseases")
    val otherDiseases: String?,
    @SerializedName("otherFamilyDiseases")
    val otherFamilyDiseases: String?,
    @SerializedName("parentCerebralInfarction")
    val parentCerebralInfarction: Boolean?,
    @SerializedName("parentDiabetes")
    val parentDiabetes: Boolean?,
    @SerializedName("parentHeart")
    val parentHeart: Boolean?,
    @SerializedName("parentHyperlipemia")
    val parentHyperlipemia: Boolean?,
    @SerializedName("parentHypertension")
    val parentHypertension: Boolean?,
    @SerializedName("smoking")
    val smoking: Boolean?,
    @SerializedName("smokingNum")
    val smokingNum: Int?,
    @SerializedName("smokingYear")
    val smokingYear: String?,
    @SerializedName("updatedTime")
    val updatedTime: Long?,
    @SerializedName("userId")
    val userId: Int?
) {
    // True when no parental disease is flagged and no other family disease is recorded.
    fun isNoGeneticDisease(): Boolean {
        // Comparing with != true counts both false and null as unflagged, so all five parent flags
        // null with otherFamilyDiseases "" yields true, while otherFamilyDiseases "asthma" alone
        // yields false.
        return parentCerebralInfarction != true
                && parentDiabetes != true
                && parentHeart != true
                && parentHyperlipemia != true
                && parentHypertension != true
                && otherFamilyDiseases.isNullOrEmpty()
    }
}
