/*
 * Drives the payment step of a consultation: it either checks an existing order or creates a
 * WeChat Pay order on the server, passes the returned config to the WeChat pay executor, then
 * polls the server for the order's status and navigates once payment is confirmed. Control runs
 * startPay, then bindOrder or createWxPayOrder, then startWxPay, handleOrderStatus1,
 * startOrderPolling, queryOrderStatus, handleOrderStatus and finally navigateAfterPay. The orderId
 * field is shared along this path: -1 means no order is known yet, and the id returned on creation
 * is what polling queries. Every subscription is added to compositeDisposable.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import app.log.AppLogger
import app.databinding.ActivityConsultPayBaseBinding
import app.api.service.PatientService
import app.service.factory.PatientServiceFactory
import app.api.rx.ResultTransformer
import app.paging.rx.PageTransformers
import app.rx.transfer.TransferFactory
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.database.table.UserInfoTable
import com.android.doctorwang.patient.http.response.CheckOrderResponse
import com.android.doctorwang.patient.http.response.WxPayConfigResponse
import com.android.doctorwang.patient.view.consult.AppointTimeActivity
import com.android.doctorwang.patient.view.main.MainActivity
import app.ui.LoadingDialogManager
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import io.galvafen.core.helper.activity.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import app.binding.host.FragmentBindingHost
import app.databinding.lib.ToastHelper
import app.service.locator.ServiceLocator
import app.pay.wechat.WeChatPayExecutor
import app.pay.wxentity.WXPayEntity
import app.pay.core.PayResult
import app.util.DoubleFormatKt
import app.util.MainThreadKt

class ActivityConsultPayVModel(
        private val doctorId: String,
        private val consultType: Int,
        private val price: Double,
        private val doctorName: String?,
        private val sourceType: Int
) : BaseViewModel<FragmentBindingHost<ActivityConsultPayBaseBinding>>() {
    /**
     * Both fields start from the same formatted price, and nothing here changes either one
     * afterwards.
     */
    val originalPrice = ObservableField(DoubleFormatKt.formatTwoDecimals(price))
    val displayPrice = ObservableField(DoubleFormatKt.formatTwoDecimals(price))

    val consultTypeText = ObservableField(getConsultTypeName())

    private fun getConsultTypeName(): String {
        return when (consultType) {
            0 -> getString(R.string.str_doctor_consulting_image)
            1 -> getString(R.string.str_doctor_consulting_voice)
            2 -> getString(R.string.str_doctor_consulting_video)
            3 -> getString(R.string.str_doctor_consulting_text)
            else -> ""
        }
    }

    /**
     * Kept so handleOrderStatus and the timeout branch can stop polling early; it is also added to
     * compositeDisposable.
     */
    private var pollDisposable: Disposable? = null

    /**
     * -1 means no order is known, and startPay picks its path from it; createWxPayOrder overwrites
     * it with the server's id, which queryOrderStatus and AppointTimeActivity then read.
     */
    private var orderId: Int = -1

    private var layoutRes = R.layout.activity_consult_pay

    override fun getLayoutId(): Int = layoutRes

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    override fun onViewAttached(view: View) {
        attachHeader()
    }

    /**
     * With no order id, a new WeChat order is created directly; with one set through setOrderId,
     * the server is first asked whether a paid order already exists.
     */
    fun startPay() {
        if (orderId == -1) {
            startNewOrderPay()
        } else {
            bindOrder()
        }

    }

    /**
     * The loading dialog shown on subscribe is dismissed in doFinally whether the request succeeds
     * or fails, and network errors pass through the error transfer before reaching the subscriber.
     */
    private fun createWxPayOrder() {
        PatientServiceFactory.companion.get().payByWeChat(price, doctorName, price, "ANDROID",
                AppLogger.getInstance().userInfo.id.toString(),
                consultType, 2,
                doctorId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { LoadingDialogManager.show(context, getString(R.string.str_loading)) }
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .doOnNext {
                    // The id must be stored before payment starts, because polling later queries
                    // the order by this value.
                    orderId = it.orderId
                    startWxPay(it.appsdkPayConfig)
                }
                .doFinally { LoadingDialogManager.dismiss() }
                .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER)
                .addTo(compositeDisposable)
    }

    private fun startNewOrderPay() {
        createWxPayOrder()
    }

    private fun startWxPay(wxPayResponse: WxPayConfigResponse) {
        val payEntity = WXPayEntity(wxPayResponse.appid, wxPayResponse.nonceStr, wxPayResponse.packageValue,
                                     wxPayResponse.prepayid, wxPayResponse.partnerid, wxPayResponse.timestamp,
                                     wxPayResponse.sign)

        // The cast requires the view model's context to be an Activity; the executor's result is
        // observed on the main thread and routed to handleOrderStatus1.
        ServiceLocator.INSTANCE.find(WeChatPayExecutor::class.java)
                .pay(context as Activity, payEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { handleOrderStatus1(it) }
                .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER)
                .addTo(compositeDisposable)
    }

    /**
     * A success order means the consultation is already paid, so the flow goes straight to
     * navigation; otherwise a new order is created.
     */
    private fun bindOrder() {
        (PatientServiceFactory.companion.get() as PatientService).getOrderBind()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { LoadingDialogManager.show(context, R.string.str_loading) }
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .doOnNext {
                    if (it.hasSuccessOrder) {
                        // The dialog is dismissed only here and in doOnError; the else branch
                        // leaves that to createWxPayOrder, whose doFinally dismisses its own
                        // dialog.
                        LoadingDialogManager.dismiss()
                        navigateAfterPay(it.doctorEasemobAccount, it.conversationId)
                    } else {
                        createWxPayOrder()
                    }
                }
                .doOnError { LoadingDialogManager.dismiss() }
                .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER)
                .addTo(compositeDisposable)
    }

    /**
     * The loading dialog stays up while the code waits 3 seconds and then checks every 3 seconds,
     * so the first check runs about 6 seconds after payment returns.
     */
    private fun startOrderPolling() {
        var times = 0
        LoadingDialogManager.show(context, R.string.str_loading)
        MainThreadKt.runDelayed(3000L) {
            // Checks the order status every 3 seconds and gives up after 20 checks
            pollDisposable = Observable.interval(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // The check runs before the limit test, so tick 21 still queries once
                        // before the failure toast appears, the dialog is dismissed and polling
                        // stops, about 66 seconds after polling began.
                        times++
                        queryOrderStatus()
                        if (times > 20) {
                            ToastHelper.toast(R.string.str_pay_failed)
                            LoadingDialogManager.dismiss()
                            pollDisposable?.dispose()
                        }
                    }
                    .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER)
                    .addTo(compositeDisposable)
        }
    }

    /**
     * Each check is a separate request; an error goes to the error consumer and does not stop the
     * interval, so the next tick tries again.
     */
    private fun queryOrderStatus() {
        (PatientServiceFactory.companion.get() as PatientService).checkOrder(orderId.toString())
                .subscribeOn(Schedulers.io())
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newLoggingTransfer())
                .subscribe({
                    handleOrderStatus(it)
                }, Functions.ERROR_CONSUMER)
                .addTo(compositeDisposable)
    }

    /**
     * Status 0 leaves polling running; any other status stops polling and dismisses the dialog
     * before the outcome is shown.
     */
    private fun handleOrderStatus(it: CheckOrderResponse) {
        //0待支付 1成功 2失败
        if (it.status == 0) return
        pollDisposable?.dispose()
        LoadingDialogManager.dismiss()
        when (it.status) {
            2 -> {
                // Status 2 is a failure whatever the conversationId; 1 and every other status navigate.
                    ToastHelper.toast(getString(R.string.str_pay_failed))
                    return
            }
        }
        navigateAfterPay(it.doctorEasemobAccount, it.conversationId)
    }

    /**
     * An executor result of 0 starts polling the server for the final status; 2 shows the cancel
     * toast, and every other value shows the failure toast.
     */
    private fun handleOrderStatus1(it: PayResult<*>) {
        when (it.status) {
            0 -> {
                startOrderPolling()
            }
            2 ->
                ToastHelper.toast(getString(R.string.str_pay_cancel))
            else ->
                ToastHelper.toast(getString(R.string.str_pay_failed))
        }

    }

    /**
     * Consult types 0 and 3 only return to MainActivity, while every other type also opens
     * AppointTimeActivity with the stored orderId and the conversation id as a string; this
     * activity is finished in every case.
     */
    private fun navigateAfterPay(easemobAccount: String, conversationId: Int) {
        ToastHelper.toast(getString(R.string.str_pay_success))
        when (consultType) {
            0, 3 -> {
                //跳转到父Activity
                ActivityHelper.INSTANCE.finishToActivity(MainActivity::class.java)
            }
            //电话咨询 预约时间 视频咨询 预约时间
            else -> {
                //跳转到父Activity
                ActivityHelper.INSTANCE.finishToActivity(MainActivity::class.java)
                AppointTimeActivity.LAUNCHER.start(context, doctorId, orderId, consultType, sourceType, conversationId.toString())
            }
        }
        viewIF.activity.finish()
    }

    /**
     * Runs from onViewAttached, once viewIF.binding can supply the flyHeader container.
     */
    private fun attachHeader() {
        ViewModelBinder.INSTANCE.bind(viewIF.binding.flyHeader, this, buildHeader())
    }

    private fun buildHeader() =
            GeneralHeaderVModel().apply {
                titleText.set(getString(R.string.str_consult_pay_service))
                leftVisible.set(true)
                setRightVisible(false)
                // The header's back button finishes the whole hosting activity.
                setOnLeftClick { this@ActivityConsultPayVModel.viewIF.activity.finish() }
            }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        // The clear acts on the shared ServiceLocator instance and runs after the base class's
        // destroy handling.
        ServiceLocator.INSTANCE.clear()
    }

}
