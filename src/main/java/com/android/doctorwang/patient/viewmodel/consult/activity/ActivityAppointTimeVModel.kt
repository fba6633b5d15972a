/*
 * Drives an appointment-booking screen: when the view attaches it binds a header and a four-column
 * slot grid, shows today's date, and requests the doctor's profile and the time list for the
 * selected date. Choosing a date in the picker stores it and reloads the slots. Tapping a slot
 * toggles a single selection held in selectedItem and selectedTime. Confirming sends the booking,
 * then posts an RxBus event, opens the chat screen with the doctor's details and closes this
 * screen. Every request's disposable goes into compositeDisposable.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity

import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import app.api.rx.ResultTransformer
import app.api.service.PatientService
import app.appointment.AppointmentEntity
import app.binding.host.BindingHost
import app.binding.host.FragmentBindingHost
import app.binding6.RxBus
import app.call.ConversationParam
import app.databinding.ActivityAppointTimeBinding
import app.databinding.lib.ToastHelper
import app.gson.JsonUtils
import app.paging.rx.PageTransformers
import app.rx.transfer.TransferFactory
import app.service.factory.PatientServiceFactory
import app.ui.binding.RecyclerMergeBinding
import modules.shared.base.core.util.date.DateFormatHelper
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.http.response.AppointTimeResponse
import com.android.doctorwang.patient.http.response.AppointTimeSubscribeResponse
import com.android.doctorwang.patient.http.response.DoctorInfoResponse
import com.android.doctorwang.patient.view.im.ChatActivity
import com.android.doctorwang.patient.viewmodel.consult.item.ItemAppointTimeVModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import com.renbevex.common.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * An id of -1 means there is no order id. A non-numeric chatType makes toInt throw when the chat
 * parameters are built.
 */
