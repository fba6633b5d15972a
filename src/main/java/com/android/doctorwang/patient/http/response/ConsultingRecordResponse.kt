/*
 * Holds one consulting record that Gson fills from JSON by matching each @SerializedName key.
 * Every property is nullable because Gson leaves absent keys as null. Two helpers read the parsed
 * values: one checks that the record can be used at all, and one decides whether an appointment
 * time should be shown.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

/**
 * The properties typed Any? take whatever JSON value arrives, so callers must check its runtime
 * type before using it. For example, Gson turns a JSON number into a Double.
 */
data class ConsultingRecordResponse(
    @SerializedName("appointmentTime")
    val appointmentTime: Long?,
    @SerializedName("aviStatus")
    val aviStatus: Int?,
    @SerializedName("birthday")
    val birthday: Any?,
    @SerializedName("conversationId")
    val conversationId: Any?,
    @SerializedName("createdTime")
    val createdTime: Long?,
    @SerializedName("doctorHeaderImg")
    val doctorHeaderImg: String?,
    @SerializedName("doctorName")
    val doctorName: String?,
    @SerializedName("doctorStatus")
    val doctorStatus: Int?,
    @SerializedName("doctorUserId")
    val doctorUserId: Int?,
    @SerializedName("headImg")
    val headImg: String?,
    @SerializedName("healthRecordId")
    val healthRecordId: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imgStatus")
    val imgStatus: Any?,
    @SerializedName("inquiryType")
    val inquiryType: Int?,
    @SerializedName("isDelete")
    val isDelete: Boolean?,
    @SerializedName("isRead")
    val isRead: Boolean?,
    @SerializedName("lastMessageTime")
    val lastMessageTime: Long?,
    @SerializedName("newMsg")
    val newMsg: MessageResponse?,
    @SerializedName("newMsgCount")
    val newMsgCount: Int?,
    @SerializedName("paymentId")
    val paymentId: Int?,
    @SerializedName("questionTypes")
    val questionTypes: String?,
    @SerializedName("sex")
    val sex: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("symptomRemark")
    val symptomRemark: String?,
    @SerializedName("updatedTime")
    val updatedTime: Long?,
    @SerializedName("userHeaderImg")
    val userHeaderImg: String?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("voiceStatus")
    val voiceStatus: Int?,
    @SerializedName("wordStatus")
    val wordStatus: Any?,

    @SerializedName("easemobAccount")
    val easemobAccount: String?
) {
    /**
     * 判断数据结构是否合法
     */
    fun checkArgument(): Boolean {
        // Only these three fields are required, and every other field may still be null when this
        // returns true. For example, id 5 and doctorUserId 9 without easemobAccount gives false.
        return id != null && doctorUserId != null && easemobAccount != null
    }

    /**
     * Only inquiry types 1 and 2 with an appointment time show the appointment.
     */
    fun isAppointmentVisible(): Boolean {
        // inquiryType is Int?, so == compares safely, and a null type gives false here rather than
        // throwing.
        if (inquiryType == 1 || inquiryType == 2) {
            return appointmentTime != null
        }

        // This covers a null type and every type other than 1 or 2. For example, inquiryType 3
        // with an appointmentTime set still returns false.
        return false
    }
}
