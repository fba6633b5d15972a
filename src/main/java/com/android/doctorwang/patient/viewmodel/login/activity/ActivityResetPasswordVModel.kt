/*
 * Resets a patient's password for a given phone number and verification code, then signs in with
 * the new password. The header and two password sub-models are bound when the view attaches.
 * onSubmitClick copies both entered passwords into fields, validates them, and starts the reset
 * request. A successful reset emission starts the sign-in request. Sign-in stores the session
 * cookie, saves the user, registers push and IM accounts, and opens the main screen. Both
 * subscriptions go into compositeDisposable, so they live only as long as this view model.
 */
package com.android.doctorwang.patient.viewmodel.login.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.http.response.SignInResponse
import com.android.doctorwang.patient.view.main.MainActivity
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import com.renbevex.common.core.viewmodel.common.general.GeneralPasswordVModel

import app.api.rx.ResultTransformer
import app.paging.model.HttpResponse
import app.paging.rx.PageTransformers
import app.rx.transfer.TransferFactory
import app.log.AppLogger
import app.databinding.AbstractResetPasswordBinding
import app.config.provider.ConfigProvider
import app.ui.ImManager
import app.profile.push.PushManager
import app.ui.LoadingDialogManager

import io.galvafen.core.helper.activity.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.addTo
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import app.binding.host.FragmentBindingHost
import app.databinding.lib.ToastHelper
import app.storage.PreferenceStore

