package app.rx.error;

import android.accounts.NetworkErrorException;
import android.util.Log;

import app.network.error.ApiException;

import j.b.a.b.g_2;
import j.b.a.b.j_2;
import j.b.a.e.d;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import l.c0.d.Intrinsics;

/**
 * Holds no state, so one shared INSTANCE serves every stream.
 */
final class ErrorHandler<T, R> implements d<Throwable, j_2<? extends T>> {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public final g_2<T> apply(final Throwable throwable) {
        Intrinsics.b(throwable, "throwable");
        Log.e("onErrorResumeNext:", throwable.getClass().getSimpleName());
        // 可以根据 t 的类型处理错误
        if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof NetworkErrorException) {
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }
            return (g_2<T>) g_2.b(new ApiException.NetworkException(0, message, throwable, 1, null));
        }
        // Any other throwable, ApiException included, is passed on unwrapped.
        return (g_2<T>) g_2.b(throwable);
    }
}
