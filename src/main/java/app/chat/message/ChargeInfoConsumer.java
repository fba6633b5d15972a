/*
 * Success step of the charge-info request: each emitted response is cached in ChargeInfoManager
 * and then handed to an optional callback.
 */
package app.chat.message;

import com.android.doctorwang.patient.http.response.ChargeInfoResponse;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ChargeInfoConsumer<T> implements Consumer<ChargeInfoResponse> {
    final Function1 callback;

    ChargeInfoConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(ChargeInfoResponse chargeInfoResponse) {
        // Caching happens before the callback, so code the callback runs already sees the new
        // value in the manager.
        ChargeInfoManager.setChargeInfo(ChargeInfoManager.instance, chargeInfoResponse);
        Function1 function = this.callback;
        // With a null callback the response is only cached, and the not-null check runs only when
        // a callback is present.
        if (function != null) {
            Intrinsics.checkExpressionValueIsNotNull(chargeInfoResponse, "it");
            Unit unit = (Unit) function.invoke(chargeInfoResponse);
        }
    }
}
