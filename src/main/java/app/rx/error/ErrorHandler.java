/*
 * Serves as the onErrorResumeNext function for observables: it logs the error's simple class name,
 * then re-emits it as an error. UnknownHostException, SocketTimeoutException and
 * NetworkErrorException are wrapped in ApiException.NetworkException with the original as cause;
 * anything else passes through unchanged.
 */
package app.rx.error;

import android.accounts.NetworkErrorException;
import android.util.Log;

import app.network.error.ApiException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

final class ErrorHandler<T, R> implements Function<Throwable, ObservableSource<? extends T>> {
    /**
     * One stateless shared instance, used raw for any element type.
     */
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public final Observable<T> apply(final Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        Log.e("onErrorResumeNext:", throwable.getClass().getSimpleName());
        // 可以根据 t 的类型处理错误
        if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof NetworkErrorException) {
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }
            // Only the message and cause carry over, so subscribers see NetworkException rather
            // than the socket or host-lookup type.
            return (Observable<T>) Observable.error(new ApiException.NetworkException(0, message, throwable, 1, null));
        }
        return (Observable<T>) Observable.error(throwable);
    }
}
