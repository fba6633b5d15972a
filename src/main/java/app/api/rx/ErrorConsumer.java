package app.api.rx;

import app.network.error.UnauthorizedException;

import app.util.MainThreadKt;

import j.b.a.e.c;

final class ErrorConsumer<T> implements c<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    /**
     * Any other Throwable falls through here with no action.
     */
    @Override
    public final void a(Throwable th) {
        // 未授权时在主线程处理
        if (th instanceof UnauthorizedException) {
            MainThreadKt.runOnMainThread(LogErrorAction.INSTANCE);
        }
    }
}
