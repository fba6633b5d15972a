/*
 * Drives the avatar step of the profile-improvement flow. pickAvatar asks for permission, lets the
 * user choose a photo, uploads it and stores the returned string in avatarPath, which the layout
 * observes through getAvatarPath. submitAvatar then hands that stored value to the callback
 * supplied by the host. Each subscription started here is added to compositeDisposable, so it can
 * be disposed together with the view model.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import com.android.doctorwang.patient.R
import app.databinding.PageAvatarBinding
import app.service.factory.UploadServiceFactory
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.single.ImageChooser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.LoadingDialogManager
import app.im.kit.core.media.UploadRequestFactory
import app.paging.rx.PageTransformers
import app.binding.host.BindingHost
import io.galvafen.permission.PermissionHelper
import app.rx.transfer.TransferFactory
import app.databinding.lib.ToastHelper
import java.io.File

class PageAvatarViewModel(private val nextStepCallback: (String) -> Unit) :
        BaseViewModel<BindingHost<PageAvatarBinding>>() {
    override fun getLayoutId(): Int = R.layout.page_improvement_avatar
    /**
     * Holds the result of the last successful upload. It stays null until an upload succeeds, and
     * each later upload overwrites it.
     */
    private val avatarPath = ObservableField<String>()

    override fun onViewAttached(itemView: View) {

    }

    /**
     * 点击图片选择
     */
    private fun onAvatarClick() {
        PermissionHelper.requestPermission(context as Activity) {
            // This runs only inside the permission callback, and the picked file reaches
            // uploadAvatar on the main thread.
            val loadUi = ImageChooser.pickPhoto(context)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { file ->
                        uploadAvatar(file)
                    }
            loadUi.addTo(compositeDisposable)
        }
    }

    /**
     * 上传头像
     */
    private fun uploadAvatar(file: File) {
        val load = Observable.just(file)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    LoadingDialogManager.show(context, R.string.str_loading)
                }
                .filter { it != null && it.exists() }
                .flatMap { UploadServiceFactory.companion.get().uploadImage(UploadRequestFactory::Companion.get().createPart(it)) }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .compose(PageTransformers.Companion.dataTransform())
                .doFinally {
                    // This runs on completion, error or disposal, so the dialog opened in
                    // doOnSubscribe is closed in each of those cases.
                    LoadingDialogManager.dismiss()
                }
                .subscribe({
                    avatarPath.set(it)
                }, { t ->
                    ToastHelper.toast(t.message.orEmpty())
                })
        load.addTo(compositeDisposable)
    }

    fun pickAvatar() {
        onAvatarClick()
    }

    fun submitAvatar() {
        // If no upload has succeeded yet, an empty string is passed on.
        nextStepCallback(avatarPath.get() ?: "")
    }

    fun getAvatarPath() = avatarPath
}
