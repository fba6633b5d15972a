/*
 * Drives the hospital step. When the view attaches, it fetches the hospital list, keeps it in
 * hospitals and shows the names as a dropdown on etHospital, while the typed text lives in
 * hospitalName. submitHospital maps that text back to a hospital id and passes the id to the
 * host's callback. The lookup reads hospitals, so a submit made before the list arrives finds no
 * match.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.databinding.ObservableField
import com.android.doctorwang.patient.R
import app.databinding.PageHospitalBaseBinding
import app.config.provider.ConfigProvider
import com.android.doctorwang.patient.http.response.HospitalResponse
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.paging.rx.PageTransformers
import app.binding.host.BindingHost
import app.rx.transfer.TransferFactory
import java.util.concurrent.TimeUnit

class PageHospitalViewModel(private val nextStepCallback: (Int) -> Unit) :
        BaseViewModel<BindingHost<PageHospitalBaseBinding>>() {
    override fun getLayoutId(): Int = R.layout.page_improvement_hospital
    private val hospitalName = ObservableField<String>()
    /**
     * Copy of the last loaded list, used to turn the chosen name into an id.
     */
    private val hospitals = mutableListOf<HospitalResponse>()

    override fun onViewAttached(itemView: View) {
        loadHospitals()
    }

    /**
     * 加载医院数据
     */
    private fun loadHospitals() {
        val load = ConfigProvider.FACTORY.get().getHospitalList()
                .subscribeOn(Schedulers.io())
                .compose(PageTransformers.Companion.responseTransform())
                .timeout(10, TimeUnit.SECONDS)
                .compose(PageTransformers.Companion.dataTransform())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showHospitals(it) }
                .subscribe({}, {
                    it.printStackTrace()
                })
        load.addTo(compositeDisposable)
    }

    /**
     * 显示医院列表
     */
    private fun showHospitals(hospitals: List<HospitalResponse>) {
        // The list is replaced rather than appended to, so loading it again cannot duplicate
        // entries.
        this.hospitals.clear()
        this.hospitals.addAll(hospitals)
        val items = this.hospitals.map { hospital ->
            hospital.name.orEmpty()
        }

        viewIF.binding.etHospital.apply {
            // A threshold of 0, together with the focus listener, shows the full list as soon as
            // the field gains focus, before anything is typed.
            threshold = 0
            setAdapter(ArrayAdapter(this@PageHospitalViewModel.context, R.layout.item_dropdown_item_1line, items))
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewIF.binding.etHospital.showDropDown()
                }
            }
        }
    }

    fun submitHospital() {
        // The trimmed input is compared exactly with each name: " City Hospital " matches "City
        // Hospital", but a difference in letter case does not. With no match the id is -1, and
        // when names repeat the first match wins.
        val hospitalId = hospitals.find { it.name == (hospitalName.get() ?: "").trim() }?.id ?: -1
        nextStepCallback.invoke(hospitalId)
        hideKeyboard()
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        val view = viewIF.binding.etHospital
        // A view that is not attached to a window has no token, so nothing is hidden.
        val token = view.windowToken ?: return

        val manager = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun getHospitalName() = hospitalName
}
