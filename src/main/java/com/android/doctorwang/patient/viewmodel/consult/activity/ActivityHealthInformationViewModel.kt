/*
 * Runs a health-information form that patients fill in before a consultation with one doctor. On
 * attach it binds the header and three drug lists. It then loads the stored health record; if no
 * record exists, it fills the form from the user profile instead. Form state is split in two:
 * ObservableFields that the layout binds, and private flags that the update and click methods copy
 * into drawables by hand. On submit, every field goes to addHealthRecord in one call. The returned
 * record then moves through the charge-info flow, which may create a consultation and open either
 * chat or the appointment screen.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.database.table.UserInfoTable
import com.android.doctorwang.patient.http.response.ConsultingRecordResponse
import com.android.doctorwang.patient.view.consult.AppointTimeActivity
import com.android.doctorwang.patient.view.im.ChatActivity
import com.android.doctorwang.patient.view.main.MainActivity
import com.android.doctorwang.patient.viewmodel.consult.item.ItemHealthInfoDrugVModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renbevex.common.core.http.response.CardiovascularHistoryResponse
import com.renbevex.common.core.http.response.HealthInfoResponse
import com.renbevex.common.core.http.response.HeartDiseaseInfoResponse
import com.renbevex.common.core.http.response.HyperlipemiaInfoResponse
import com.renbevex.common.core.http.response.HypertensionInfoResponse
import com.renbevex.common.core.http.response.UserHealthRecordResponse
import com.renbevex.common.core.view.common.dialog.GeneralTipDialog
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import com.renbevex.common.core.viewmodel.common.widget.RecyclerVModel
import app.paging.rx.PageTransformers
import app.binding.host.FragmentBindingHost
import app.rx.transfer.TransferFactory
import app.databinding.lib.ToastHelper
import app.gson.JsonUtils
import io.galvafen.core.helper.activity.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.binding.RecyclerMergeBinding
import app.log.AppLogger
import app.databinding.ActivityHealthInformationBinding
import modules.patient.base.core.http.model.DrugInfo
import app.service.factory.PatientServiceFactory
import app.api.rx.ResultTransformer
import app.chat.message.ChargeInfoManager
import app.call.ConversationParam
import modules.shared.base.core.util.date.DateFormatHelper
import app.ui.LoadingDialogManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * Holds the form state for one consultation with the doctor identified by doctorId. That id is
 * used when a consultation is created and when the appointment screen is launched.
 */