class ActivityAppointTimeVModel(
    private val doctorId: String,
    id: Int?,
    private val type: Int,
    channel: Int,
    private val chatType: String?
) : BaseViewModel<FragmentBindingHost<ActivityAppointTimeBinding>>() {

    override fun getLayoutId(): Int = R.layout.activity_appointment_time

    val headerImgText = ObservableField<String>()
    val userNameText = ObservableField<String>()
    val hospitalText = ObservableField<String>()
    val titleText = ObservableField<String>()
    val dateText = ObservableField<String>()

    private var selectDate: Date = Calendar.getInstance().time
    private var selectedTime = ""
    private var selectedItem: ItemAppointTimeVModel? = null
    private var doctorInfo: DoctorInfoResponse? = null
    /**
     * -1 and null both end up as null here, so makeAppointment receives null in both cases.
     */
    private var orderId = id.takeIf { value -> value != -1 }
    /**
     * Built on the first showTimePicker call, because it needs context.
     */
    private val timePicker by lazy(::createTimePicker)
    /**
     * Created once at construction and reused for every date; applyAppointTimes resets their state
     * instead of rebuilding them.
     */
    private val timeSlots = createTimeSlots()

    /**
     * selectDate starts as the current time, so the first loadAppointTime asks for the same day
     * that loadTodayDate shows.
     */
    override fun onViewAttached(view: View) {
        setupHeader()
        loadTodayDate()
        bindSlots()
        loadDoctorInfo()
        loadAppointTime()
    }

    fun showTimePicker() {
        getTimePicker().show()
    }

    /**
     * Without a chosen slot, only a toast is shown and no request is sent. Errors go through the
     * network error transfer and then into an empty consumer, so a failed booking never navigates.
     */
    fun confirmAppointment() {
        if (selectedTime.isBlank()) {
            ToastHelper.toast(R.string.str_appoint_time_select_hint)
            return
        }
        val date = DateFormatHelper.format(selectDate)
        val service = PatientServiceFactory.companion.get() as PatientService
        val o = service.makeAppointment(type, doctorId, orderId, date, selectedTime)
            .subscribeOn(Schedulers.io())
            .compose(PageTransformers.Companion.responseTransform())
            .compose(ResultTransformer.FACTORY.createTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(TransferFactory.newNetworkErrorTransfer())
            .doOnNext { makeAppointment(date) }
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        o.addTo(compositeDisposable)
    }

    /**
     * Joins the formatted date and the slot text with a space before parsing. If parsing gives
     * null, the event carries 0L and the chat parameters get a null time.
     */
    private fun makeAppointment(time: String) {
        val convertTime = "$time $selectedTime"
        val selectTime = DateFormatHelper.parseDateTime(convertTime)

        val appointmentEntity = AppointmentEntity(
            type,
            selectTime?.time ?: 0L
        )

        // Posted before the chat screen starts and before this activity finishes.
        RxBus.lazyInstance().post("event_make_appointment", appointmentEntity)

        ChatActivity.LAUNCHER.start(viewIF.activity, buildAppointRequest(selectTime?.time))
        viewIF.activity.finish()
    }

    /**
     * The boolean array turns on only the first three fields (year, month, day). Picking a date
     * sets selectDate and the date text, then reloads the slots for that day.
     */
    private fun createTimePicker(): TimePickerView =
        TimePickerBuilder(context) { date, _ -> setSelectDate(date); dateText.set(DateFormatHelper.format(date)); loadAppointTime() }
            .setDate(Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()

    private fun loadAppointTime() {
        val time = DateFormatHelper.format(selectDate)
        val calendar = Calendar.getInstance().also { it.time = selectDate }
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so a Monday date sends week = 2.
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        val service = PatientServiceFactory.companion.get() as PatientService
        val o = service.getAppointTimes(time, doctorId, week)
            .subscribeOn(Schedulers.io())
            .compose(PageTransformers.Companion.responseTransform())
            .compose(ResultTransformer.FACTORY.createTransformer())
            .compose(PageTransformers.Companion.dataTransform())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(TransferFactory.newNetworkErrorTransfer())
            .subscribe({ applyAppointTimes(it) }, { ToastHelper.toast(it.message ?: "") })
        o.addTo(compositeDisposable)
    }

    /**
     * Each entry of timeSubscribeList is parsed as JSON, and its time is collected. A slot whose
     * text is not among those times gets selectedState true; a slot whose text is listed gets
     * false.
     */
    private fun applyAppointTimes(it: AppointTimeResponse) {
        slotList.adapter.clear()
        val timeSubscribes = it.timeSubscribeList
        val selectTimes = timeSubscribes.mapTo(mutableListOf()) {
            JsonUtils.fromJson(it, AppointTimeSubscribeResponse::class.java).time
        }
        timeSlots.forEach {
            if (!selectTimes.contains(it.timeText.get())) {
                it.selectedState.set(true)
            } else {
                it.selectedState.set(false)
            }
            // Every slot is deselected and the selection is cleared, so a slot picked for an
            // earlier date cannot be confirmed against the new one.
            it.setSelected(false)
            selectedItem = null
            selectedTime = ""
        }
        // The same instances are re-added after clear, so the grid always holds the slots from
        // timeSlots.
        slotList.adapter.addAll(timeSlots)
        slotList.adapter.notifyDataSetChanged()
    }

    private fun setupHeader() {
        val header = viewIF.binding.flyHeader
        ViewModelBinder.INSTANCE.bind(header, this, createHeader())
    }

    private fun bindSlots() {
        val layout = viewIF.binding.llyTime
        ViewModelBinder.INSTANCE.bind(layout, this, slotList)
    }

    /**
     * Passed to each item as its click callback. Tapping the selected item clears the selection;
     * tapping another moves it, so at most one slot is selected.
     */
    private fun selectTime(item: ItemAppointTimeVModel) {
        if (selectedItem == item) {
            selectedItem?.setSelected(false)
            selectedItem = null
            selectedTime = ""
        } else {
            selectedItem?.setSelected(false)
            item.setSelected(true)
            selectedItem = item
            // A null slot text leaves selectedTime blank, which confirmAppointment rejects.
            selectedTime = item.timeText.get() ?: ""
        }
    }

    /**
     * The stored profile feeds buildAppointRequest. If confirming happens before this completes,
     * the chat parameters fall back to empty strings.
     */
    private fun loadDoctorInfo() {
        val service = PatientServiceFactory.companion.get() as PatientService
        val o = service.getDoctorInfo(doctorId).subscribeOn(Schedulers.io())
            .compose(PageTransformers.Companion.responseTransform())
            .compose(ResultTransformer.FACTORY.createTransformer())
            .compose(PageTransformers.Companion.dataTransform())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                setDoctorInfo(it)
                headerImgText.set(it.headerImg)
                userNameText.set(it.userName)
                hospitalText.set(it.hospital)
                titleText.set(it.title)
            }.compose(TransferFactory.newNetworkErrorTransfer()).subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER)
        o.addTo(compositeDisposable)
    }

    private fun createHeader(): GeneralHeaderVModel =
        GeneralHeaderVModel().apply {
            titleText.set(getString(R.string.str_appoint_time))
            leftVisible.set(true)
            setRightVisible(false)
            // Going back shows a cancel toast and closes the screen without booking.
            setOnLeftClick {
                ToastHelper.toast(R.string.str_my_consulting_appointment_cancel)
                this@ActivityAppointTimeVModel.viewIF.activity.finish()
            }
        }

    @JvmName("timePickerView") private fun getTimePicker() = timePicker

    // Half-hour slots starting at 08:00
    private fun createTimeSlots() =
        mutableListOf<ItemAppointTimeVModel>().also {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 8)
            cal.set(Calendar.MINUTE, 0)
            var time = cal.timeInMillis
            // 0..30 is inclusive and gives 31 slots: 08:00 plus 30 steps of 30 minutes ends at
            // 23:00.
            for (i in 0..30) {
                it += createTimeItem(DateFormatHelper.formatTime(time))
                // 30 * 60 * 1000 = 1,800,000 ms, which is half an hour.
                time += 30 * 60 * 1000
            }
        }

    private fun createTimeItem(time: String) =
        ItemAppointTimeVModel(::selectTime).apply { timeText.set(time) }

    /**
     * Sets only the displayed text; selectDate is set separately, in its initializer or by the
     * picker.
     */
    private fun loadTodayDate() {
        val today = System.currentTimeMillis()
        val show = DateFormatHelper.format(Date(today))
        dateText.set(show)
    }

    /**
     * Does not reload slots; the picker callback calls loadAppointTime after this.
     */
    fun setSelectDate(date: Date) {
        this.selectDate = date
    }

    // Time slots take one column, any other item spans the full row
    private fun createSpanLookup() = object : GridLayoutManager.SpanSizeLookup() {
        // as? gives null for items that are not slots, so they fall through to 4, the grid's
        // column count.
        override fun getSpanSize(position: Int) =
            (slotList.adapter[position] as? ItemAppointTimeVModel)?.let { 1 } ?: 4
    }

    /**
     * Created lazily on first use by bindSlots or applyAppointTimes; the span lookup reads this
     * adapter at layout time.
     */
    val slotList: RecyclerVModel<BindingHost<RecyclerMergeBinding>> by lazy {
        RecyclerVModel.FACTORY.createGrid<BindingHost<RecyclerMergeBinding>>(context, 4, 1).apply { setSpanSizeLookup(createSpanLookup()) }
    }

    fun setDoctorInfo(doctorInfo: DoctorInfoResponse?) {
        this.doctorInfo = doctorInfo
    }

    /**
     * When doctorInfo is null, the id becomes the string "null" through toString on a null
     * receiver. Locale.US keeps the lowercasing independent of the device locale.
     */
    private fun buildAppointRequest(time: Long?): ConversationParam {
        return ConversationParam(
            doctorInfo?.userName ?: "",
            chatType?.toInt() ?: 0,
            doctorInfo?.id.toString(),
            doctorInfo?.easemobAccount?.lowercase(Locale.US) ?: "",
            doctorInfo?.headerImg ?: "",
            type,
            INT_APPOINT_MODE,
            time
        )
    }

    companion object {
        private const val INT_APPOINT_MODE = 4
    }
}