class ActivityResetPasswordVModel(
        private val phone: String, private val code: String)
    : BaseViewModel<FragmentBindingHost<AbstractResetPasswordBinding>>() {
    private val layoutId: Int = run {
        R.layout.activity_reset_password
    }

    /**
     * Built on first access, which already happens during construction because the password
     * snapshots below read it.
     */
    private val passwordModel by lazy {
        createPasswordModel()
    }
    private val passwordAgainModel by lazy {
        createPasswordAgainModel()
    }

    /**
     * Initial snapshots only; onSubmitClick overwrites both before checkInput or any request reads
     * them.
     */
    private var password: String? = passwordModel.password
    private var passwordAgain: String? = passwordAgainModel.password

    override fun getLayoutId(): Int = layoutId

    override fun onViewAttached(view: View) {
        initHeader()
        initPasswordFields()
    }

    /**
     * The fields are refreshed from the sub-models first because checkInput and both requests read
     * the fields, not the sub-models.
     */
    fun onSubmitClick() {
        password = passwordModel.password
        passwordAgain = passwordAgainModel.password
        if (!checkInput()) return

        // 重置密码
        resetPassword()
    }

    /**
     * @description 检查输入是否合法
     */
    private fun checkInput(): Boolean {
        // Only the first failing rule shows a toast. For example, password "abc" with an empty
        // repeat shows only the repeat hint and returns false.
        when {
            password.isNullOrEmpty() -> ToastHelper.toast(getString(R.string.str_login_pl_input_password))
            passwordAgain.isNullOrEmpty() -> ToastHelper.toast(getString(R.string.str_login_pl_input_new_password_again_hint))
            // Reached only when both values are non-empty, so "abc" against "abd" shows the
            // mismatch tip and no request is sent.
            password != passwordAgain -> ToastHelper.toast(getString(R.string.str_login_input_same_password_tip))
            else -> return true
        }
        return false
    }

    private fun createHeaderModel(): GeneralHeaderVModel {
        return GeneralHeaderVModel().also {
            it.titleText.set(it.getString(R.string.str_login_reset_password))
            // The left header button finishes the screen by casting the context to an Activity.
            it.setOnLeftClick {
                (it.context as Activity).finish()
            }
        }
    }

    private fun createPasswordAgainModel(): GeneralPasswordVModel {
        return GeneralPasswordVModel().apply {
            passwordHint.set(getString(R.string.str_login_pl_input_new_password_again_hint))
        }
    }

    private fun createPasswordModel(): GeneralPasswordVModel {
        return GeneralPasswordVModel().apply {
            passwordHint.set(getString(R.string.str_login_pl_input_new_password_hint))
        }
    }

    /**
     * @description 初始化header
     */
    private fun initHeader() {
        // Binds a fresh header model into the flyHeader container, with this view model as its
        // parent.
        viewIF.binding.flyHeader.apply {
            ViewModelBinder.INSTANCE.bind(this, this@ActivityResetPasswordVModel, createHeaderModel())
        }
    }

    /**
     * Both password includes are bound to the lazily built sub-models, so onSubmitClick later
     * reads the same instances the user typed into.
     */
    private fun initPasswordFields() {
        viewIF.binding.apply {
            ViewModelBinder.INSTANCE.bind(includePassword, this@ActivityResetPasswordVModel, passwordModel)
            ViewModelBinder.INSTANCE.bind(includePasswordAgain, this@ActivityResetPasswordVModel, passwordAgainModel)
        }
    }

    /**
     * @description 重置密码
     */
    private fun resetPassword() {
        // The non-null assertions depend on checkInput having rejected null or empty passwords.
        // The loading dialog appears on subscribe and is dismissed in doFinally on completion,
        // error or disposal. The sign-in is started from doOnNext on the main thread, before
        // doFinally runs. Errors pass through the network error transfer, and the subscriber
        // ignores items, so all effects happen in the side-effect operators.
        val disposable = ConfigProvider.FACTORY.get()
                .resetPassword(phone, code, password!!, passwordAgain!!, "PORTAL")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { LoadingDialogManager.show(context, getString(R.string.str_loading)) })
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<HttpResponse<Any>> { signInAfterReset() })
                .doFinally(Action { LoadingDialogManager.dismiss() })
                .compose(TransferFactory.newNetworkErrorTransfer())
                .subscribe(Functions.emptyConsumer())
        disposable.addTo(compositeDisposable)
    }

    /**
     * @description 重置密码成功后登录
     */
    private fun signInAfterReset() {
        // Signs in with the same phone and the freshly reset password. The filter drops responses
        // without a user, so handleSignIn never runs for them and nothing further happens.
        val disposable = ConfigProvider.FACTORY.get()
                .signInWithPassword(phone, password!!, "PORTAL")
                .subscribeOn(Schedulers.io())
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .filter(Predicate<SignInResponse> { it.user != null })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<SignInResponse> { handleSignIn(it) })
                .compose(TransferFactory.newNetworkErrorTransfer())
                .subscribe(Functions.emptyConsumer())
        disposable.addTo(compositeDisposable)
    }

    /**
     * @description 处理登录结果
     */
    private fun handleSignIn(response: SignInResponse) {
        val user = response.user ?: return
        // The session key is stored under the "cookie" preference key as a one-entry set in the
        // JSESSIONID=value form.
        val cookies = LinkedHashSet<String>()
        cookies.add("JSESSIONID=${user.sessionKey}")
        PreferenceStore.put("cookie", cookies)

        AppLogger.getInstance().saveUser(user)
        // The push alias is set only when the user has an id, converted to Int and back to a
        // String.
        user.id?.let {
            (PushManager.getLazyInstance().value as PushManager).setAlias(it.toInt().toString())
        }
        ImManager.login2(user.easemobAccount, user.easemobPassword)
        ToastHelper.toast(R.string.str_login_succeed)
        // Navigation waits for the user-info fetch callback, so the main screen opens only after
        // that fetch reports back.
        AppLogger.getInstance().fetchUserInfo {
            navigateToMain()
        }
    }

    /**
     * @description 跳转到首页面
     */
    private fun navigateToMain() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and clears the screens above
        // it, including this one.
        Intent(context, MainActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                .run { context.startActivity(this) }
        ActivityHelper.INSTANCE.finishToActivity(MainActivity::class.java)
    }
}
