package app.rx.transfer.impl;

import j.b.a.b.Observable;

import app.rx.transfer.interceptor.Interceptor;

import l.c0.d.Intrinsics;

public final class LoggingInterceptor<T> implements Interceptor<T> {
   @Override
   public Observable<T> transform(Observable<T> observable) {
      Intrinsics.b(observable, "observable");
      // Delegates to intercept, so both entry points behave alike.
      return LoggingInterceptor.InterceptorDefaults.intercept(this, observable);
   }

   @Override
   public Observable<T> intercept(Observable<T> observable) {
      Intrinsics.b(observable, "observable");
      // doOnError only observes the error, which still reaches downstream subscribers.
      Observable<T> result = observable.doOnError(ErrorLogConsumer.INSTANCE);
      Intrinsics.a(result, "observable\n             \u2026essage)\n                }");
      return result;
   }
}
