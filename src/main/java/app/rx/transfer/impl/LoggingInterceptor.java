/*
 * An interceptor that logs stream errors and passes the stream's items and errors through
 * unchanged.
 */
package app.rx.transfer.impl;

import io.reactivex.rxjava3.core.Observable;

import app.rx.transfer.interceptor.Interceptor;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingInterceptor<T> implements Interceptor<T> {
   @Override
   public Observable<T> transform(Observable<T> observable) {
      Intrinsics.checkParameterIsNotNull(observable, "observable");
      // Routes transform through intercept, so both give the same stream.
      return LoggingInterceptor.InterceptorDefaults.intercept(this, observable);
   }

   @Override
   public Observable<T> intercept(Observable<T> observable) {
      Intrinsics.checkParameterIsNotNull(observable, "observable");
      // doOnError only observes; the error still reaches subscribers after ErrorLogConsumer runs.
      Observable<T> result = observable.doOnError(ErrorLogConsumer.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "observable\n             \u2026essage)\n                }");
      return result;
   }
}
