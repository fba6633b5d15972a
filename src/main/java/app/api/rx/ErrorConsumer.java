/*
 * Runs as an RxJava error callback. Only an UnauthorizedException schedules LogErrorAction on the
 * main thread. Every other error is ignored here, and accept always returns normally.
 */
package app.api.rx;

import app.network.error.ApiException.UnauthorizedException;

import app.util.MainThreadKt;

import io.reactivex.rxjava3.functions.Consumer;

final class ErrorConsumer<T> implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        // 未授权时在主线程处理
        if (th instanceof UnauthorizedException) {
            MainThreadKt.runOnMainThread(LogErrorAction.INSTANCE);
        }
    }
}
