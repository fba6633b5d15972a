/*
 * Drives the first step of a forgotten-password flow: confirming that a phone number is
 * registered, sending it an SMS code, and checking that code before the reset screen opens.
 * Whenever the shared verification-code model invokes CheckPhoneFunction, checkPhone runs; on a
 * registered number it records checkedPhone and chains into requestSmsCode. submit later runs
 * validateForm and then verifyPhoneCode, which hands the phone and code to ResetPasswordActivity.
 * Every server call uses the same RxJava chain: work on the io scheduler, a loading dialog shown
 * on subscribe and dismissed in doFinally, results handled on the main thread, and the
 * subscription kept in compositeDisposable.
 */
package com.android.doctorwang.patient.viewmodel.login.activity

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import app.api.rx.ResultTransformer
import app.binding.host.FragmentBindingHost
import app.config.provider.ConfigProvider
import app.databinding.AbstractForgetPasswordBinding
import app.databinding.lib.ToastHelper
import app.paging.rx.PageTransformers
import app.rx.transfer.TransferFactory
import app.ui.LoadingDialogManager
import app.util.PhoneValidationKt
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.view.login.ResetPasswordActivity
import com.renbevex.common.core.http.response.SendMessageResponse
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import com.renbevex.common.core.viewmodel.common.general.GeneralVerificationCodeVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * 修改密码 - 第一步 验证手机号及短信验证码
 *
 */
class ActivityForgetPasswordVModel : BaseViewModel<FragmentBindingHost<AbstractForgetPasswordBinding>>() {

    /**
     * Each request reads this field again, so an edit after the SMS step makes it differ from
     * checkedPhone and blocks submit.
     */
    val phoneInput: ObservableField<String> = ObservableField("")
    private val layoutId: Int = run {
        R.layout.activity_forget_password
    }
    /**
     * The same instance is bound into the code include, read by validateForm and verifyPhoneCode,
     * and started by showSendResult; it calls back into checkPhone through CheckPhoneFunction.
     */
    private val verificationCode = GeneralVerificationCodeVModel(CheckPhoneFunction(this))
    /**
     * The phone the server last reported as registered; validateForm refuses submission for any
     * other number, and until one is set.
     */
    private var checkedPhone: String? = null

