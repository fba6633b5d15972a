/*
 * Runs an optional callback for each response and ignores the response itself, with a null
 * callback doing nothing; markConversationRead uses it so onRestart's follow-up waits for a
 * successful read request.
 */
package com.android.doctorwang.patient.viewmodel.im;

import io.reactivex.rxjava3.functions.Consumer;
import app.paging.model.HttpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class CallbackConsumer<T> implements Consumer<HttpResponse<Object>> {
    final Function0<Unit> $callback;

    CallbackConsumer(Function0<Unit> callback) {
        this.$callback = callback;
    }

    @Override
    public final void accept(HttpResponse<Object> httpResponse) {
        Function0<Unit> callback = this.$callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
