/*
 * Keeps one process-wide charge-info response in a static field and loads it through
 * PatientService when it is missing. fetchChargeInfo answers from that cache, or shows a loading
 * dialog and calls requestChargeInfo. The request's ChargeInfoConsumer stores the result and calls
 * the callback, and ClearLoadingAction dismisses the dialog when the stream ends.
 */
package app.chat.message;

import android.content.Context;

import app.api.rx.ResultTransformer;
import app.api.service.PatientService;
import app.paging.rx.PageTransformers;
import app.service.factory.PatientServiceFactory;
import app.ui.LoadingDialogManager;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.ChargeInfoResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeInfoManager {
    /**
     * Shared by every caller; it stays null until a request succeeds and is replaced by each later
     * response.
     */
    private static ChargeInfoResponse chargeInfo;
    public static final ChargeInfoManager instance = new ChargeInfoManager();

    private ChargeInfoManager() {
    }

    /**
     * The manager argument is ignored; the value goes straight into the static cache.
     */
    public static final void setChargeInfo(ChargeInfoManager chargeInfoManager, ChargeInfoResponse chargeInfoResponse) {
        chargeInfo = chargeInfoResponse;
    }

    /**
     * Bit 1 of mask drops the callback, so the request only refreshes the cache; marker is not
     * checked.
     */
    public static void requestChargeInfo$default(ChargeInfoManager chargeInfoManager, Function1 callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            callback = null;
        }
        chargeInfoManager.requestChargeInfo(callback);
    }

    // Hands out the cached charge info, or loads it behind a loading dialog.
    public final void fetchChargeInfo(Context context, Function1<? super ChargeInfoResponse, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        ChargeInfoResponse chargeInfoResponse = chargeInfo;
        // On a miss every call starts its own request, so two fetches made before the first reply
        // cause two network calls.
        if (chargeInfoResponse == null) {
            LoadingDialogManager.instance.show(context, R.string.str_loading);
            requestChargeInfo(callback);
        } else if (chargeInfoResponse != null) {
            callback.invoke(chargeInfoResponse);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread.
     * doFinally dismisses the loading dialog after success, error or disposal, even when no dialog
     * was shown. Errors go to RxJava's global error handler, and in that case the callback is
     * never called.
     */
    public final void requestChargeInfo(Function1<? super ChargeInfoResponse, Unit> callback) {
        ((PatientService) PatientServiceFactory.companion.get()).getChargeInfo().subscribeOn(Schedulers.io()).compose(PageTransformers.Companion.responseTransform()).compose(ResultTransformer.FACTORY.createTransformer()).compose(PageTransformers.Companion.dataTransform()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ChargeInfoConsumer(callback)).doFinally(ClearLoadingAction.instance).subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER);
    }
}
