/*
 * Handles the SMS-code step of registration for a phone number fixed at construction. submit
 * rejects an empty entry, and submitCode applies isCodeValid and then asks the server to verify
 * the phone and code. When that call completes, RegisterPasswordActivity opens with both values.
 * The call runs on the io scheduler with a loading dialog shown on subscribe and closed in
 * doFinally, and its subscription is kept in compositeDisposable.
 */
package com.android.doctorwang.patient.viewmodel.login.activity

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import app.api.rx.ResultTransformer
import app.binding.host.FragmentBindingHost
import app.config.provider.ConfigProvider
import app.databinding.ActivityRegisterCodeBinding
import app.databinding.lib.ToastHelper
import app.paging.rx.PageTransformers
import app.rx.transfer.TransferFactory
import app.ui.LoadingDialogManager
import app.util.PhoneValidationKt
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.view.login.RegisterPasswordActivity
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * 手机验证码输入页
 *
 */

class ActivityRegisterCodeVModel(private val phone : String) : BaseViewModel<FragmentBindingHost<ActivityRegisterCodeBinding>>() {

    private val layoutId: Int = run {
        R.layout.activity_register_code
    }
    val codeInput: ObservableField<String> = ObservableField("")
    /**
     * Formatted once from phone when the model is created and not refreshed later.
     */
    val sendCodeTip: ObservableField<String> = ObservableField(formatString(R.string.str_login_send_code_tip, phone))


    private fun buildHeader(): GeneralHeaderVModel {
        return GeneralHeaderVModel().also {
            it.titleText.set(it.getString(R.string.str_register_title))
            it.setOnLeftClick(CloseRegisterActivityAction(it))
        }
    }

    private fun attachHeader() {
        val root = this.viewIF.binding.flyHeader
        ViewModelBinder.INSTANCE.bind(root, this, buildHeader())
    }

    private fun navigateToRegisterPassword() {
        // The !! holds because submit has already returned early on a null or empty code.
        val code = codeInput.get()!!
        RegisterPasswordActivity.Companion.start(this.viewIF.activity, phone, code)
    }
    /**
     * 验证码校验
     */
    private fun isCodeValid(code: String): Boolean {
        // A code passes only if it is non-empty, is accepted by PhoneValidationKt.isValidPhone and
        // is exactly six characters long; for example, "12345" fails on length and gets the
        // invalid-code toast.
        if (code.isEmpty() || !PhoneValidationKt.isValidPhone(code) || code.length != 6) {
            ToastHelper.toast(R.string.str_login_invalid_code)
            return false
        }
        return true
    }

    /**
     * 验证短信验证码是否正确
     *
     * @param  code 验证码
     */
    private fun submitCode(code: String) {
        if (!isCodeValid(code)) {
            return
        }
        // Navigation depends on completion, not on an emitted item, so it fires only when the
        // chain completes normally; an error skips it.
        ConfigProvider.FACTORY.get().verifyRegisterCode( phone, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    LoadingDialogManager.show(context, getString(R.string.str_loading))
                }
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DismissLoadingOnSubmitCode)
                .doOnComplete {
                    navigateToRegisterPassword()
                }
                .compose(TransferFactory.newNetworkErrorTransfer())
                .subscribe(Functions.emptyConsumer())
                .addTo(compositeDisposable)
    }

    fun submit() {
        val code = codeInput.get()
        // A null or empty entry gets the enter-code prompt here, so isCodeValid's toast covers
        // only malformed codes.
        if (code.isNullOrEmpty()) {
            ToastHelper.toast(R.string.str_login_input_code_hint)
            return
        }
        submitCode(code)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onViewAttached(view: View) {
        attachHeader()
    }

    /**
     * Finishes the screen from the header; the cast needs the header's context to be an Activity,
     * otherwise it throws ClassCastException.
     */
    private class CloseRegisterActivityAction(private val model: GeneralHeaderVModel) : Function0<Unit> {

        override fun invoke() {
            (model.context as Activity).finish()
        }
    }

    /**
     * Dismisses the loading dialog whenever the verification call ends, whether by completion,
     * error or disposal.
     */
    private object DismissLoadingOnSubmitCode : Action {

        override fun run() {
            LoadingDialogManager.dismiss()
        }
    }

}
