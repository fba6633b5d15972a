/*
 * Sends text, voice and image chat messages through the shared message service and returns the
 * service's Observable to the caller. Each message is stamped with the current user's id and the
 * send time. The object also reads chat state: an avatar held in memory, flags from an EMMessage's
 * extension map, and the sender of a history entry. Sender checks compare against the logged-in
 * user from AppLogger, so that user info must be loaded first.
 */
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
     * Held only in memory on the singleton and null until setCurrentAvatar stores a value.
     */
    private var currentAvatar: String? = null

    /**
     * Logged-in user info is required, because the id is force-unwrapped. The recipient fills both
     * the second and sixth arguments, and content is the only optional slot that gets a value.
     */
    fun createTextMessage(consultId: Int, to: String, content: String): Observable<HttpResponse<Any>> {
        return MessageServiceFactory.companion.get().sendMessage(
            consultId,
            to,
            AppLogger.getInstance().getUserInfo()!!.id.toInt(),
            "TEXT",
            System.currentTimeMillis(),
            to,
            content, null, null, null, null, null, null, null
        )
    }


    fun createVoiceMessage(consultId: Int, to: String, url: String, length: Int): Observable<HttpResponse<Any>> {
        return MessageServiceFactory.companion.get().sendMessage(
            consultId,
            to,
            AppLogger.getInstance().getUserInfo()!!.id.toInt(),
            "VOICE",
            System.currentTimeMillis(),
            to,
            null, null, url, null,
            length, null, null, null
        )
    }


    /**
     * The url fills two slots, and height comes before width in the argument order, the reverse of
     * this method's parameters.
     */
    fun createImageMessage(consultId: Int, to: String, url: String, width: Int, height: Int): Observable<HttpResponse<Any>> {
        return MessageServiceFactory.companion.get().sendMessage(
            consultId,
            to,
            AppLogger.getInstance().getUserInfo()!!.id.toInt(),
            "IMAGE",
            System.currentTimeMillis(),
            to,
            null, null, url,
            url,
            null, 0,
            height,
            width
        )
    }

    fun getCurrentAvatar(): String? = this.currentAvatar

    fun getAvatar(message: EMMessage): String? {
        return message.ext()["avatar"] as String?
    }

    fun setCurrentAvatar(avatar: String?) {
        this.currentAvatar = avatar
    }

    fun isUserTypeThree(message: ChatHistoryResponse): Boolean {
        return message.from?.userType == 3
    }

    fun isSentByMe(message: ChatHistoryResponse): Boolean {
        return message.from?.id == AppLogger.getInstance().getUserInfo()?.id.toString()
    }

    val EMMessage.isAssistantMessage: Boolean get() {
        return ext()["userType"] as String? == "ASSISTANT"
    }

    val EMMessage.isConversationEnd: Boolean get() {
        // A missing key casts to null, which is not equal to true, so an absent flag reads as
        // false.
        return ext()["isConversationEnd"] as Boolean? == true
    }

    // True for a message without extension fields that was not sent by the current user.
    val EMMessage.isExtFromOther: Boolean get() {
        return ext().isNullOrEmpty() && !isFromCurrentUser
    }

    val EMMessage.isFromCurrentUser: Boolean get() {
        // The sender is matched against the account lowercased with the default locale. With no
        // user info the right side is null.
        return from == AppLogger.getInstance().getUserInfo()?.easemobAccount?.lowercase(Locale.getDefault())
    }

    val EMMessage.isSystemMessage: Boolean get() {
        return ext()["system"] as Boolean? == true
    }

    val EMMessage.isUpgradeMessage: Boolean get() {
        return ext()["isUpgradeMsg"] as Boolean? == true
    }
}
