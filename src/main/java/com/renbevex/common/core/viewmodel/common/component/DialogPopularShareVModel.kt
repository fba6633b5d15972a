/*
 * Backs the article share dialog and sends a web-page share of the given title and url through the
 * WeChatShareApi taken from ServiceLocator. Both public share actions call share on the main
 * thread with scene 0 or 1. share builds an Rx chain that creates the entity, runs the executor
 * against the top activity and passes the result or error to the two handlers on the main thread.
 */
package com.renbevex.common.core.viewmodel.common.component

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import app.binding.host.DialogBindingHost
import app.util.res.ResHelper
import app.databinding.lib.ToastHelper
import app.logging.Logger
import app.pay.base.error.PayException
import app.pay.base.executor.PayExecutor
import app.pay.base.result.OpenResult
import app.service.locator.ServiceLocator
import app.ui.R
import app.ui.binding.AbstractDialogPopularShareBinding
import app.util.MainThreadKt.runOnMainThread
import app.wechat.share.WXShareEntity
import app.wechat.share.WeChatShareApi
import io.galvafen.core.helper.activity.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

class DialogPopularShareVModel(private val title: String?, private val url: String?) : BaseViewModel<DialogBindingHost<AbstractDialogPopularShareBinding>>() {

    fun dismissDialog() {
        viewIF.dialog.dismiss()
    }

    fun shareToTimeline() {
        runOnMainThread { share(1) }
    }

    fun shareToSession() {
        runOnMainThread { share(0) }
    }

    override fun onViewAttached(view: View) {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_article_share
    }

    private fun handleShareResult(openResult: OpenResult<Any>?) {
        // status 0: shared, status 2: cancelled
        val openResultText = openResult?.run {
            if (status == 0) {
                getString(R.string.str_share_dialog_complete)
            } else if (status == 2) {
                getString(R.string.str_share_dialog_cancel)
            } else {
                message
            }
        }
        // The text is null when openResult or its message is null; then no toast appears and the
        // dialog stays open. The log line runs in every case.
        openResultText?.let {
            ToastHelper.toast(it)
            viewIF.dialog.dismiss()
        }
        Logger.INSTANCE.printError("${openResult?.channel} Share OpenResult：$openResult")
    }

    private fun handleShareError(it: Throwable?) {
        if (it is PayException) {
            Logger.INSTANCE.printError("OpenSdk channel=" + it.channel + " errorCode=" + it.errorCode + " errorMsg=" + it.errorMsg);
        }
        // The dialog stays open after an error, and a null message toasts an empty string.
        ToastHelper.toast(it?.message ?: "")
    }

    /**
     * type becomes the scene argument of createWebPage: 0 comes from shareToSession and 1 from
     * shareToTimeline.
     */
    private fun share(type: Int) {
        Observable.just(type)
                .map {
                    createShareEntity(type)
                }
                .flatMap {
                    val executor = ServiceLocator.INSTANCE.find(WeChatShareApi::class.java)
                    executor.execute(ActivityHelper.INSTANCE.topActivity as Activity, it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::handleShareResult)
                .doOnError(this::handleShareError)
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
                .addTo(compositeDisposable)
    }

    private fun createShareEntity(scene: Int): WXShareEntity {
        // A null title or url becomes an empty string, url fills both of the last two arguments,
        // and the icon bitmap is decoded anew for each share.
        return WXShareEntity.factory.createWebPage(scene, title
                ?: "", BitmapFactory.decodeResource(ResHelper.getResources(), R.drawable.ic_share_icon), url
                ?: "", url
                ?: "")
    }

    companion object {
    }
}
