/*
 * An interceptor that delivers a stream on the Android main thread and reports its errors through
 * NetworkErrorConsumer, while the error still goes on downstream.
 */
package app.rx.transfer.impl;

import app.rx.transfer.ObservableExtKt;
import app.rx.transfer.interceptor.Interceptor;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorInterceptor<T> implements Interceptor<T> {
   @Override
   public Observable<T> transform(Observable<T> observable) {
      Intrinsics.checkParameterIsNotNull(observable, "observable");
      return NetworkErrorInterceptor.InterceptorDefaults.intercept(this, observable);
   }

   @Override
   public Observable<T> intercept(Observable<T> observable) {
      Intrinsics.checkParameterIsNotNull(observable, "observable");
      // doOnError is placed after the thread switch, so the consumer, and the handlers it calls,
      // run on the main thread.
      Observable<T> result = ObservableExtKt.switchMainThread(observable).doOnError(NetworkErrorConsumer.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "observable\n             \u2026owable)\n                }");
      return result;
   }

   static {
      // Makes a Defaults instance at class load and keeps no reference to it.
      new NetworkErrorInterceptor.Defaults(null);
   }

   public static final class Defaults {
      private Defaults() {
      }

      public Defaults(DefaultConstructorMarker marker) {
         this();
      }
   }
}