class ActivityHealthInformationViewModel(private val doctorId: String) :
    BaseViewModel<FragmentBindingHost<ActivityHealthInformationBinding>>() {

    override fun getLayoutId(): Int = R.layout.activity_heath_infomation

    // 用户信息
    private val userInfo = AppLogger.getInstance().userInfo

    // 默认就诊人信息是本人
    private lateinit var response: HealthInfoResponse

    // 关系
    var relationship = 0
    val relationshipText = ObservableField<String>()
    // 姓名
    val userName = ObservableField<String>()
    // 出生日期
    var birthday: Date = Date(userInfo.birthday)
    val birthdayText = ObservableField<String>()
    // 身高
    val height = ObservableField<String>()
    // 体重
    val weight = ObservableField<String>()
    // 性别
    private var sex: Int = userInfo.gender
    /**
     * Plain booleans, not observables. updateSmokeView and updateDrinkView must be called after
     * each change, or the highlighted Yes/No button goes stale.
     */
    private var smoking = false
    private var drinking = false
    // 症状
    val symptomRemark = ObservableField<String>()

    // 高血压病基本信息
    var hypertensionFindDate: Date? = null
    val hypertensionFindTime = ObservableField<String>()
    var hypertensionDrugDate: Date? = null
    val hypertensionDrugTime = ObservableField<String>()
    /**
     * Written only by the Yes/No hereditary click methods. It is submitted only while
     * hypertensionChecked is true; otherwise null is sent.
     */
    private var hypertensionHereditary = false
    val highPressure = ObservableField<String>()
    val lowPressure = ObservableField<String>()

    // 高血脂基本信息
    var hyperlipidemiaFindDate: Date? = null
    val hyperlipidemiaFindTime = ObservableField<String>()
    var hyperlipidemiaDrugDate: Date? = null
    val hyperlipidemiaDrugTime = ObservableField<String>()
    private var hyperlipidemiaHereditary = false
    val hyperlipidemiaTotalCholesterol = ObservableField<String>()
    val hyperlipidemiaLowDensityLipoprotein = ObservableField<String>()
    val hyperlipidemiaTriglyceride = ObservableField<String>()
    val hyperlipidemiaHighDensityLipoprotein = ObservableField<String>()

    // 心脏病基本信息
    var heartDiseaseFindDate: Date? = null
    val heartDiseaseFindTime = ObservableField<String>()
    var heartDiseaseDrugDate: Date? = null
    val heartDiseaseDrugTime = ObservableField<String>()
    private var heartDiseaseHereditary = false
    val heartDiseaseTotalCholesterol = ObservableField<String>()
    val heartDiseaseLowDensityLipoprotein = ObservableField<String>()
    val heartDiseaseTriglyceride = ObservableField<String>()
    val heartDiseaseHighDensityLipoprotein = ObservableField<String>()

    // 问诊类型
    val hypertensionChecked = ObservableBoolean(false)
    val hyperlipidemiaChecked = ObservableBoolean(false)
    val heartDiseaseChecked = ObservableBoolean(false)
    val otherChecked = ObservableBoolean(false)

    // 心脏病类型
    private val coronaryHeartDiseaseChecked = ObservableBoolean(false)
    private val myocardialInfarctionChecked = ObservableBoolean(false)
    private val heartFailureChecked = ObservableBoolean(false)
    private val arrhythmiaChecked = ObservableBoolean(false)
    private val otherHeartDiseaseChecked = ObservableBoolean(false)

    // 心脏病检查
    val electrocardiogramChecked = ObservableBoolean(false)
    val electrocardiogramResult = ObservableField<String>()
    val ecgChecked = ObservableBoolean(false)
    val ecgResult = ObservableField<String>()
    val cardiacCtChecked = ObservableBoolean(false)
    val cardiacCtResult = ObservableField<String>()
    val cardiacAngiographyChecked = ObservableBoolean(false)
    val cardiacAngiographyResult = ObservableField<String>()

    // 其他疾病
    private var hasDiabetes = false
    private var hasHypertension = false
    private var hasHyperlipidemia = false
    private var hasHeartStents = false
    private var hasHeartFailure = false
    private var hasCerebralInfarction = false
    private var hasCerebralHemorrhage = false
    private var hasRenalFailure = false
    /**
     * Free-text disease name. It is appended to the submitted list only while hasOtherDisease is
     * true and the text is not blank.
     */
    val otherDiseaseName = ObservableField<String>()
    private var hasOtherDisease = false

    /**
     * Built on first access from string resources. The list order defines the relationship codes 0
     * to 3 that are sent to and read from the server.
     */
    private val relationships: List<String> by lazy {
        buildRelationships()
    }

    /**
     * Created once and reused, so the wheel keeps its last position between openings. The height
     * and weight pickers write their selection into height and weight.
     */
    private val heightPicker: OptionsPickerView<String> by lazy {
        buildHeightPicker()
    }

    private val weightPicker: OptionsPickerView<String> by lazy {
        buildWeightPicker()
    }

    // 高血压病用药
    private val hypertensionDrugPicker: OptionsPickerView<String> by lazy {
        buildHypertensionDrugPicker()
    }

    // 高血脂病用药
    private val hyperlipidemiaDrugPicker: OptionsPickerView<String> by lazy {
        buildHyperlipidemiaDrugPicker()
    }

    // 心脏病用药
    private val heartDiseaseDrugPicker: OptionsPickerView<String> by lazy {
        buildHeartDiseaseDrugPicker()
    }

    /**
     * Three independent list instances, one per disease section, each from createDrugList.
     * Creation is lazy, so initDrugLists's first access builds them.
     */
    private val hypertensionDrugList: RecyclerVModel<FragmentBindingHost<RecyclerMergeBinding>> by lazy {
        createDrugList()
    }

    private val hyperlipidemiaDrugList: RecyclerVModel<FragmentBindingHost<RecyclerMergeBinding>> by lazy {
        createDrugList()
    }

    private val heartDiseaseDrugList: RecyclerVModel<FragmentBindingHost<RecyclerMergeBinding>> by lazy {
        createDrugList()
    }

    /**
     * Order matters. The header and drug lists must be bound before loadHealthInfo, because
     * rendering the loaded record adds rows to those lists.
     */
    override fun onViewAttached(view: View) {
        initHeader()
        initDrugLists()
        loadHealthInfo()
    }

    /**
     * Called before every picker opens, so the soft keyboard does not cover the wheel.
     */
    private fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(viewIF.activity)
    }

    /**
     * Binds each drug list ViewModel into its container in the layout. The adapters are populated
     * later by showDrugs and the drug pickers.
     */
    private fun initDrugLists() {
        ViewModelBinder.INSTANCE.bind(viewIF.binding.llyHypertensionDrug, this, hypertensionDrugList)
        ViewModelBinder.INSTANCE.bind(viewIF.binding.llyHyperlipidemiaDrug, this, hyperlipidemiaDrugList)
        ViewModelBinder.INSTANCE.bind(viewIF.binding.llyHeartDrug, this, heartDiseaseDrugList)
    }

    private fun initHeader() {
        ViewModelBinder.INSTANCE.bind(viewIF.binding.flyHeader, this, createHeader())
    }

    /**
     * No stored health record means the profile fallback (showUserInfo). Otherwise the whole
     * stored record is restored.
     */
    private fun showHealthInfo() {
        if (response.healthRecord == null) {
            showUserInfo()
        } else {
            showHealthRecord(response)
        }
    }

    /**
     * Checks only the five basic fields: relationship, name, birthday, height and weight. A blank
     * string counts as empty. Symptom text and consultation types are checked separately in
     * onSubmitClick.
     */
    private fun isRequiredEmpty(): Boolean {
        if (relationshipText.get().isNullOrBlank()) {
            return true
        }
        if (userName.get().isNullOrBlank()) {
            return true
        }
        if (birthdayText.get().isNullOrBlank()) {
            return true
        }
        if (height.get().isNullOrBlank()) {
            return true
        }
        return weight.get().isNullOrBlank()
    }

    /**
     * Resets every field, flag, drawable and drug list to its blank state. onRelationshipClick
     * calls it before refilling the form for another person. Sex falls back to female through
     * onFemaleClick. Birthday goes back to the profile date while birthdayText is cleared, so the
     * required-field check fails until a date is picked.
     */
    private fun clearAll() {
        userName.set("")
        birthday = Date(userInfo.birthday)
        birthdayText.set(null)
        height.set(null)
        weight.set(null)

        onFemaleClick()
        smoking = false
        updateSmokeView()
        drinking = false
        updateDrinkView()

        hypertensionChecked.set(false)
        hyperlipidemiaChecked.set(false)
        heartDiseaseChecked.set(false)
        otherChecked.set(false)

        // The checked flags above are reset regardless; the option drawables are repainted only
        // while a view is attached.
        if (isAttach()) {
            viewIF.binding.tvHypertension.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
            viewIF.binding.tvHyperlipidemia.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
            viewIF.binding.tvHeartDisease.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
            viewIF.binding.tvOther.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }
        symptomRemark.set(null)
        otherChecked.set(false)
        hasDiabetes = false
        hasHypertension = false
        hasHyperlipidemia = false
        hasHeartStents = false
        hasHeartFailure = false
        hasCerebralInfarction = false
        hasCerebralHemorrhage = false
        hasRenalFailure = false
        otherDiseaseName.set(null)
        hasOtherDisease = false
        updateOtherDiseaseViews()

        hypertensionFindDate = null
        hypertensionFindTime.set(null)
        hypertensionDrugDate = null
        hypertensionDrugTime.set(null)
        onHypertensionHereditaryNoClick()
        highPressure.set("")
        lowPressure.set("")
        // Clearing the adapter and notifying it removes the drug rows from the screen. showDrugs
        // appends rather than replaces, so it relies on this.
        val hypertensionAdapter = hypertensionDrugList.adapter
        hypertensionAdapter.clear()
        hypertensionAdapter.notifyDataSetChanged()

        hyperlipidemiaFindDate = null
        hyperlipidemiaFindTime.set(null)
        hyperlipidemiaDrugDate = null
        hyperlipidemiaDrugTime.set(null)
        onHyperlipidemiaHereditaryNoClick()
        hyperlipidemiaTotalCholesterol.set("")
        hyperlipidemiaLowDensityLipoprotein.set("")
        hyperlipidemiaTriglyceride.set("")
        hyperlipidemiaHighDensityLipoprotein.set("")
        val hyperlipidemiaAdapter = hyperlipidemiaDrugList.adapter
        hyperlipidemiaAdapter.clear()
        hyperlipidemiaAdapter.notifyDataSetChanged()

        // These subtype flags must be false before showHeartDiseaseInfo runs, because that method
        // toggles them rather than setting them.
        coronaryHeartDiseaseChecked.set(false)
        myocardialInfarctionChecked.set(false)
        heartFailureChecked.set(false)
        arrhythmiaChecked.set(false)
        otherHeartDiseaseChecked.set(false)

        if (isAttach()) {
            viewIF.binding.tvCoronaryHeartDisease.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
            viewIF.binding.tvMyocardialInfarction.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
            viewIF.binding.tvHeartFailure.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
            viewIF.binding.tvArrhythmia.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
            viewIF.binding.tvOtherHeartDisease.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }

        // Exam flags and results are reset together, then updateExamViews repaints all four dots
        // to unselected.
        electrocardiogramChecked.set(false)
        electrocardiogramResult.set(null)
        ecgChecked.set(false)
        ecgResult.set(null)
        cardiacCtChecked.set(false)
        cardiacCtResult.set(null)
        cardiacAngiographyChecked.set(false)
        cardiacAngiographyResult.set(null)
        updateExamViews()
        heartDiseaseFindDate = null
        heartDiseaseFindTime.set(null)
        heartDiseaseDrugDate = null
        heartDiseaseDrugTime.set(null)
        onHeartDiseaseHereditaryNoClick()
        heartDiseaseTotalCholesterol.set("")
        heartDiseaseLowDensityLipoprotein.set("")
        heartDiseaseTriglyceride.set("")
        heartDiseaseHighDensityLipoprotein.set("")
        val heartDiseaseAdapter = heartDiseaseDrugList.adapter
        heartDiseaseAdapter.clear()
        heartDiseaseAdapter.notifyDataSetChanged()
    }

    /**
     * Fills the basic fields from the profile when no health record is stored. The relationship is
     * forced to 0, the self entry. A missing birthday becomes 0L, so the epoch date is shown. Any
     * sex other than 1, including null, selects female. Missing smoking or drinking values default
     * to false. The symptom text is emptied.
     */
    private fun showUserInfo() {
        val user = response.user
        val cardiovascularHistory = user?.cardiovascularHistory

        relationship = 0
        relationshipText.set(relationships[relationship])
        userName.set(user?.userName)
        birthday = Date(user?.birthday ?: 0L)
        birthdayText.set(DateFormatHelper.dayFormat().format(birthday))
        height.set(user?.userHeigh ?: "")
        weight.set(user?.userWeight ?: "")
        if (user?.sex != 1) {
            onFemaleClick()
        } else {
            onMaleClick()
        }
        smoking = user?.userInfo?.smoking ?: false
        updateSmokeView()
        drinking = user?.userInfo?.drink ?: false
        updateDrinkView()
        symptomRemark.set("")
        showCardiovascularHistory(cardiovascularHistory)
    }

    /**
     * Highlights exactly one of the Yes/No drinking buttons, by giving it the rounded background
     * and removing the other's. Does nothing while detached.
     */
    private fun updateDrinkView() {
        if (isAttach()) {
            if (drinking) {
                viewIF.binding.tvDrinkYes.setBackgroundResource(R.drawable.shape_color_19a359_corners_radius_44dp)
                viewIF.binding.tvDrinkNo.background = null
            } else {
                viewIF.binding.tvDrinkYes.background = null
                viewIF.binding.tvDrinkNo.setBackgroundResource(R.drawable.shape_color_19a359_corners_radius_44dp)
            }
        }
    }

    /**
     * Repaints each exam label's dot from its checked flag. onExamClick, showHeartDiseaseInfo and
     * clearAll call it after changing the flags.
     */
    private fun updateExamViews() {
        viewIF.binding.tvElectrocardiogram.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (electrocardiogramChecked.get()) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvHeartColor.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (ecgChecked.get()) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvHeartCt.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (cardiacCtChecked.get()) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvHeartImage.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (cardiacAngiographyChecked.get()) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
    }

    /**
     * Repaints the nine other-disease dots from the has* flags. Every change to those flags is
     * followed by a call here.
     */
    private fun updateOtherDiseaseViews() {
        viewIF.binding.tvOtherDiabetes.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (hasDiabetes) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvOtherHypertension.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (hasHypertension) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvOtherHyperlipidemia.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (hasHyperlipidemia) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvOtherHeartStents.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (hasHeartStents) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvOtherHeartFailure.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (hasHeartFailure) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvOtherCerebralInfarction.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (hasCerebralInfarction) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvOtherCerebralHemorrhage.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (hasCerebralHemorrhage) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvOtherRenalFailure.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (hasRenalFailure) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvOtherDisease.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(if (hasOtherDisease) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
    }

    /**
     * Same Yes/No highlighting as updateDrinkView, driven by smoking.
     */
    private fun updateSmokeView() {
        if (isAttach()) {
            if (smoking) {
                viewIF.binding.tvSmokeYes.setBackgroundResource(R.drawable.shape_color_19a359_corners_radius_44dp)
                viewIF.binding.tvSmokeNo.background = null
            } else {
                viewIF.binding.tvSmokeYes.background = null
                viewIF.binding.tvSmokeNo.setBackgroundResource(R.drawable.shape_color_19a359_corners_radius_44dp)
            }
        }
    }

    /**
     * Rebuilds a list row from a stored DrugInfo, restoring dosage and usage. Rows added from a
     * picker carry only the drug name.
     */
    private fun createDrugItem(drug: DrugInfo): ItemHealthInfoDrugVModel {
        val item = ItemHealthInfoDrugVModel(drug.name)
        item.dosage.set(drug.dosage)
        item.usage.set(drug.usage)
        return item
    }

    /**
     * Single-column height wheel. Preselected index 35 maps to 130 + 35 = "165" in the list built
     * by heightOptions.
     */
    private fun createHeightOptionsPicker(
        options: List<String>,
        listener: OnOptionsSelectListener
    ): OptionsPickerView<String> {
        val picker = OptionsPickerBuilder(context, listener).build<String>()
        picker.setPicker(options)
        picker.setSelectOptions(35)
        return picker
    }

    /**
     * Two-level wheel. subOptions[i] holds the drugs for options[i], so both lists must have the
     * same length and order. It opens on the first type.
     */
    private fun createDrugOptionsPicker(
        options: List<String>,
        subOptions: List<List<String>>,
        listener: OnOptionsSelectListener
    ): OptionsPickerView<String> {
        val picker = OptionsPickerBuilder(context, listener).build<String>()
        picker.setPicker(options, subOptions)
        picker.setSelectOptions(0)
        return picker
    }

    /**
     * Single-column weight wheel. Preselected index 30 maps to 30 + 30 = "60" in the list built by
     * weightOptions.
     */
    private fun createWeightOptionsPicker(
        options: List<String>,
        listener: OnOptionsSelectListener
    ): OptionsPickerView<String> {
        val picker = OptionsPickerBuilder(context, listener).build<String>()
        picker.setPicker(options)
        picker.setSelectOptions(30)
        return picker
    }

    /**
     * Maps a created consultation record onto the chat launch parameters. id, doctorUserId and
     * easemobAccount are required, and the !! operators throw if any is null. The account is
     * lowercased with Locale.US, so the result does not depend on the device language. A missing
     * inquiryType becomes 3.
     */
    private fun toChatParams(record: ConsultingRecordResponse): ConversationParam {
        return ConversationParam(
            record.doctorName ?: "",
            record.id!!,
            record.doctorUserId!!.toString(),
            record.easemobAccount!!.lowercase(Locale.US),
            record.doctorHeaderImg ?: "",
            record.inquiryType ?: 3,
            record.status,
            null
        )
    }

    /**
     * Returns null for an empty list, so the server gets no drug field at all rather than an empty
     * array. Otherwise each row is converted through buildDrugInfo, and the resulting list is
     * serialized.
     */
    private fun drugsToJson(drugList: RecyclerVModel<FragmentBindingHost<RecyclerMergeBinding>>): String? {
        if (drugList.adapter.isEmpty()) {
            return null
        }
        val drugs = ArrayList<Any?>()
        for (item in drugList.adapter) {
            drugs.add((item as ItemHealthInfoDrugVModel).buildDrugInfo())
        }
        return JsonUtils.toJson(drugs, true)
    }

    /**
     * Requests a new consultation on the io scheduler. The loading dialog appears on subscribe,
     * and doFinally dismisses it after both success and error. The unwrapped record is handled on
     * the main thread by onConsultingCreated. The subscription is added to compositeDisposable, so
     * it is disposed together with the ViewModel.
     */
    private fun createConsulting(inquiryType: Int, consultType: Int) {
        PatientServiceFactory.companion.get()
            .saveConversation(doctorId, inquiryType, null, consultType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                LoadingDialogManager.show(context, R.string.str_loading)
            }
            .compose(PageTransformers.Companion.responseTransform())
            .compose(ResultTransformer.FACTORY.createTransformer())
            .compose(PageTransformers.Companion.dataTransform())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(TransferFactory.newNetworkErrorTransfer())
            .doFinally {
                LoadingDialogManager.dismiss()
            }
            .subscribe({
                onConsultingCreated(inquiryType, consultType, it)
            }, Functions.ERROR_CONSUMER)
            .addTo(compositeDisposable)
    }

    /**
     * Inquiry types 1 and 2 go through scheduling. The back stack is unwound to MainActivity, and
     * the appointment screen opens with the doctor, -1, both type codes and the conversation id.
     * Every other type opens chat directly with toChatParams. Either way, this activity finishes.
     */
    private fun onConsultingCreated(inquiryType: Int, consultType: Int, record: ConsultingRecordResponse) {
        if (inquiryType != 1 && inquiryType != 2) {
            ChatActivity.LAUNCHER.start(context, toChatParams(record))
        } else {
            ActivityHelper.INSTANCE.finishToActivity(MainActivity::class.java)
            AppointTimeActivity.LAUNCHER.start(
                context,
                doctorId,
                -1,
                inquiryType,
                consultType,
                record.conversationId.toString()
            )
        }
        viewIF.activity.finish()
    }

    /**
     * A null history leaves the flags untouched. Otherwise each flag read here takes the server
     * value, with null treated as false, and the dots are repainted. hasHeartFailure,
     * hasCerebralHemorrhage and hasRenalFailure are not read here.
     */
    private fun showCardiovascularHistory(history: CardiovascularHistoryResponse?) {
        if (history != null) {
            hasDiabetes = history.diabetes ?: false
            hasHypertension = history.hypertension ?: false
            hasHyperlipidemia = history.hyperlipemia ?: false
            hasHeartStents = history.miocardialInfarction ?: false
            hasCerebralInfarction = history.cerebralInfarction ?: false
            updateOtherDiseaseViews()
        }
    }

    /**
     * showUserHealthRecord must run first. It toggles the consultation-type flags, and those flags
     * decide which of the three section blocks get filled.
     */
    private fun showHealthRecord(healthInfo: HealthInfoResponse) {
        showUserHealthRecord(healthInfo.healthRecord)
        if (hypertensionChecked.get()) {
            showHypertensionInfo(healthInfo.hypertensionInfo)
        }
        if (hyperlipidemiaChecked.get()) {
            showHyperlipemiaInfo(healthInfo.hyperlipemiaInfo)
        }
        if (heartDiseaseChecked.get()) {
            showHeartDiseaseInfo(healthInfo.heartDiseaseInfo)
        }
    }

    /**
     * Restores the heart-disease section. Stored subtypes are compared with the current localized
     * resource strings, so a stored name only matches while the resource text is identical. Each
     * match calls a toggle click, which relies on the flags being false beforehand.
     */
    private fun showHeartDiseaseInfo(info: HeartDiseaseInfoResponse?) {
        if (info == null) {
            return
        }
        if (!info.heartDiseaseTypes.isNullOrBlank()) {
            val types = info.heartDiseaseTypes!!.split("#")
            if (types.contains(getString(R.string.str_health_info_coronary_heart_disease))) {
                onCoronaryHeartDiseaseClick()
            }
            if (types.contains(getString(R.string.str_health_info_myocardial_infarction))) {
                onMyocardialInfarctionClick()
            }
            if (types.contains(getString(R.string.str_health_info_heart_failure))) {
                onHeartFailureClick()
            }
            if (types.contains(getString(R.string.str_health_info_arrhythmia))) {
                onArrhythmiaClick()
            }
            if (types.contains(getString(R.string.str_health_info_other_health_disease))) {
                onOtherHeartDiseaseClick()
            }
        }

        // A non-null result marks its exam as checked, even when it is an empty string.
        val electrocardiogram = info.electrocardiogramResult
        if (electrocardiogram != null) {
            electrocardiogramChecked.set(true)
            electrocardiogramResult.set(electrocardiogram)
        }
        val ecg = info.ecgResult
        if (ecg != null) {
            ecgChecked.set(true)
            ecgResult.set(ecg)
        }
        val cardiacCt = info.cardiacCtResult
        if (cardiacCt != null) {
            cardiacCtChecked.set(true)
            cardiacCtResult.set(cardiacCt)
        }
        val cardiacAngiography = info.cardiacAngiographyResult
        if (cardiacAngiography != null) {
            cardiacAngiographyChecked.set(true)
            cardiacAngiographyResult.set(cardiacAngiography)
        }
        updateExamViews()

        // Times arrive as millisecond strings. toLong throws NumberFormatException on non-numeric
        // text. Only the year is displayed, but the full Date is kept for submission.
        val findTime = info.findHyperlipemiaTime
        if (findTime != null) {
            val date = Date(findTime.toLong())
            heartDiseaseFindDate = date
            heartDiseaseFindTime.set(DateFormatHelper.yearFormat().format(date))
        }
        val takeDrugTime = info.takeDrugTime
        if (takeDrugTime != null) {
            val date = Date(takeDrugTime.toLong())
            heartDiseaseDrugDate = date
            heartDiseaseDrugTime.set(DateFormatHelper.yearFormat().format(date))
        }

        // Anything other than true, including null, selects No.
        if (info.parentHypertension == true) {
            onHeartDiseaseHereditaryYesClick()
        } else {
            onHeartDiseaseHereditaryNoClick()
        }
        heartDiseaseTotalCholesterol.set(info.totalCholesterol ?: "")
        heartDiseaseLowDensityLipoprotein.set(info.lowDensityLipoprotein ?: "")
        heartDiseaseTriglyceride.set(info.glycerinThreeFat ?: "")
        heartDiseaseHighDensityLipoprotein.set(info.highDensityLipoprotein ?: "")

        // Appends the stored drugs to heartDiseaseDrugList, which clearAll or the initial empty
        // state leaves empty.
        showDrugs(info.takeDrugName, heartDiseaseDrugList)
    }

    /**
     * Restores the hyperlipidemia section the same way: year dates from millisecond strings, a
     * hereditary choice where null means No, four lipid values where null becomes "", then the
     * stored drugs.
     */
    private fun showHyperlipemiaInfo(info: HyperlipemiaInfoResponse?) {
        if (info == null) {
            return
        }
        val findTime = info.findHyperlipemiaTime
        if (findTime != null) {
            val date = Date(findTime.toLong())
            hyperlipidemiaFindDate = date
            hyperlipidemiaFindTime.set(DateFormatHelper.yearFormat().format(date))
        }
        val takeDrugTime = info.takeDrugTime
        if (takeDrugTime != null) {
            val date = Date(takeDrugTime.toLong())
            hyperlipidemiaDrugDate = date
            hyperlipidemiaDrugTime.set(DateFormatHelper.yearFormat().format(date))
        }
        if (info.parentHypertension == true) {
            onHyperlipidemiaHereditaryYesClick()
        } else {
            onHyperlipidemiaHereditaryNoClick()
        }
        hyperlipidemiaTotalCholesterol.set(info.totalCholesterol ?: "")
        hyperlipidemiaLowDensityLipoprotein.set(info.lowDensityLipoprotein ?: "")
        hyperlipidemiaTriglyceride.set(info.glycerinThreeFat ?: "")
        hyperlipidemiaHighDensityLipoprotein.set(info.highDensityLipoprotein ?: "")

        showDrugs(info.takeDrugName, hyperlipidemiaDrugList)
    }

    /**
     * Restores the hypertension section: discovery and medication years, the hereditary choice,
     * both pressure values with null as "", then the stored drugs.
     */
    private fun showHypertensionInfo(info: HypertensionInfoResponse?) {
        if (info == null) {
            return
        }
        val findTime = info.findHypertensionTime
        if (findTime != null) {
            val date = Date(findTime.toLong())
            hypertensionFindDate = date
            hypertensionFindTime.set(DateFormatHelper.yearFormat().format(date))
        }
        val takeDrugTime = info.takeDrugTime
        if (takeDrugTime != null) {
            val date = Date(takeDrugTime.toLong())
            hypertensionDrugDate = date
            hypertensionDrugTime.set(DateFormatHelper.yearFormat().format(date))
        }
        if (info.parentHypertension == true) {
            onHypertensionHereditaryYesClick()
        } else {
            onHypertensionHereditaryNoClick()
        }
        highPressure.set(info.highPressure ?: "")
        lowPressure.set(info.lowPressure ?: "")

        showDrugs(info.takeDrugName, hypertensionDrugList)
    }

    /**
     * Runs after a successful save. The returned record starts the charge-info dialog, which
     * decides how the consultation continues.
     */
    private fun onHealthInfoAdded(record: UserHealthRecordResponse) {
        showConsultTypeDialog(record)
    }

    /**
     * Parses a JSON array of DrugInfo objects and appends one row per element, then refreshes the
     * list. Null or blank input adds nothing. Input that is not an array makes asJsonArray throw.
     * Because rows are appended, calling this twice on the same list duplicates them.
     */
    private fun showDrugs(drugJson: String?, drugList: RecyclerVModel<FragmentBindingHost<RecyclerMergeBinding>>) {
        if (drugJson.isNullOrBlank()) {
            return
        }
        val element = JsonParser.parseString(drugJson)
        val array = element.asJsonArray
        val items = ArrayList<ItemHealthInfoDrugVModel>()
        val gson = Gson()
        for (json in array) {
            val drug: DrugInfo = gson.fromJson(json, DrugInfo::class.java)
            items.add(createDrugItem(drug))
        }
        val adapter = drugList.adapter
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }

    // 只选年份
    private fun showYearPicker(onSelected: (Date) -> Unit) {
        hideKeyboard()
        val builder = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            onSelected(date)
        })
        builder.setType(booleanArrayOf(true, false, false, false, false, false))
        builder.setRangDate(null, Calendar.getInstance())
        builder.setDate(Calendar.getInstance())
        builder.build().show()
    }

    /**
     * Returns null while the heart-disease section is unchecked, so its values are not submitted
     * even if fields still hold text.
     */
    private fun heartDiseaseValue(value: String?): String? {
        return if (!heartDiseaseChecked.get()) null else value
    }

    /**
     * Restores the basic fields from the stored record. record.relationship indexes relationships
     * directly, so it must lie between 0 and 3. Sex 1 selects male and anything else female.
     * Consultation types are applied before the other-disease check, because showOtherDiseases
     * only runs when type "4" turned otherChecked on.
     */
    private fun showUserHealthRecord(record: UserHealthRecordResponse?) {
        if (record == null) {
            return
        }
        relationship = record.relationship
        relationshipText.set(relationships[record.relationship])
        userName.set(record.userName)
        birthday = Date(record.birthday)
        birthdayText.set(DateFormatHelper.dayFormat().format(birthday))
        height.set(record.height ?: "")
        weight.set(record.weight ?: "")
        if (record.sex == 1) {
            onMaleClick()
        } else {
            onFemaleClick()
        }
        smoking = record.smoking
        updateSmokeView()
        drinking = record.drink
        updateDrinkView()
        showQuestionTypes(record.questionTypes)
        symptomRemark.set(record.symptomRemark)

        if (otherChecked.get()) {
            showOtherDiseases(record.otherDiseases)
        }
    }

    /**
     * Same gating as heartDiseaseValue, for the hyperlipidemia section.
     */
    private fun hyperlipidemiaValue(value: String?): String? {
        return if (!hyperlipidemiaChecked.get()) null else value
    }

    /**
     * The charge dialog gets the record; a free choice goes to createConsulting with the record's id.
     */
    private fun showConsultTypeDialog(record: UserHealthRecordResponse) {
        ChargeInfoManager.instance.fetchChargeInfo(context, ChargeInfoConsumer(this, record))
    }

    /**
     * Same gating as heartDiseaseValue, for the hypertension section.
     */
    private fun hypertensionValue(value: String?): String? {
        return if (!hypertensionChecked.get()) null else value
    }

    // 不在固定列表中的项即为自填的其他疾病
    private fun showOtherDiseases(otherDiseases: String?) {
        // Each fixed disease name is tested and then removed, so whatever remains was entered by
        // hand. For example, diabetes#renal failure#gout sets hasDiabetes and hasRenalFailure and
        // leaves [gout]. Then hasOtherDisease becomes true and otherDiseaseName becomes gout. Only
        // the first leftover entry is kept as the name.
        if (otherDiseases.isNullOrBlank()) {
            return
        }
        val diseases = otherDiseases.split("#").toMutableList()
        hasDiabetes = diseases.contains(getString(R.string.str_health_info_diabetes))
        diseases.remove(getString(R.string.str_health_info_diabetes))
        hasHypertension = diseases.contains(getString(R.string.str_health_info_hypertension))
        diseases.remove(getString(R.string.str_health_info_hypertension))
        hasHyperlipidemia = diseases.contains(getString(R.string.str_health_info_hyperlipidemia))
        diseases.remove(getString(R.string.str_health_info_hyperlipidemia))
        hasHeartStents = diseases.contains(getString(R.string.str_health_info_heart_stents))
        diseases.remove(getString(R.string.str_health_info_heart_stents))
        hasHeartFailure = diseases.contains(getString(R.string.str_health_info_heart_failure))
        diseases.remove(getString(R.string.str_health_info_heart_failure))
        hasCerebralInfarction = diseases.contains(getString(R.string.str_health_info_cerebral_infarction))
        diseases.remove(getString(R.string.str_health_info_cerebral_infarction))
        hasCerebralHemorrhage = diseases.contains(getString(R.string.str_health_info_cerebral_hemorrhage))
        diseases.remove(getString(R.string.str_health_info_cerebral_hemorrhage))
        hasRenalFailure = diseases.contains(getString(R.string.str_health_info_renal_failure))
        diseases.remove(getString(R.string.str_health_info_renal_failure))
        hasOtherDisease = diseases.isNotEmpty()
        if (otherChecked.get() && diseases.isNotEmpty()) {
            otherDiseaseName.set(diseases[0])
        }
        updateOtherDiseaseViews()
    }

    /**
     * Decodes "#"-separated codes into the four type toggles. For example, "1#3" turns on
     * hypertension and heart disease. The calls toggle, so each flag must be false first.
     */
    private fun showQuestionTypes(questionTypes: String) {
        if (questionTypes.isBlank()) {
            return
        }
        val types = questionTypes.split("#")
        if (types.contains("1")) {
            onHypertensionClick()
        }
        if (types.contains("2")) {
            onHyperlipidemiaClick()
        }
        if (types.contains("3")) {
            onHeartDiseaseClick()
        }
        if (types.contains("4")) {
            onOtherClick()
        }
    }

    /**
     * Sends the whole form in one call. Arguments are positional and must follow the service
     * method's order. Each disease section's values pass through its gate, so unchecked sections
     * send null. Other diseases are sent only while otherChecked is true. The saved record goes to
     * onHealthInfoAdded; errors end in the empty lambda after the network-error transformer.
     */
    private fun submitHealthInfo() {
        PatientServiceFactory.companion.get()
            .addHealthRecord(
                relationship,
                userName.get() ?: "",
                birthdayText.get() ?: "",
                sex,
                height.get() ?: "",
                weight.get() ?: "",
                smoking,
                drinking,
                questionTypesValue(),
                symptomRemark.get() ?: "",
                null,
                hypertensionValue(DateFormatHelper.format(hypertensionFindDate)),
                hypertensionValue(DateFormatHelper.format(hypertensionDrugDate)),
                if (hypertensionChecked.get()) hypertensionHereditary else null,
                hypertensionValue(highPressure.get()),
                hypertensionValue(lowPressure.get()),
                hypertensionValue(drugsToJson(hypertensionDrugList)),
                hyperlipidemiaValue(DateFormatHelper.format(hyperlipidemiaFindDate)),
                hyperlipidemiaValue(DateFormatHelper.format(hyperlipidemiaDrugDate)),
                if (hyperlipidemiaChecked.get()) hyperlipidemiaHereditary else null,
                hyperlipidemiaValue(hyperlipidemiaTotalCholesterol.get()),
                hyperlipidemiaValue(hyperlipidemiaLowDensityLipoprotein.get()),
                hyperlipidemiaValue(hyperlipidemiaTriglyceride.get()),
                hyperlipidemiaValue(hyperlipidemiaHighDensityLipoprotein.get()),
                hyperlipidemiaValue(drugsToJson(hyperlipidemiaDrugList)),
                heartDiseaseTypesValue(),
                electrocardiogramResultValue(),
                ecgResultValue(),
                cardiacCtResultValue(),
                cardiacAngiographyResultValue(),
                heartDiseaseValue(DateFormatHelper.format(heartDiseaseFindDate)),
                heartDiseaseValue(DateFormatHelper.format(heartDiseaseDrugDate)),
                if (heartDiseaseChecked.get()) heartDiseaseHereditary else null,
                heartDiseaseValue(heartDiseaseTotalCholesterol.get()),
                heartDiseaseValue(heartDiseaseLowDensityLipoprotein.get()),
                heartDiseaseValue(heartDiseaseTriglyceride.get()),
                heartDiseaseValue(heartDiseaseHighDensityLipoprotein.get()),
                heartDiseaseValue(drugsToJson(heartDiseaseDrugList)),
                if (otherChecked.get()) otherDiseasesValue() else null
            )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                LoadingDialogManager.show(context, R.string.str_loading)
            }
            .compose(PageTransformers.Companion.responseTransform())
            .compose(ResultTransformer.FACTORY.createTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                LoadingDialogManager.dismiss()
            }
            .compose(TransferFactory.newNetworkErrorTransfer())
            .compose(PageTransformers.Companion.dataTransform())
            .subscribe({ onHealthInfoAdded(it) }, {})
            .addTo(compositeDisposable)
    }

    private fun createDrugList(): RecyclerVModel<FragmentBindingHost<RecyclerMergeBinding>> {
        return RecyclerVModel.FACTORY.createLinear(context, 1)
    }

    /**
     * Both the left and the right header buttons ask for confirmation before leaving, through
     * showExitConfirmDialog.
     */
    private fun createHeader(): GeneralHeaderVModel {
        val header = GeneralHeaderVModel()
        header.titleText.set(header.getString(R.string.str_health_information))
        header.rightVisible.set(true)
        header.setOnRightClick(this::showExitConfirmDialog)
        header.setOnLeftClick(this::showExitConfirmDialog)
        return header
    }

    /**
     * The ten sub-arrays are added in the same order as the entries of the type array, so index
     * options1 selects the matching drug group. A pick appends a name-only row, and picking the
     * same drug again adds another row.
     */
    private fun buildHeartDiseaseDrugPicker(): OptionsPickerView<String> {
        val types = getStringArray(R.array.str_heart_disease_drug_type).toList()
        val drugs = ArrayList<List<String>>()
        drugs.add(getStringArray(R.array.str_heart_disease_drug_type_one).toList())
        drugs.add(getStringArray(R.array.str_heart_disease_drug_type_two).toList())
        drugs.add(getStringArray(R.array.str_heart_disease_drug_type_three).toList())
        drugs.add(getStringArray(R.array.str_heart_disease_drug_type_four).toList())
        drugs.add(getStringArray(R.array.str_heart_disease_drug_type_five).toList())
        drugs.add(getStringArray(R.array.str_heart_disease_drug_type_six).toList())
        drugs.add(getStringArray(R.array.str_heart_disease_drug_type_seven).toList())
        drugs.add(getStringArray(R.array.str_heart_disease_drug_type_eight).toList())
        drugs.add(getStringArray(R.array.str_heart_disease_drug_type_nine).toList())
        drugs.add(getStringArray(R.array.str_heart_disease_drug_type_ten).toList())
        return createDrugOptionsPicker(types, drugs, OnOptionsSelectListener { options1, options2, _, _ ->
            val drugName = drugs[options1][options2]
            heartDiseaseDrugList.adapter.add(ItemHealthInfoDrugVModel(drugName))
            heartDiseaseDrugList.adapter.notifyDataSetChanged()
        })
    }

    /**
     * Joins the checked subtypes with "#" in a fixed order, adding a separator only after the
     * first entry. For example, coronary heart disease plus arrhythmia gives
     * "<coronary>#<arrhythmia>". Returns null when none is checked. showHeartDiseaseInfo splits
     * this format back.
     */
    private fun heartDiseaseTypesValue(): String? {
        val heartDisease = StringBuilder()
        if (coronaryHeartDiseaseChecked.get()) {
            heartDisease.append(getString(R.string.str_health_info_coronary_heart_disease))
        }
        if (myocardialInfarctionChecked.get()) {
            if (heartDisease.isNotEmpty()) {
                heartDisease.append("#")
            }
            heartDisease.append(getString(R.string.str_health_info_myocardial_infarction))
        }
        if (heartFailureChecked.get()) {
            if (heartDisease.isNotEmpty()) {
                heartDisease.append("#")
            }
            heartDisease.append(getString(R.string.str_health_info_heart_failure))
        }
        if (arrhythmiaChecked.get()) {
            if (heartDisease.isNotEmpty()) {
                heartDisease.append("#")
            }
            heartDisease.append(getString(R.string.str_health_info_arrhythmia))
        }
        if (otherHeartDiseaseChecked.get()) {
            if (heartDisease.isNotEmpty()) {
                heartDisease.append("#")
            }
            heartDisease.append(getString(R.string.str_health_info_other_health_disease))
        }
        val result = heartDisease.toString()
        if (result.isBlank()) {
            return null
        }
        return result
    }

    /**
     * 101 entries, "130" through "230" inclusive. The picker's index i maps to 130 + i.
     */
    private fun heightOptions(): List<String> {
        val list = ArrayList<String>()
        for (i in 130..230) {
            list.add(i.toString())
        }
        return list
    }

    private fun buildHeightPicker(): OptionsPickerView<String> {
        val heights = heightOptions()
        return createHeightOptionsPicker(heights, OnOptionsSelectListener { options1, _, _, _ ->
            height.set(heights[options1])
        })
    }

    private fun buildHyperlipidemiaDrugPicker(): OptionsPickerView<String> {
        val types = getStringArray(R.array.str_hyperlipidemia_drug_type).toList()
        val drugs = ArrayList<List<String>>()
        drugs.add(getStringArray(R.array.str_hyperlipidemia_drug_type_one).toList())
        drugs.add(getStringArray(R.array.str_hyperlipidemia_drug_type_two).toList())
        drugs.add(getStringArray(R.array.str_hyperlipidemia_drug_type_three).toList())
        drugs.add(getStringArray(R.array.str_hyperlipidemia_drug_type_four).toList())
        return createDrugOptionsPicker(types, drugs, OnOptionsSelectListener { options1, options2, _, _ ->
            val drugName = drugs[options1][options2]
            hyperlipidemiaDrugList.adapter.add(ItemHealthInfoDrugVModel(drugName))
            hyperlipidemiaDrugList.adapter.notifyDataSetChanged()
        })
    }

    private fun buildHypertensionDrugPicker(): OptionsPickerView<String> {
        val types = getStringArray(R.array.str_hypertension_drug_type).toList()
        val drugs = ArrayList<List<String>>()
        drugs.add(getStringArray(R.array.str_hypertension_drug_type_one).toList())
        drugs.add(getStringArray(R.array.str_hypertension_drug_type_two).toList())
        drugs.add(getStringArray(R.array.str_hypertension_drug_type_three).toList())
        drugs.add(getStringArray(R.array.str_hypertension_drug_type_four).toList())
        drugs.add(getStringArray(R.array.str_hypertension_drug_type_five).toList())
        drugs.add(getStringArray(R.array.str_hypertension_drug_type_six).toList())
        drugs.add(getStringArray(R.array.str_hypertension_drug_type_seven).toList())
        return createDrugOptionsPicker(types, drugs, OnOptionsSelectListener { options1, options2, _, _ ->
            val drugName = drugs[options1][options2]
            hypertensionDrugList.adapter.add(ItemHealthInfoDrugVModel(drugName))
            hypertensionDrugList.adapter.notifyDataSetChanged()
        })
    }

    /**
     * Joins the checked fixed diseases with "#" in a fixed order. The hand-entered name is
     * appended last, and only when hasOtherDisease is true and the name is not blank. Returns null
     * when nothing results. showOtherDiseases parses this same format.
     */
    private fun otherDiseasesValue(): String? {
        val otherDiseases = StringBuilder()
        if (hasDiabetes) {
            otherDiseases.append(getString(R.string.str_health_info_diabetes))
        }
        if (hasHypertension) {
            if (otherDiseases.isNotEmpty()) {
                otherDiseases.append("#")
            }
            otherDiseases.append(getString(R.string.str_health_info_hypertension))
        }
        if (hasHyperlipidemia) {
            if (otherDiseases.isNotEmpty()) {
                otherDiseases.append("#")
            }
            otherDiseases.append(getString(R.string.str_health_info_hyperlipidemia))
        }
        if (hasHeartStents) {
            if (otherDiseases.isNotEmpty()) {
                otherDiseases.append("#")
            }
            otherDiseases.append(getString(R.string.str_health_info_heart_stents))
        }
        if (hasHeartFailure) {
            if (otherDiseases.isNotEmpty()) {
                otherDiseases.append("#")
            }
            otherDiseases.append(getString(R.string.str_health_info_heart_failure))
        }
        if (hasCerebralInfarction) {
            if (otherDiseases.isNotEmpty()) {
                otherDiseases.append("#")
            }
            otherDiseases.append(getString(R.string.str_health_info_cerebral_infarction))
        }
        if (hasCerebralHemorrhage) {
            if (otherDiseases.isNotEmpty()) {
                otherDiseases.append("#")
            }
            otherDiseases.append(getString(R.string.str_health_info_cerebral_hemorrhage))
        }
        if (hasRenalFailure) {
            if (otherDiseases.isNotEmpty()) {
                otherDiseases.append("#")
            }
            otherDiseases.append(getString(R.string.str_health_info_renal_failure))
        }
        if (hasOtherDisease) {
            if (!otherDiseaseName.get().isNullOrBlank()) {
                if (otherDiseases.isNotEmpty()) {
                    otherDiseases.append("#")
                }
                otherDiseases.append(otherDiseaseName.get())
            }
        }
        val result = otherDiseases.toString()
        if (result.isBlank()) {
            return null
        }
        return result
    }

    /**
     * Encodes the checked types as "#"-separated codes. For example, hypertension plus other gives
     * "1#4". Returns an empty string when none is checked, a case onSubmitClick blocks before
     * submission.
     */
    private fun questionTypesValue(): String {
        val types = StringBuilder()
        if (hypertensionChecked.get()) {
            types.append("1")
        }
        if (hyperlipidemiaChecked.get()) {
            if (types.isNotEmpty()) {
                types.append("#")
            }
            types.append("2")
        }
        if (heartDiseaseChecked.get()) {
            if (types.isNotEmpty()) {
                types.append("#")
            }
            types.append("3")
        }
        if (otherChecked.get()) {
            if (types.isNotEmpty()) {
                types.append("#")
            }
            types.append("4")
        }
        return types.toString()
    }

    /**
     * Order matters: index 0 is self, then father, mother and children. relationship values and
     * the picker rows use these positions.
     */
    private fun buildRelationships(): List<String> {
        return mutableListOf(
            getString(R.string.str_health_info_self),
            getString(R.string.str_health_info_father),
            getString(R.string.str_health_info_mother),
            getString(R.string.str_health_info_children)
        )
    }

    /**
     * 121 entries, "30" through "150" inclusive. The picker's index i maps to 30 + i.
     */
    private fun weightOptions(): List<String> {
        val list = ArrayList<String>()
        for (i in 30..150) {
            list.add(i.toString())
        }
        return list
    }

    private fun buildWeightPicker(): OptionsPickerView<String> {
        val weights = weightOptions()
        return createWeightOptionsPicker(weights, OnOptionsSelectListener { options1, _, _, _ ->
            weight.set(weights[options1])
        })
    }

    /**
     * Fetches the stored health information on the io scheduler and shows the loading dialog while
     * the request runs. On the main thread, doOnNext stores the result in response before
     * rendering, so everything that reads response later sees it. doFinally dismisses the dialog.
     */
    private fun loadHealthInfo() {
        PatientServiceFactory.companion.get()
            .getHealthRecord()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                LoadingDialogManager.show(context, R.string.str_loading)
            }
            .compose(PageTransformers.Companion.responseTransform())
            .compose(ResultTransformer.FACTORY.createTransformer())
            .compose(PageTransformers.Companion.dataTransform())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(TransferFactory.newNetworkErrorTransfer())
            .doOnNext {
                response = it
                showHealthInfo()
            }
            .doFinally {
                LoadingDialogManager.dismiss()
            }
            .subscribe(Functions.emptyConsumer())
            .addTo(compositeDisposable)
    }

    /**
     * Each exam result is sent only while both the heart-disease section and that exam are
     * checked; otherwise null.
     */
    private fun ecgResultValue(): String? {
        return if (heartDiseaseChecked.get() && ecgChecked.get()) ecgResult.get() else null
    }

    private fun cardiacCtResultValue(): String? {
        return if (heartDiseaseChecked.get() && cardiacCtChecked.get()) cardiacCtResult.get() else null
    }

    private fun electrocardiogramResultValue(): String? {
        return if (heartDiseaseChecked.get() && electrocardiogramChecked.get()) electrocardiogramResult.get() else null
    }

    private fun cardiacAngiographyResultValue(): String? {
        return if (heartDiseaseChecked.get() && cardiacAngiographyChecked.get()) cardiacAngiographyResult.get() else null
    }

    // 心脏病用药
    fun onHeartDiseaseDrugClick() {
        hideKeyboard()
        heartDiseaseDrugPicker.show()
    }

    // 高血脂用药
    fun onHyperlipidemiaDrugClick() {
        hideKeyboard()
        hyperlipidemiaDrugPicker.show()
    }

    // 高血压病用药
    fun onHypertensionDrugClick() {
        hideKeyboard()
        hypertensionDrugPicker.show()
    }

    /**
     * Flips the flag, then repaints the option icon only while a view is attached. The other
     * subtype and consultation-type toggles follow the same pattern.
     */
    fun onArrhythmiaClick() {
        arrhythmiaChecked.set(!arrhythmiaChecked.get())
        if (isAttach()) {
            viewIF.binding.tvArrhythmia.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(if (arrhythmiaChecked.get()) R.drawable.ic_option_selected else R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }
    }

    // 选择生日
    fun onBirthdayClick() {
        // The wheel opens on the current birthday. A pick updates both the Date and its day-format
        // text, and birthdayText is what validation checks.
        val calendar = Calendar.getInstance()
        calendar.time = birthday
        hideKeyboard()
        val builder = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            birthday = date
            birthdayText.set(DateFormatHelper.dayFormat().format(date))
        })
        builder.setDate(calendar)
        builder.build().show()
    }

    /**
     * Checks run in order: the five basic fields, then the symptom text, then at least one
     * consultation type. For example, with basic fields filled but no symptom text, the symptom
     * hint is shown. With symptom text but no type checked, the required hint is shown. Only when
     * all three pass is the form submitted.
     */
    fun onSubmitClick() {
        val messageId: Int
        if (!isRequiredEmpty()) {
            if (symptomRemark.get().isNullOrBlank()) {
                messageId = R.string.str_health_info_symptom_remark_hint
            } else {
                if (hypertensionChecked.get() || hyperlipidemiaChecked.get() || heartDiseaseChecked.get() || otherChecked.get()) {
                    submitHealthInfo()
                    return
                }
                messageId = R.string.str_health_info_required_hint
            }
        } else {
            messageId = R.string.str_health_info_required_hint
        }
        ToastHelper.toast(messageId)
    }

    fun onCoronaryHeartDiseaseClick() {
        coronaryHeartDiseaseChecked.set(!coronaryHeartDiseaseChecked.get())
        if (isAttach()) {
            viewIF.binding.tvCoronaryHeartDisease.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(if (coronaryHeartDiseaseChecked.get()) R.drawable.ic_option_selected else R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }
    }

    // 饮酒
    fun onDrinkClick() {
        drinking = !drinking
        updateDrinkView()
    }

    fun onHeartDiseaseClick() {
        heartDiseaseChecked.set(!heartDiseaseChecked.get())
        if (isAttach()) {
            viewIF.binding.tvHeartDisease.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(if (heartDiseaseChecked.get()) R.drawable.ic_option_selected else R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }
    }

    /**
     * Year pickers store both the display text and the Date. The Date is what submitHealthInfo
     * formats and sends.
     */
    fun onHeartDiseaseDrugTimeClick() {
        showYearPicker {
            heartDiseaseDrugTime.set(DateFormatHelper.yearFormat().format(it))
            heartDiseaseDrugDate = it
        }
    }

    fun onHeartFailureClick() {
        heartFailureChecked.set(!heartFailureChecked.get())
        if (isAttach()) {
            viewIF.binding.tvHeartFailure.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(if (heartFailureChecked.get()) R.drawable.ic_option_selected else R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }
    }

    fun onHeartDiseaseFindTimeClick() {
        showYearPicker {
            heartDiseaseFindTime.set(DateFormatHelper.yearFormat().format(it))
            heartDiseaseFindDate = it
        }
    }

    fun onHyperlipidemiaClick() {
        hyperlipidemiaChecked.set(!hyperlipidemiaChecked.get())
        if (isAttach()) {
            viewIF.binding.tvHyperlipidemia.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(if (hyperlipidemiaChecked.get()) R.drawable.ic_option_selected else R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }
    }

    /**
     * Dispatches on the clicked view's id to flip one exam flag. An unknown id changes nothing,
     * but the dots are still repainted.
     */
    fun onExamClick(view: View) {
        when (view.id) {
            R.id.tv_electrocardiogram -> electrocardiogramChecked.set(!electrocardiogramChecked.get())
            R.id.tv_heart_color -> ecgChecked.set(!ecgChecked.get())
            R.id.tv_heart_ct -> cardiacCtChecked.set(!cardiacCtChecked.get())
            R.id.tv_heart_image -> cardiacAngiographyChecked.set(!cardiacAngiographyChecked.get())
        }
        updateExamViews()
    }

    fun onHyperlipidemiaDrugTimeClick() {
        showYearPicker {
            hyperlipidemiaDrugTime.set(DateFormatHelper.yearFormat().format(it))
            hyperlipidemiaDrugDate = it
        }
    }

    /**
     * One handler for all nine other-disease options, keyed by view id. Unchecking the custom
     * option also clears its name, so a hidden stale name is never submitted.
     */
    fun onOtherDiseaseClick(view: View) {
        when (view.id) {
            R.id.tv_other_cerebral_hemorrhage -> hasCerebralHemorrhage = !hasCerebralHemorrhage
            R.id.tv_other_cerebral_infarction -> hasCerebralInfarction = !hasCerebralInfarction
            R.id.tv_other_diabetes -> hasDiabetes = !hasDiabetes
            R.id.tv_other_disease -> {
                hasOtherDisease = !hasOtherDisease
                if (!hasOtherDisease) {
                    otherDiseaseName.set(null)
                }
            }
            R.id.tv_other_heart_failure -> hasHeartFailure = !hasHeartFailure
            R.id.tv_other_heart_stents -> hasHeartStents = !hasHeartStents
            R.id.tv_other_hyperlipidemia -> hasHyperlipidemia = !hasHyperlipidemia
            R.id.tv_other_hypertension -> hasHypertension = !hasHypertension
            R.id.tv_other_renal_failure -> hasRenalFailure = !hasRenalFailure
        }
        updateOtherDiseaseViews()
    }

    fun onHyperlipidemiaFindTimeClick() {
        showYearPicker {
            hyperlipidemiaFindTime.set(DateFormatHelper.yearFormat().format(it))
            hyperlipidemiaFindDate = it
        }
    }

    fun onHypertensionClick() {
        hypertensionChecked.set(!hypertensionChecked.get())
        if (isAttach()) {
            viewIF.binding.tvHypertension.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(if (hypertensionChecked.get()) R.drawable.ic_option_selected else R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }
    }

    fun onHypertensionDrugTimeClick() {
        showYearPicker {
            hypertensionDrugTime.set(DateFormatHelper.yearFormat().format(it))
            hypertensionDrugDate = it
        }
    }

    /**
     * Finishes the activity only if the user confirms the cancel question.
     */
    fun showExitConfirmDialog() {
        GeneralTipDialog.launcher.showCancelQuestion(context) {
            viewIF.activity.finish()
        }
    }

    fun onHypertensionFindTimeClick() {
        showYearPicker {
            hypertensionFindTime.set(DateFormatHelper.yearFormat().format(it))
            hypertensionFindDate = it
        }
    }

    // 性别
    fun onFemaleClick() {
        // Repaints the radio pair only while attached, but sex is set to 2 in every case, so
        // clearAll and the load paths update the value even without a view.
        if (isAttach()) {
            viewIF.binding.tvMale.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_dot_unselected),
                null,
                null,
                null
            )
            viewIF.binding.tvFemale.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_dot_selected),
                null,
                null,
                null
            )
        }
        sex = 2
    }

    fun onMyocardialInfarctionClick() {
        myocardialInfarctionChecked.set(!myocardialInfarctionChecked.get())
        if (isAttach()) {
            viewIF.binding.tvMyocardialInfarction.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(if (myocardialInfarctionChecked.get()) R.drawable.ic_option_selected else R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }
    }

    fun onOtherClick() {
        otherChecked.set(!otherChecked.get())
        if (isAttach()) {
            viewIF.binding.tvOther.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(if (otherChecked.get()) R.drawable.ic_option_selected else R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }
    }

    fun onOtherHeartDiseaseClick() {
        otherHeartDiseaseChecked.set(!otherHeartDiseaseChecked.get())
        if (isAttach()) {
            viewIF.binding.tvOtherHeartDisease.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(if (otherHeartDiseaseChecked.get()) R.drawable.ic_option_selected else R.drawable.ic_option_unselected),
                null,
                null,
                null
            )
        }
    }

    /**
     * Radio-style pair: the No dot is selected, the Yes dot cleared, and the flag set to false.
     * clearAll and the restore paths call it as well as the layout.
     */
    fun onHeartDiseaseHereditaryNoClick() {
        viewIF.binding.tvHeartDiseaseHereditaryYes.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvHeartDiseaseHereditaryNo.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_selected),
            null,
            null,
            null
        )
        heartDiseaseHereditary = false
    }

    fun onHeartDiseaseHereditaryYesClick() {
        viewIF.binding.tvHeartDiseaseHereditaryNo.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvHeartDiseaseHereditaryYes.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_selected),
            null,
            null,
            null
        )
        heartDiseaseHereditary = true
    }

    fun onHyperlipidemiaHereditaryNoClick() {
        viewIF.binding.tvHyperlipidemiaHereditaryYes.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvHyperlipidemiaHereditaryNo.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_selected),
            null,
            null,
            null
        )
        hyperlipidemiaHereditary = false
    }

    fun onHyperlipidemiaHereditaryYesClick() {
        viewIF.binding.tvHyperlipidemiaHereditaryNo.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvHyperlipidemiaHereditaryYes.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_selected),
            null,
            null,
            null
        )
        hyperlipidemiaHereditary = true
    }

    fun onHypertensionHereditaryNoClick() {
        viewIF.binding.tvHypertensionHereditaryYes.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvHypertensionHereditaryNo.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_selected),
            null,
            null,
            null
        )
        hypertensionHereditary = false
    }

    fun onHypertensionHereditaryYesClick() {
        viewIF.binding.tvHypertensionHereditaryNo.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_unselected),
            null,
            null,
            null
        )
        viewIF.binding.tvHypertensionHereditaryYes.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_dot_selected),
            null,
            null,
            null
        )
        hypertensionHereditary = true
    }

    // 选择关系
    fun onRelationshipClick() {
        // Choosing the current index does nothing. Any other choice clears the form first. With no
        // stored record, only self (0) gets the profile data. With a stored record, choosing its
        // relationship restores it, and otherwise only self gets the profile. The chosen index is
        // assigned last, overriding what showUserInfo or showUserHealthRecord set. For example, a
        // stored record for the mother (2) plus a pick of self (0) clears the form, fills it from
        // the profile and sets relationship to 0.
        val builder = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
            if (options1 == relationship) {
                return@OnOptionsSelectListener
            }
            clearAll()
            if (response.healthRecord == null) {
                if (options1 == 0) {
                    showHealthInfo()
                }
            } else {
                val healthRecord = response.healthRecord
                if (healthRecord == null || options1 != healthRecord.relationship) {
                    if (options1 == 0) {
                        showUserInfo()
                    }
                } else {
                    showHealthInfo()
                }
            }
            relationship = options1
            relationshipText.set(relationships[relationship])
        })
        hideKeyboard()
        val picker = builder.build<String>()
        picker.setPicker(relationships)
        // The wheel opens on the current relationship, so an unchanged confirm hits the early
        // return above.
        picker.setSelectOptions(relationship)
        picker.show()
    }

    // 选择身高
    fun onHeightClick() {
        hideKeyboard()
        heightPicker.show()
    }

    // 选择体重
    fun onWeightClick() {
        hideKeyboard()
        weightPicker.show()
    }

    // 吸烟
    fun onSmokeClick() {
        smoking = !smoking
        updateSmokeView()
    }

    fun onMaleClick() {
        if (isAttach()) {
            viewIF.binding.tvFemale.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_dot_unselected),
                null,
                null,
                null
            )
            viewIF.binding.tvMale.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_dot_selected),
                null,
                null,
                null
            )
        }
        // 1 is the male code. showUserHealthRecord and showUserInfo call onMaleClick only when the
        // source sex is 1.
        sex = 1
    }

    companion object {
        /**
         * Exposes the private doctorId to callers outside the class.
         */
        fun doctorId(model: ActivityHealthInformationViewModel): String = model.doctorId

        /** A free price chosen in the charge dialog: the consultation is created at once. */
        fun startFreeConsult(model: ActivityHealthInformationViewModel, inquiryType: Int, healthId: Int) =
            model.createConsulting(inquiryType, healthId)
    }
}