    /**
     * 请求短信验证码
     */
    private fun requestSmsCode() {
        // Null input becomes empty, so isPhoneValid shows the missing-number toast instead of
        // throwing.
        val phone = phoneInput.get() ?: ""
        if (!isPhoneValid(phone)) {
            return
        }
        // Reached only after checkPhone has confirmed registration; showSendResult decides from
        // the response whether the send succeeded.
        ConfigProvider.FACTORY.get().sendLoginPasswordCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    LoadingDialogManager.show(context, getString(R.string.str_loading))
                }
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showSendResult(it)
                }
                .doFinally(DismissLoadingOnSendCode)
                .compose(TransferFactory.newNetworkErrorTransfer())
                .subscribe(Functions.emptyConsumer())
                .addTo(compositeDisposable)
    }

    /**
     * 校验验证码
     */
    private fun verifyPhoneCode() {
        // The !! assertions rely on submit having run validateForm first, which rejects a null or
        // empty phone or code.
        ConfigProvider.FACTORY.get().verifyLoginPasswordCode(phoneInput.get()!!, verificationCode.code!!)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    LoadingDialogManager.show(context, getString(R.string.str_loading))
                }
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Navigation runs in doOnNext, so it starts before doFinally dismisses the
                    // loading dialog.
                    navigateToResetPassword()
                }
                .doFinally(DismissLoadingOnVerifyCode)
                .compose(TransferFactory.newNetworkErrorTransfer())
                .subscribe(Functions.emptyConsumer())
                .addTo(compositeDisposable)
    }

    /**
     * 表单校验
     */
    private fun validateForm(): Boolean {
        // Checks run in order and stop at the first failure, so only one toast shows; an empty
        // code together with a changed phone reports the missing code, not the mismatch.
        if (phoneInput.get().isNullOrEmpty()) {
            ToastHelper.toast(getString(R.string.str_input_phone_hint))
            return false
        } else if (!PhoneValidationKt.hasElevenDigits(phoneInput.get())) {
            ToastHelper.toast(R.string.str_login_invalid_phone)
            return false
        } else if (verificationCode.code.isNullOrEmpty()) {
            ToastHelper.toast(getString(R.string.str_login_input_phone_code_hint))
            return false
        } else if (checkedPhone != phoneInput.get()) {
            ToastHelper.toast(getString(R.string.str_login_input_phone_code_hint_2))
            return false
        }
        return true
    }

    /**
     * 检查手机号是否已经被注册
     */
    private fun checkPhone() {
        val phone = phoneInput.get() ?: ""
        if (!isPhoneValid(phone)) {
            return
        }
        ConfigProvider.FACTORY.get().checkPhoneRegistered(this.phoneInput.get()!!, 1)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    LoadingDialogManager.show(context, getString(R.string.str_loading))
                }
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Only a true result stores checkedPhone and sends the code, so an
                    // unregistered number never gets an SMS and cannot pass validateForm.
                    if (it) {
                        // Uses the value captured before the request, so the stored phone is the
                        // one the server checked even if the field changed in the meantime.
                        checkedPhone = phone
                        requestSmsCode()
                    } else {
                        ToastHelper.toast(R.string.str_login_phone_not_registered)
                    }
                }
                .doFinally(DismissLoadingOnCheckPhone)
                .compose(TransferFactory.newNetworkErrorTransfer())
                .subscribe(Functions.emptyConsumer())
                .addTo(compositeDisposable)
    }


    /**
     * The header's left click finishes the hosting activity through CloseActivityAction.
     */
    private fun buildHeader(): GeneralHeaderVModel {
        return GeneralHeaderVModel().also {
            it.titleText.set(it.getString(R.string.str_login_phone_verification))
            it.setOnLeftClick(CloseActivityAction(it))
        }
    }

    private fun attachHeader() {
        // viewIF.binding must already exist, which is why this runs from onViewAttached.
        val root = this.viewIF.binding.flyHeader
        ViewModelBinder.INSTANCE.bind(root, this, buildHeader())
    }

    private fun attachVerificationCode() {
        val root = this.viewIF.binding.includeVerificationCode
        ViewModelBinder.INSTANCE.bind(root, this, verificationCode)
    }

    private fun navigateToResetPassword() {
        // Both values are non-null here because this is reached only through submit, after
        // validateForm.
        ResetPasswordActivity.Companion.start(context,phoneInput.get()!!,verificationCode.code!!)
    }

    private fun showSendResult(response: SendMessageResponse) {
        // A response that is not a success starts no timer and shows no toast.
        if (response.isSuccess) {
            this.verificationCode.startTimer()
            ToastHelper.toast(R.string.str_send_success)
        }
    }

    /**
     * Shared by checkPhone and requestSmsCode. It toasts the first problem found and returns
     * false, with a separate message for empty input and for a number that fails hasElevenDigits.
     */
    private fun isPhoneValid(phone: String): Boolean {
        if (phone.isEmpty()) {
            ToastHelper.toast(R.string.str_login_hint_phone_null)
            return false
        } else if (!PhoneValidationKt.hasElevenDigits(phone)) {
            ToastHelper.toast(R.string.str_login_invalid_phone)
            return false
        }
        return true
    }

    /**
     * Nothing reaches the server unless every form check passes.
     */
    fun submit() {
        if (!validateForm()) {
            return
        }
        verifyPhoneCode()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Binds the header and the code include into the layout.
     */
    override fun onViewAttached(view: View) {
        attachHeader()
        attachVerificationCode()
    }

    /**
     * Each request has its own dismiss action in doFinally, so the dialog closes on success, error
     * or disposal.
     */
    private object DismissLoadingOnSendCode : Action {

        override fun run() {
            LoadingDialogManager.dismiss()
        }
    }

    private object DismissLoadingOnVerifyCode : Action {

        override fun run() {
            LoadingDialogManager.dismiss()
        }
    }

    private object DismissLoadingOnCheckPhone : Action {

        override fun run() {
            LoadingDialogManager.dismiss()
        }
    }

    /**
     * Finishes the screen from the header; the cast needs the header's context to be an Activity,
     * otherwise it throws ClassCastException.
     */
    private class CloseActivityAction(private val model: GeneralHeaderVModel) : Function0<Unit> {

        override fun invoke() {
            (model.context as Activity).finish()
        }
    }

    /**
     * Passes the verification-code model's callback on to the private checkPhone of the owning
     * view model.
     */
    private class CheckPhoneFunction(private val model: ActivityForgetPasswordVModel) : Function0<Unit> {

        override fun invoke() {
            model.checkPhone()
        }
    }
}
