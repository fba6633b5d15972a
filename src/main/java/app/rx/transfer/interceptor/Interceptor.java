/*
 * A transformer that keeps the element type and does its work in intercept.
 */
package app.rx.transfer.interceptor;

import io.reactivex.rxjava3.core.Observable;

import app.transfer.Transformer;

import kotlin.jvm.internal.Intrinsics;

public interface Interceptor<T> extends Transformer<T, T> {
   Observable<T> intercept(Observable<T> observable);

   public static final class InterceptorDefaults {
      /**
       * Shared default body: implementations call it from transform, so transform gives the same
       * stream as intercept.
       */
      public static <T> Observable<T> intercept(Interceptor<T> interceptor, Observable<T> observable) {
         Intrinsics.checkParameterIsNotNull(observable, "observable");
         return interceptor.intercept(observable);
      }
   }
}
