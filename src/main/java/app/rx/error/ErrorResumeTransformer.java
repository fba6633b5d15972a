/*
 * Attaches ErrorHandler to an observable so network failures reach subscribers as
 * ApiException.NetworkException; transform hands the work to
 * Interceptor.InterceptorDefaults.intercept with this instance.
 */
package app.rx.error;

import app.rx.transfer.interceptor.Interceptor;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *     desc   : 在出现错误时自动使用 ErrorHandler 转换
 *
 * </pre>
 */
public final class ErrorResumeTransformer<T> implements Interceptor<T> {
    @Override
    public Observable<T> transform(Observable<T> observable) {
        Intrinsics.checkParameterIsNotNull(observable, "observable");
        return Interceptor.InterceptorDefaults.intercept(this, observable);
    }

    @Override
    public Observable<T> intercept(final Observable<T> observable) {
        Intrinsics.checkParameterIsNotNull(observable, "observable");
        // Errors raised upstream of this point are mapped; errors from operators added further
        // downstream are not.
        final Observable<T> errorHandled = observable.onErrorResumeNext(ErrorHandler.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(errorHandled, "observable\n            .…rror(error)\n            }");
        return errorHandled;
    }
}
