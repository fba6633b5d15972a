/*
 * Handles the phone entry step of registration. The user types a number into phoneInput and must
 * tick the agreement checkbox, and submit() then requests a verification code for that number.
 * When the server reports success, the code-entry screen opens with that number. The header,
 * privacy and EULA actions only navigate. A loading dialog shows while the request runs and is
 * dismissed both on the result and when the stream terminates.
 */
package com.android.doctorwang.patient.viewmodel.login.activity

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.view.account.EULAActivity
import com.android.doctorwang.patient.view.account.PrivacyActivity
import com.android.doctorwang.patient.view.login.RegisterCodeActivity
import app.config.provider.ConfigProvider
import app.databinding.ActivityRegisterBinding
import app.api.rx.ResultTransformer
import app.ui.LoadingDialogManager
import com.renbevex.common.core.http.response.SendMessageResponse
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.binding.host.FragmentBindingHost
import app.rx.transfer.TransferFactory
import app.paging.rx.PageTransformers
import app.databinding.lib.ToastHelper
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ActivityRegisterVModel : BaseViewModel<FragmentBindingHost<ActivityRegisterBinding>>() {

    private val layoutResId: Int by lazy { R.layout.activity_register }
    /**
     * Read by sendCode and again by openRegisterCode. It starts as an empty string, and validation
     * treats a null value as empty.
     */
    val phoneInput: ObservableField<String> = ObservableField("")

    /**
     * 视图创建后绑定头部 ViewModel
     */
    override fun onViewAttached(view: View) {
        bindHeader()
    }

    /**
     * 布局资源 ID
     */
    override fun getLayoutId(): Int {
        return layoutResId
    }

    private fun bindHeader() {
        val headerView = viewIF.binding.flyHeader
        ViewModelBinder.INSTANCE.bind(headerView, this, createHeaderModel())
    }

    private fun createHeaderModel(): GeneralHeaderVModel {
        return GeneralHeaderVModel().apply {
            titleText.set(getString(R.string.str_register_title))
            // The back arrow finishes the host, so context must be an Activity or the cast throws.
            setOnLeftClick {
                (context as Activity).finish()
            }
        }
    }

    /**
     * 需勾选协议后才发送验证码
     */
    fun submit() {
        val checkBox = viewIF.binding.checkbox
        // The checkbox state is read from the binding at submit time and is not kept in this
        // model.
        if (checkBox.isChecked) {
            sendCode()
        } else {
            ToastHelper.toast(R.string.str_privacy_3)
        }

    }

    private fun sendCode() {
        val phone = phoneInput.get() ?: ""

        if (validatePhone(phone)) {
            // The request runs on the io scheduler with PORTAL passed through. The transformers
            // unwrap the response before onSendMessageResult receives it on the main thread.
            ConfigProvider.FACTORY.get().sendRegistrationInvalidationCode(phone, "PORTAL")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { LoadingDialogManager.show(context, getString(R.string.str_loading)) }
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { result ->
                    LoadingDialogManager.dismiss()
                    // The dialog is closed here before navigating. SendDismissAction closes it
                    // again at termination, which covers the error and dispose paths.
                    onSendMessageResult(result)
                }
                .doFinally(SendDismissAction)
                .compose(TransferFactory.newNetworkErrorTransfer())
                .subscribe(Functions.emptyConsumer())
                .addTo(compositeDisposable)
        }
    }


    private object SendDismissAction : Action {
        override fun run() {
            LoadingDialogManager.dismiss()
        }


    }

    /**
     *
     * @param response 发送验证码成功跳转
     */
    private fun onSendMessageResult(response: SendMessageResponse) {
        // A response that unwraps but has isSuccess false keeps the user on this screen, and this
        // method shows no message.
        if (response.isSuccess) {
            openRegisterCode()
        }
    }


    private fun openRegisterCode() {
        // phoneInput is read at response time, so the number passed on is the field's current
        // value.
        val id = phoneInput.get()!!
        RegisterCodeActivity.Companion.start(viewIF.activity, id)
    }

    /**
     * 打开隐私政策
     */
    fun openPrivacy() {
        PrivacyActivity::Companion.get().start(context)
    }

    /**
     * 打开用户协议
     */
    fun openEula() {
        EULAActivity::Companion.get().start(context)
    }

    /**
     * 关闭当前页面
     */
    fun finishActivity() {
        (context as Activity).finish()
    }


    /**
     *  验证手机号
     *  @param phone 手机号
     */
    private fun validatePhone(phone: String): Boolean {
        @StringRes
        var tip: Int? = null

        when {
            // Only emptiness is checked, so any non-empty text, even a single space, passes and is
            // sent.
            phone.isEmpty() -> tip = R.string.str_login_hint_phone_null
        }

        tip?.let {
            ToastHelper.toast(it)
            return false
        }
        return true
    }
}
