/*
 * Holds a push payload filled by Gson and turns it into a ConversationParam for the call code.
 * Gson writes the fields directly, so outside code can read only alert and jumpType. Every other
 * field leaves the class only through toMessage. equals, hashCode and toString all cover the same
 * eleven fields, so equal entities get equal hashes.
 */
package com.android.doctorwang.patient.receiver

import app.call.ConversationParam
import com.google.gson.annotations.SerializedName
import java.util.Locale

class PushEntity {


    /**
     * The setter is private, so values come only from deserialization.
     */
    @SerializedName("alert") var alert: String? = null
        private set
    @SerializedName("easemobAccount") private var easemobAccount: String? = null
    @SerializedName("from") private var from: String? = null
    @SerializedName("jumpType") var jumpType: Int? = null
        private set
    @SerializedName("nickName") private var nickName: String? = null
    @SerializedName("status") private var status: Int? = null
    @SerializedName("type") private var type: Int? = null
    @SerializedName("userAvatar") private var userAvatar: String? = null
    @SerializedName("userId") private var userId: String? = null
    @SerializedName("userName") private var userName: String? = null
    @SerializedName("conversationId") private var conversationId: Int? = null


    /**
     * Replaces missing strings with empty text, a missing conversationId with 0 and a missing type
     * with 3. status stays nullable, the last argument is always null, and alert, from, jumpType
     * and userName are not passed on.
     */
    fun toMessage(): ConversationParam {
        // The account is lowercased with Locale.US so the result does not depend on the device
        // language.
        return ConversationParam(
            nickName ?: "",
            conversationId ?: 0,
            userId ?: "",
            (easemobAccount ?: "").lowercase(Locale.US),
            userAvatar ?: "",
            type ?: 3,
            status,
            null
        )
    }


    override fun toString(): String {
        return "PushEntity(alert=$alert, easemobAccount=$easemobAccount, from=$from, jumpType=$jumpType, nickName=$nickName, status=$status, type=$type, userAvatar=$userAvatar, userId=$userId, userName=$userName, conversationId=$conversationId)"
    }

    /**
     * Folds each field with a multiplier of 31 and counts null as 0, so an entity with every field
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = alert?.hashCode() ?: 0
        result = 31 * result + (easemobAccount?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (jumpType?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (userAvatar?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same eleven fields as hashCode, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushEntity) return false
        return alert == other.alert &&
                easemobAccount == other.easemobAccount &&
                from == other.from &&
                jumpType == other.jumpType &&
                nickName == other.nickName &&
                status == other.status &&
                type == other.type &&
                userAvatar == other.userAvatar &&
                userId == other.userId &&
                userName == other.userName &&
                conversationId == other.conversationId
    }
}
