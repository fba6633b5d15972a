/*
 * Adds unauthorized-error handling to HttpResponse streams. intercept attaches ErrorConsumer as a
 * doOnError side effect, so items and the error itself reach downstream as before, while an
 * UnauthorizedException also triggers the main-thread logger. transform routes this instance
 * through InterceptorDefaults.intercept. The nested factory wraps a fresh ResultTransformer in an
 * InterceptingTransfer.
 */
package app.api.rx;

import app.paging.model.HttpResponse;

import app.rx.transfer.TransferFactory;
import app.rx.transfer.interceptor.InterceptingTransfer;
import app.rx.transfer.interceptor.Interceptor;

import io.reactivex.rxjava3.core.Observable;

public final class ResultTransformer<T> implements Interceptor<HttpResponse<T>> {
    public static final ResultTransformerFactory FACTORY
            = new ResultTransformerFactory();

    /**
     * Hands this interceptor to InterceptorDefaults.intercept instead of calling intercept
     * directly.
     */
    @Override
    public Observable<HttpResponse<T>> transform(Observable<HttpResponse<T>> observable) {
        return Interceptor.InterceptorDefaults.intercept(this, observable);
    }

    @Override
    public Observable<HttpResponse<T>> intercept(Observable<HttpResponse<T>> observable) {
        // 出错时交给 ErrorConsumer 处理未授权
        Observable<HttpResponse<T>> result = observable.doOnError(ErrorConsumer.INSTANCE);
        return result;
    }

    public static final class ResultTransformerFactory {
        private ResultTransformerFactory() {
        }

        public final <T> InterceptingTransfer<HttpResponse<T>>
        createTransformer() {
            // Builds a new ResultTransformer on each call; it keeps no fields, so every instance
            // behaves the same.
            return TransferFactory.newInterceptingTransfer(new ResultTransformer());
        }
    }
}
