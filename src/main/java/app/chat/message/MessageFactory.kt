package app.chat.message

import com.hyphenate.chat.EMMessage
import com.renbevex.common.core.http.response.ChatHistoryResponse
import app.log.AppLogger
import app.paging.model.HttpResponse
import app.service.factory.MessageServiceFactory
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

object MessageFactory {

    /**
     * Held by this object, so one value is shared by every caller until it is set again.
     */
    private var currentAvatar: String? = null

    fun createTextMessage(consultId: Int, to: String, content: String): Observable<HttpResponse<Any>> {
        return MessageServiceFactory.companion.get().sendMessage(
            consultationId = consultId,
            receiverId = to,
            senderId = AppLogger.getInstance().getUserInfo()!!.id.toInt(),
            messageType = "TEXT",
            timestamp = System.currentTimeMillis(),
            target = to,
            content = content
        )
    }


    fun createVoiceMessage(consultId: Int, to: String, url: String, length: Int): Observable<HttpResponse<Any>> {
        return MessageServiceFactory.companion.get().sendMessage(
            consultationId = consultId,
            receiverId = to,
            senderId = AppLogger.getInstance().getUserInfo()!!.id.toInt(),
            messageType = "VOICE",
            timestamp = System.currentTimeMillis(),
            target = to,
            fileUrl = url,
            duration = length
        )
    }


    fun createImageMessage(consultId: Int, to: String, url: String, width: Int, height: Int): Observable<HttpResponse<Any>> {
        return MessageServiceFactory.companion.get().sendMessage(
            consultationId = consultId,
            receiverId = to,
            senderId = AppLogger.getInstance().getUserInfo()!!.id.toInt(),
            messageType = "IMAGE",
            timestamp = System.currentTimeMillis(),
            target = to,
            fileUrl = url,
            thumbnailUrl = url,
            fileSize = 0,
            width = width,
            height = height
        )
    }

    fun getCurrentAvatar(): String? = this.currentAvatar

    fun getAvatar(message: EMMessage): String? {
        // Null when the key is absent. The cast throws if the value is not a String.
        return message.ext()["avatar"] as String?
    }

    fun setCurrentAvatar(avatar: String?) {
        this.currentAvatar = avatar
    }

    fun isUserTypeThree(message: ChatHistoryResponse): Boolean {
        return message.from?.userType == 3
    }

    fun isSentByMe(message: ChatHistoryResponse): Boolean {
        // With no user info the right side is the string "null" rather than null, so only a sender
        // id of "null" would match.
        return message.from?.id == AppLogger.getInstance().getUserInfo()?.id.toString()
    }

    fun isAssistantMessage(message: EMMessage): Boolean {
        return message.ext()["userType"] as String? == "ASSISTANT"
    }

    fun isConversationEnd(message: EMMessage): Boolean {
        // A missing key gives false. A value of another type makes the cast throw instead of
        // returning false.
        return message.ext()["isConversationEnd"] as Boolean? == true
    }

    // True for a message without extension fields that was not sent by the current user.
    fun isExtFromOther(message: EMMessage): Boolean {
        return message.ext().isNullOrEmpty() && !isFromCurrentUser(message)
    }

    fun isFromCurrentUser(message: EMMessage): Boolean {
        // Matches only when the sender field equals the lowercased account name; with no user info
        // the right side is null.
        return message.from == AppLogger.getInstance().getUserInfo()?.easemobAccount?.lowercase(Locale.getDefault())
    }

    fun isSystemMessage(message: EMMessage): Boolean {
        return message.ext()["system"] as Boolean? == true
    }

    fun isUpgradeMessage(message: EMMessage): Boolean {
        return message.ext()["isUpgradeMsg"] as Boolean? == true
    }
}
