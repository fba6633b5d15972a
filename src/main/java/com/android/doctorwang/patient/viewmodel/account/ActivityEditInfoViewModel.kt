/*
 * Edits the signed-in user's profile: avatar, nickname, gender, birthday, height, weight and
 * hospital. Form fields start from the UserInfoTable held by AppLogger, and pickers and the gender
 * buttons update both the raw values and their ObservableField display text. Attaching the view
 * binds the header, paints the gender selection and loads the hospital list that feeds the
 * hospital dropdown. The header's right button sends every current value through
 * PortalApi.editUserInfo, stores the returned profile and closes the activity. All Rx
 * subscriptions go into compositeDisposable.
 */
package com.android.doctorwang.patient.viewmodel.account

import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.ObservableField
import app.api.rx.ResultTransformer
import app.api.service.PortalApi
import app.api.service.UploadService
import app.binding.host.FragmentBindingHost
import app.databinding.ActivityEditInfoBinding
import app.paging.rx.PageTransformers
import io.galvafen.permission.PermissionHelper
import app.rx.transfer.TransferFactory
import app.service.factory.UploadServiceFactory
import app.config.provider.ConfigProvider
import app.databinding.lib.ToastHelper
import app.ui.LoadingDialogManager
import app.log.AppLogger
import modules.shared.base.core.util.date.DateFormatHelper
import app.im.kit.core.media.UploadRequestFactory
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.database.table.UserInfoTable
import com.android.doctorwang.patient.database.table.UserInfoTableMapper
import com.android.doctorwang.patient.http.response.HospitalResponse
import com.android.doctorwang.patient.view.account.BasicHealthInfoActivity
import com.android.doctorwang.patient.view.login.ChangePasswordActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.single.ImageChooser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ActivityEditInfoViewModel:
    BaseViewModel<FragmentBindingHost<ActivityEditInfoBinding>>(){

    override fun getLayoutId(): Int = R.layout.activity_edit_user_info

    /**
     * Snapshot read once when the view model is built; every field below takes its starting value
     * from it.
     */
    private val userInfo: UserInfoTable = AppLogger.getInstance().userInfo
    /**
     * Holds the headerImg value, not a display name; uploadService replaces it with the upload
     * result, and editUserInfo sends it as its first argument.
     */
    val name = ObservableField(userInfo.headerImg)
    var avatar = getDrawable(R.drawable.ic_doctor_default_avatar)
        private set
    val nickname = ObservableField(userInfo.userName)
    /**
     * userInfo.birthday is read as epoch milliseconds for java.util.Date; showBirthdayPicker
     * starts the picker from this value and overwrites it.
     */
    var birthday = Date(userInfo.birthday.toLong())
    val birthdayText = ObservableField(DateFormatHelper.format(Date(userInfo.birthday.toLong())))
    val hospitalText = ObservableField(PhoneMaskKt.phoneMask(userInfo.loginPhone))
    /**
     * Raw centimetre value sent to the server; height holds only its display text, so both must be
     * changed together.
     */
    var heightValue = userInfo.height
    val height = ObservableField("${userInfo.height}cm")
    var weight = userInfo.weight
    val weightText = ObservableField("${userInfo.weight}kg")
    private var gender = userInfo.gender
    private var hospitalId = userInfo.hospitalId
    val hospitalName = ObservableField(userInfo.hospital)
    private val hospitalList = mutableListOf<HospitalResponse>()

    /**
     * Runs at construction, before any view is attached, so queryUserInfo must not touch viewIF.
     */
    init {
        // The fetched detail is only persisted; the fields above keep the values already read from
        // userInfo.
        queryUserInfo()
    }

    /**
     * updateGenderView reads viewIF.binding directly, so it only runs here, once a view exists.
     * The hospital query is also started here because its result is written into the binding.
     */
    override fun onViewAttached(view: View) {
        initHeader()
        updateGenderView()

        initData()
    }

    private fun initData(){
        queryHospitalList()
    }

    private fun initHeader(){
        ViewModelBinder.INSTANCE.bind(viewIF.binding.flyHeader, this, createHeaderViewModel())
    }

    /**
     * Left button closes the screen without saving; right button saves through editUserInfo.
     */
    private fun createHeaderViewModel(): GeneralHeaderVModel =
        GeneralHeaderVModel()
            .apply {
                titleText.set(getString(R.string.str_edit_user_info_title))
                rightText.set(getString(R.string.str_edit_user_info_save))
                setOnLeftClick {
                    this@ActivityEditInfoViewModel.viewIF.activity.finish()
                }
                setOnRightClick(this@ActivityEditInfoViewModel::editUserInfo)
                leftVisible.set(true)
                setRightVisible(true)
            }

    private fun editUserInfo(){

        val api: PortalApi = ConfigProvider.FACTORY.get()

        // getHospitalId can return null when the typed hospital name matches no loaded entry, so
        // the request may carry no hospital id.
        api.editUserInfo(name.get(), nickname.get(), gender, birthdayText.get(), heightValue, weight, getHospitalId())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { LoadingDialogManager.show(context,R.string.str_loading) }
            .compose(PageTransformers.Companion.responseTransform())
            .compose(ResultTransformer.FACTORY.createTransformer())
            .compose(PageTransformers.Companion.dataTransform())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { LoadingDialogManager.dismiss() }
            .compose(TransferFactory.newNetworkErrorTransfer())
            .subscribe({
                // The server's answer replaces the cached profile, so other screens that read
                // AppLogger see the saved values.
                AppLogger.getInstance().saveUserInfo(UserInfoTableMapper.toUserInfoTable(it))
                // doOnTerminate also dismisses the dialog; both calls run on the main thread after
                // observeOn.
                LoadingDialogManager.dismiss()
                viewIF.activity.finish()
            }, {
                ToastHelper.toast(it.message?:"")
                LoadingDialogManager.dismiss()
            })
            .addTo(compositeDisposable)
    }

    /**
     * The photo chooser opens only inside the permission callback; each picked file goes straight
     * to uploadService.
     */
    fun changeAvatar(){
        PermissionHelper
            .requestPermission(viewIF.activity){
                ImageChooser.pickPhoto(context)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadService(it)
                    }.addTo(compositeDisposable)
            }
    }

    fun showBirthdayPicker(){
        // Seeds the picker with the current birthday so it opens on that date rather than today.
        val instance = Calendar.getInstance()
        instance.time = birthday
        TimePickerBuilder(context, OnTimeSelectListener {
            date, _ ->
            birthday = date
            // The new text uses dayFormat, and this string is what editUserInfo sends as the
            // birthday.
            birthdayText.set(DateFormatHelper.dayFormat().format(date))
        })
            .setDate(instance)
            .build()
            .show()
    }

    fun showHeightPicker(){

        val pv = OptionsPickerBuilder(context, OnOptionsSelectListener {
                options1, _, _, _ ->
            heightValue = options1+130
            height.set("${heightValue}cm")
        }).build<String>()

        pv.setPicker(heightOptions())

        // Preselects only values the list can show, 130 to 230; anything outside leaves the picker
        // at its default row.
        if (heightValue in 130..230)
            pv.setSelectOptions(heightValue - 130)

        pv.show()
    }

    private fun heightOptions() : MutableList<String>{
        val options = mutableListOf<String>()
        // 101 labels, index 0 to 100, matching the offset used in showHeightPicker.
        for (i in 130..230){
            options.add("$i cm")
        }
        return options
    }

    fun openBasicHealthInfo(){
        BasicHealthInfoActivity::Companion.get().start(context, false)
    }

    fun openChangePassword(){
        ChangePasswordActivity.Companion.start(context)
    }

    fun showWeightPicker(){

        val pv = OptionsPickerBuilder(context, OnOptionsSelectListener {
                options1, _, _, _ ->
            weight = options1+30
            weightText.set("${weight}kg")
        }).build<String>()
        pv.setPicker(weightOptions())

        // 30 to 150 covers the 121 labels from weightOptions; other stored weights get no
        // preselection.
        if (weight in 30..150)
            pv.setSelectOptions(weight - 30)

        pv.show()
    }

    private fun weightOptions() : MutableList<String>{
        val options = mutableListOf<String>()
        for (i in 30..150){
            options.add("$i kg")
        }
        return options
    }

    fun selectMale(){
        // May be called while no view is attached; the gender value still changes so the next save
        // sends it.
        if (isAttach()) {
            // The gradient drawable marks the chosen option: imageArrowOne for gender 1,
            // imageArrowTwo for gender 2.
            viewIF.binding.imageArrowTwo.setImageResource(R.drawable.shape_color_ffffff_stroke_1dp_color_8b8b8b_corners)
            viewIF.binding.imageArrowOne.setImageResource(R.drawable.shape_oval_gradient_color_43c378_d5efb1_corners_radius_44dp)
        }
        gender = 1
    }

    fun selectFemale(){
        if (isAttach()) {
            viewIF.binding.imageArrowTwo.setImageResource(R.drawable.shape_oval_gradient_color_43c378_d5efb1_corners_radius_44dp)
            viewIF.binding.imageArrowOne.setImageResource(R.drawable.shape_color_ffffff_stroke_1dp_color_8b8b8b_corners)
        }
        gender = 2
    }

    private fun updateGenderView() {
        val imageAuth1 = viewIF.binding.imageArrowOne
        val imageAuth2 = viewIF.binding.imageArrowTwo
        // Only 1 and 2 repaint the buttons; any other stored gender leaves the layout's own
        // drawables.
        when(gender){
            1 -> {
                imageAuth1.setImageResource(R.drawable.shape_oval_gradient_color_43c378_d5efb1_corners_radius_44dp)
                imageAuth2.setImageResource(R.drawable.shape_color_ffffff_stroke_1dp_color_8b8b8b_corners)
            }
            2->{
                imageAuth1.setImageResource(R.drawable.shape_color_ffffff_stroke_1dp_color_8b8b8b_corners)
                imageAuth2.setImageResource(R.drawable.shape_oval_gradient_color_43c378_d5efb1_corners_radius_44dp)
            }
            else ->{}
        }
    }

    private fun uploadService(file: File){
        Observable.just(file)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { LoadingDialogManager.show(context,R.string.str_loading) }
            .filter {
                // A missing file is filtered out, so the stream completes without uploading, and
                // doOnTerminate still closes the loading dialog.
                it != null && it.exists()
            }
            .flatMap {
                UploadServiceFactory
                    .companion.get()
                    .uploadImage(UploadRequestFactory::Companion.get().createPart(it))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(TransferFactory.newNetworkErrorTransfer())
            .compose(PageTransformers.Companion.dataTransform())
            .doOnTerminate { LoadingDialogManager.dismiss() }
            .subscribe({
                // Only the form field changes here; the new image reference reaches the server on
                // the next editUserInfo.
                name.set(it)
            }, {
                ToastHelper.toast(it.message?:"")
            })
            .addTo(compositeDisposable)
    }

    private fun queryHospitalList(){
        val api: PortalApi = ConfigProvider.FACTORY.get()
        api.getHospitalList()
            .subscribeOn(Schedulers.io())
            .compose(PageTransformers.Companion.responseTransform())
            .timeout(10, TimeUnit.SECONDS)
            .compose(PageTransformers.Companion.dataTransform())
            .compose(TransferFactory.newNetworkErrorTransfer())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Replaces rather than appends, so getHospitalId matches only against the latest
                // list.
                hospitalList.clear()
                hospitalList.addAll(it)

                val nameList = mutableListOf<String>()
                hospitalList.forEach {hospital->
                    nameList.add(hospital.name?:"")
                }

                viewIF.binding.etHospital.apply {
                    // A threshold of 0 lets the dropdown open with no text typed; the focus
                    // listener opens it as soon as the field gains focus.
                    threshold = 0
                    setAdapter(ArrayAdapter(this@ActivityEditInfoViewModel.context, R.layout.item_dropdown_item_1line,nameList))
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) this.showDropDown()
                    }
                }
            }
            .subscribe({
            },{
                it.printStackTrace()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Returns the id of the first loaded hospital whose name equals the trimmed field text; "
     * Central " matches "Central". It returns null if nothing matches or if the list has not
     * loaded yet.
     */
    private fun getHospitalId() : Int? {
        val currentHospitalName = hospitalName.get()
        currentHospitalName.let {hName->
            for (item in hospitalList){
                if (item.name == hName.orEmpty().trim())
                    return item.id
            }
        }
        return null
    }

    /**
     * Silent refresh: no loading dialog, and failures are only printed.
     */
    private fun queryUserInfo(){
        val api: PortalApi = ConfigProvider.FACTORY.get()
        api.getUserDetail()
            .subscribeOn(Schedulers.io())
            .compose(PageTransformers.Companion.responseTransform())
            .compose(ResultTransformer.FACTORY.createTransformer())
            .compose(PageTransformers.Companion.dataTransform())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(TransferFactory.newNetworkErrorTransfer())
            .subscribe({
                AppLogger.getInstance().saveUserInfo(UserInfoTableMapper.toUserInfoTable(it))
            }, {
                it.printStackTrace()
            })
            .addTo(compositeDisposable)
    }
}
