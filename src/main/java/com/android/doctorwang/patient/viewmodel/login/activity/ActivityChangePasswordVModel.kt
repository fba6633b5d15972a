/*
 * Drives the change-password screen: on attach it binds a header and three password input models
 * into the layout, and submit copies their passwords into fields, validates them and sends
 * changePassword. The request runs on an IO thread behind a loading dialog, then on success toasts
 * and closes the activity on the main thread. Its subscription is kept in compositeDisposable. The
 * three input models are lazy, so the first read creates each one.
 */
package com.android.doctorwang.patient.viewmodel.login.activity

import android.app.Activity
import android.view.View
import com.android.doctorwang.patient.R
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import com.renbevex.common.core.viewmodel.common.general.GeneralPasswordVModel
import app.databinding.AbstractChangePasswordBinding
import app.config.provider.ConfigProvider
import app.api.rx.ResultTransformer
import app.paging.rx.PageTransformers
import app.rx.transfer.TransferFactory
import app.ui.LoadingDialogManager
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.databinding.lib.ToastHelper
import app.util.PhoneValidationKt
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import app.binding.host.FragmentBindingHost

class ActivityChangePasswordVModel : BaseViewModel<FragmentBindingHost<AbstractChangePasswordBinding>>() {

  private val originalPasswordModel by lazy {
    createOriginalPasswordModel()
  }

  private val newPasswordModel by lazy {
    createNewPasswordModel()
  }

  private val confirmPasswordModel by lazy {
    createConfirmPasswordModel()
  }
  /**
   * Snapshots of the input models' passwords; they are current only right after submit copies
   * them.
   */
  private var originalPassword: String?
  private var newPassword: String?
  private var confirmPassword: String?

  private val layoutId: Int = run {
    R.layout.activity_change_password
  }

  /**
   * Reading here forces the three lazy models to be built during construction; submit overwrites
   * these values before they are used.
   */
  init {
    originalPassword = originalPasswordModel.password
    newPassword = newPasswordModel.password
    confirmPassword = confirmPasswordModel.password
  }

  /**
   * 验证输入信息
   */
  private fun validateInput(): Boolean {
    // Checks run in order and only the first failure toasts, e.g. an empty original password with
    // mismatched new passwords shows only the original-password message.
    when {
      originalPassword.isNullOrEmpty() -> {
        ToastHelper.toast(getString(R.string.str_login_pl_input_password))
        return false
      }

      newPassword.isNullOrEmpty() -> {
        ToastHelper.toast(getString(R.string.str_login_pl_input_new_password_hint))
        return false
      }

      confirmPassword.isNullOrEmpty() -> {
        ToastHelper.toast(getString(R.string.str_login_pl_input_new_password_again_hint))
        return false
      }

      // Reached only when all three fields are non-empty, so this is a plain case-sensitive string
      // comparison.
      !newPassword.equals(confirmPassword) -> {
        ToastHelper.toast(getString(R.string.str_login_input_same_password_tip))
        return false
      }

      !PhoneValidationKt.isValidPassword(newPassword) || !PhoneValidationKt.isValidPassword(confirmPassword) -> {
        ToastHelper.toast(R.string.str_login_invalid_password)
        return false
      }

      else -> {
        return true
      }
    }
  }

  /**
   * 创建头部
   */
  private fun createHeaderModel() = GeneralHeaderVModel().also {
    it.titleText.set(it.getString(R.string.str_login_change_password))
    // The result of context is cast to Activity; any other type throws ClassCastException.
    it.setOnLeftClick { (it.context as Activity).finish() }
  }

  /**
   * 创建新密码
   */
  private fun createNewPasswordModel() = GeneralPasswordVModel().also {
    it.passwordHint.set(it.getString(R.string.str_login_input_new_password_hint))

  }

  /**
   * 确认新密码
   */
  private fun createConfirmPasswordModel() = GeneralPasswordVModel().also {
    it.passwordHint.set(it.getString(R.string.str_login_pl_input_new_password_again_hint))
  }

  /**
   * 初始化原始密码
   */
  private fun createOriginalPasswordModel() = GeneralPasswordVModel().also {
    it.passwordHint.set(it.getString(R.string.str_login_input_original_password_hint))
  }

  /**
   * 提交修改密码申请
   */
  private fun submitChangePassword() {
    // The !! assertions hold only because submit validates first; calling this with a null field
    // throws NullPointerException. doFinally dismisses the dialog after success, error or
    // disposal.
    ConfigProvider.FACTORY
      .get()
      .changePassword(originalPassword!!, newPassword!!, confirmPassword!!)
      .subscribeOn(Schedulers.io())
      .doOnSubscribe { LoadingDialogManager.show(context, getString(R.string.str_loading)) }
      .compose(PageTransformers.Companion.responseTransform())
      .compose(ResultTransformer.FACTORY.createTransformer())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        ToastHelper.toast(getString(R.string.str_edit_success))
        // Closes the hosting activity once the server accepts the change.
        viewIF.activity.finish()
      }
      .doFinally { LoadingDialogManager.dismiss() }
      .compose(TransferFactory.newNetworkErrorTransfer())
      .subscribe(Functions.emptyConsumer())
      .addTo(compositeDisposable)
  }

  /**
   * 绑定头部
   */
  private fun bindHeader() {

    // A new header model is built on each bind; its left button finishes the activity.
    ViewModelBinder.INSTANCE.bind(viewIF.binding.flyHeader, this, createHeaderModel())
  }

  /**
   * 绑定密码修改表单
   */
  private fun bindPasswordFields() {
    // Binds the same lazy instances that submit reads from, so typed text reaches validation.
    ViewModelBinder.INSTANCE.bind(viewIF.binding.includePassword, this, originalPasswordModel)
    ViewModelBinder.INSTANCE.bind(viewIF.binding.includeNewPassword, this, newPasswordModel)
    ViewModelBinder.INSTANCE.bind(viewIF.binding.includePasswordAgain, this, confirmPasswordModel)
  }

  /**
   * 密码修改提交
   */
  fun submit() {
    // Re-read on every submit because the fields hold only earlier snapshots.
    originalPassword = originalPasswordModel.password
    newPassword = newPasswordModel.password
    confirmPassword = confirmPasswordModel.password

    // The failed check has already shown its toast, so the method just returns and nothing is
    // sent.
    if (!validateInput()) return

    submitChangePassword()
  }

  override fun onViewAttached(view: View) {
    bindHeader()
    bindPasswordFields()
  }

  override fun getLayoutId(): Int = layoutId
}
