/*
 * Drives the set-password step of registration for the phone number and verification code passed
 * to the constructor. When the view attaches, a header and two password input models are bound
 * into the layout. submit() then validates both fields, sends the registration request and, after
 * it succeeds, signs in with the same phone number and the first password. A successful sign-in
 * stores the session cookie, saves the user, sets the push alias, logs into IM and opens the
 * profile completion screen. isRegisterSucceed is the state shared between the two requests.
 */
package com.android.doctorwang.patient.viewmodel.login.activity

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.http.response.SignInResponse
import com.android.doctorwang.patient.view.account.ImproveInfoActivity
import app.config.provider.ConfigProvider
import app.databinding.ActivityRegisterPasswordBaseBinding
import app.api.rx.ResultTransformer
import app.log.AppLogger
import app.ui.ImManager
import app.ui.LoadingDialogManager
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import com.renbevex.common.core.viewmodel.common.general.GeneralPasswordVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.binding.host.FragmentBindingHost
import app.rx.transfer.TransferFactory
import app.profile.push.PushManager
import app.paging.rx.PageTransformers
import app.storage.PreferenceStore
import app.util.PhoneValidationKt
import app.databinding.lib.ToastHelper
import java.util.LinkedHashSet
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ActivityRegisterPasswordVModel(private val phone: String, private val code: String) :
    BaseViewModel<FragmentBindingHost<ActivityRegisterPasswordBaseBinding>>() {

    private val layoutResId: Int by lazy { R.layout.activity_register_password }
    /**
     * Lazy, so the same instance is bound to includePassword and later read by submitRegister and
     * signIn.
     */
    private val passwordModel: GeneralPasswordVModel by lazy { createInputPasswordModel() }
    private val confirmPasswordModel: GeneralPasswordVModel by lazy { createConfirmPasswordModel() }
    /**
     * Set to true only by the register success callback. Once it is true, submit() skips
     * registration and retries sign-in, so a failed sign-in never registers the phone a second
     * time.
     */
    private var isRegisterSucceed = false

    /**
     * 视图创建后绑定头部及密码输入 ViewModel
     */
    override fun onViewAttached(view: View) {
        bindHeader()
        bindPasswordModels()
    }

    /**
     * 布局资源 ID
     */
    override fun getLayoutId(): Int {
        return layoutResId
    }


    /**
     * submit
     */
    fun submit() {
        if (isRegisterSucceed) {
            signIn()
        } else {
            submitRegister()
        }
    }

    /**
     * 设置密码提交数据，用以提交注册
     */
    private fun submitRegister() {
        // A null field is treated as empty, so validatePasswords reports it with the
        // empty-password hint.
        val password: String = passwordModel.getPassword() ?: ""
        val confirmPassword: String = confirmPasswordModel.getPassword() ?: ""
        if (validatePasswords(
                password,
                confirmPassword
            )
        ) {
            // Both passwords go to the register call, with PORTAL and three nulls passed as they
            // are. The loading dialog appears on subscribe, and callbacks run on the main thread.
            ConfigProvider.FACTORY.get().register(
                phone,
                code,
                password,
                confirmPassword, "PORTAL", null, null, null
            ).subscribeOn(Schedulers.io())
                .doOnSubscribe { LoadingDialogManager.show(context, getString(R.string.str_loading)) }
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { userResponse ->
                    ToastHelper.toast(R.string.str_register_succeed)
                    isRegisterSucceed = true
                }
                .doFinally { if (isRegisterSucceed) signIn() }
                .doFinally(DismissLoadingAction)
                .compose(TransferFactory.newNetworkErrorTransfer())
                .subscribe(Functions.emptyConsumer())
                .addTo(compositeDisposable)


        }
    }

    /**
     * 登录
     */
    private fun signIn() {

        // Signs in with the first password field. SignInDismissAction closes the loading dialog
        // when the stream ends or is disposed.
        ConfigProvider.FACTORY.get().signInWithPassword(
            phone,
            passwordModel.getPassword()!!, "PORTAL"
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { LoadingDialogManager.show(context, R.string.str_loading) }
            .compose(PageTransformers.Companion.responseTransform())
            .compose(ResultTransformer.FACTORY.createTransformer())
            .compose(PageTransformers.Companion.dataTransform())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { signInResponse ->
                handleSignInResponse(signInResponse)
            }
            .compose(TransferFactory.newNetworkErrorTransfer())
            .doFinally(SignInDismissAction)
            .subscribe(Functions.emptyConsumer())
            .addTo(compositeDisposable)
    }


    /**
     * 创建头部ViewModel
     */
    private fun createHeaderModel(): GeneralHeaderVModel {
        return GeneralHeaderVModel().apply {
            titleText.set(getString(R.string.str_login_set_password))
            setOnLeftClick {
                (context as Activity).finish()
            }
        }
    }

    /**
     * 创建设置密码ViewModel
     */
    private fun createInputPasswordModel(): GeneralPasswordVModel {
        return GeneralPasswordVModel().apply {
            passwordHint.set(getString(R.string.str_login_input_password_hint))
        }
    }

    /**
     * 创建确认密码ViewModel
     */
    private fun createConfirmPasswordModel(): GeneralPasswordVModel {
        return GeneralPasswordVModel().apply {
            passwordHint.set(getString(R.string.str_login_confirm_password_hint))
        }
    }

    /**
     * 绑定头部ViewModel
     */
    private fun bindHeader() {
        val headerView = viewIF.binding.flyHeader
        ViewModelBinder.INSTANCE.bind(headerView, this, createHeaderModel())
    }

    private fun bindPasswordModels() {
        // includePassword feeds passwordModel and includePasswordAgain feeds confirmPasswordModel.
        // The first field is the password used to sign in.
        ViewModelBinder.INSTANCE.bind(
            viewIF.binding.includePassword,
            this,
            passwordModel
        )
        ViewModelBinder.INSTANCE.bind(
            viewIF.binding.includePasswordAgain,
            this,
            confirmPasswordModel
        )
    }

    private object SignInDismissAction : Action {
        override fun run() {
            LoadingDialogManager.dismiss()
        }
    }

    /**
     * 登录后操作
     */
    private fun handleSignInResponse(response: SignInResponse) {
        // When the response has no user, nothing is stored and no toast or navigation happens.
        response.user?.let { user ->

            val cookies = LinkedHashSet<String>()
            // The cookie set holds one entry built from sessionKey; for example, sessionKey abc
            // gives JSESSIONID=abc.
            cookies.add("JSESSIONID=${user.sessionKey}")
            PreferenceStore.put("cookie", cookies)
            AppLogger.getInstance().saveUser(user)

            // The push alias is the user id as text, and it is skipped when id is null.
            user.id?.let {
                (PushManager.getLazyInstance().value as PushManager).setAlias("${it}")
            }
            ImManager.login2(
                response.user.easemobAccount,
                response.user.easemobPassword
            )
            ToastHelper.toast(R.string.str_login_succeed)
            // Navigation runs from the user info fetch callback, not right after the toast.
            AppLogger.getInstance().fetchUserInfo { openImproveInfo() }
        }
    }

    private object DismissLoadingAction : Action {
        override fun run() {
            LoadingDialogManager.dismiss()
        }
    }

    /**
     * 注册流程补充信息
     */
    private fun openImproveInfo() {
        // The next screen is started before this one finishes.
        ImproveInfoActivity.companion.start(viewIF.activity)
        viewIF.activity.finish()
    }


    /**
     *  验证密码是否合法
     *  @param password 登录密码
     *  @param confirmPassword 确认密码
     */
    private fun validatePasswords(password: String, confirmPassword: String): Boolean {
        @StringRes
        var tip: Int? = null

        // Checks run in order, and the first failure picks the message: empty password, invalid
        // password, empty confirmation, invalid confirmation. For example, a valid password with
        // an empty confirmation yields str_login_hint_password_null.
        when {
            password.isEmpty() -> tip = R.string.str_login_hint_password_null
            !PhoneValidationKt.isValidPassword(password) -> tip = R.string.str_login_invalid_password
            confirmPassword.isEmpty() -> tip = R.string.str_login_hint_password_null
            !PhoneValidationKt.isValidPassword(confirmPassword) -> tip = R.string.str_login_invalid_password
        }

        // A set tip is shown as a toast and returns false, which stops submitRegister before any
        // request.
        tip?.let {
            ToastHelper.toast(it)
            return false
        }
        return true
    }
}
