/*
 * Backs one consultation record row. It maps a ConsultingRecordResponse into observable fields:
 * inquiryType picks the icon and the type text, and status picks the status text, text color and
 * background. The init block runs updateStatus once, after the background, statusColor and
 * statusText initializers above it, so those fields exist when it sets them. openChat checks the
 * record, builds a ConversationParam, and opens the history chat for status 6 or the live chat
 * otherwise.
 */
package com.android.doctorwang.patient.viewmodel.consulting

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.call.ConversationParam
import app.chat.voice.ChatTimeFormat
import app.databinding.ItemConsultingRecordBaseBinding
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.http.response.ConsultingRecordResponse
import com.android.doctorwang.patient.view.im.ChatActivity
import com.android.doctorwang.patient.view.im.HistoryChatActivity
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import app.binding.host.BindingHost
import app.databinding.lib.ToastHelper
import java.util.Locale

/**
 * 意见咨询记录项
 */
class ItemConsultingRecordViewModel(
        private val entity: ConsultingRecordResponse
) : BaseViewModel<BindingHost<ItemConsultingRecordBaseBinding>>() {

    val doctorName = ObservableField(entity.doctorName)

    val doctorHeaderImg = ObservableField(entity.doctorHeaderImg)

    /**
     * The time is formatted once at construction and is not refreshed later.
     */
    val createdTime = ObservableField(ChatTimeFormat.format(entity.createdTime))

    val iconRes = ObservableInt(getInquiryIcon())

    val statusText = ObservableField<String>()

    val appointmentVisible = ObservableBoolean(entity.isAppointmentVisible())

    val background = ObservableField<Drawable>(getDrawable(R.drawable.shape_color_eafff2))

    val statusColor = ObservableInt(R.color.color_consulting_record_up_coming_text)

    val newMsgContent = ObservableField(entity.newMsg?.getContentDescription())

    /**
     * A null count leaves the text null rather than showing "null".
     */
    val newMsgCount = ObservableField(entity.newMsgCount?.toString())

    /**
     * A count of 3 gives true, while both 0 and null give false.
     */
    val hasNewMsg = ObservableBoolean(entity.newMsgCount?.takeIf { it != 0 } != null)

    val finished = ObservableBoolean(entity.status == 6)

    /**
     * This must stay below the fields that updateStatus sets, because Kotlin runs initializers and
     * init blocks in declaration order.
     */
    init {
        updateStatus()
    }

    private val layoutId = R.layout.item_consulting_record

    override fun onViewAttached(view: View) {
    }

    override fun getLayoutId(): Int = layoutId

    // 0: 图文, 1: 语音, 2: 视频, 其余: 文字
    private fun getInquiryTypeText(): String {
        val resId = when (entity.inquiryType) {
            1 -> R.string.str_doctor_consulting_voice
            2 -> R.string.str_doctor_consulting_video
            0 -> R.string.str_doctor_consulting_image
            else -> R.string.str_doctor_consulting_text
        }
        return getString(resId)
    }

    private fun getInquiryIcon(): Int {
        return when (entity.inquiryType) {
            1 -> R.drawable.ic_consulting_phone
            2 -> R.drawable.ic_consulting_video
            0 -> R.drawable.ic_consulting_image
            else -> R.drawable.ic_consulting_text
        }
    }

    // 4、5: 预约中, 6: 已完成
    private fun updateStatus() {
        // Any other status leaves statusText unset, the default light background, and the
        // up-coming color.
        when (entity.status) {
            4, 5 -> {
                statusText.set(formatString(R.string.str_my_consulting_appointment_time,
                        ChatTimeFormat.format(entity.appointmentTime),
                        getInquiryTypeText()))
            }
            6 -> {
                background.set(getDrawable(R.drawable.shape_color_f2f2f2))
                statusColor.set(R.color.color_consulting_record_finished_text)
                statusText.set(formatString(R.string.str_my_consulting_complete_time,
                        ChatTimeFormat.format(entity.appointmentTime),
                        getInquiryTypeText()))
            }
        }
    }

    fun openChat() {
        if (entity.checkArgument()) {
            // When inquiryType is null it falls back to 3, which the type mapping above treats as
            // the text kind.
            val params = ConversationParam(
                    entity.doctorName ?: "",
                    entity.id!!,
                    entity.doctorUserId!!.toString(),
                    entity.easemobAccount!!.lowercase(Locale.US),
                    entity.doctorHeaderImg ?: "",
                    entity.inquiryType ?: 3,
                    entity.status,
                    entity.appointmentTime
            )
            // Status 6, the same value that sets finished, selects the read-only history screen.
            if (entity.status == 6) {
                HistoryChatActivity.LAUNCHER.start(context, params)
            } else {
                ChatActivity.LAUNCHER.start(context, params)
            }
        } else {
            // The toast appears only when checkArgument fails, and no screen is opened.
            ToastHelper.toast("参数不合法")
        }
    }

}
