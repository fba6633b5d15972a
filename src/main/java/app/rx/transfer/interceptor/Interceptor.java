package app.rx.transfer.interceptor;

import j.b.a.b.Observable;

import app.transfer.Transformer;

import l.c0.d.Intrinsics;

/**
 * A transformer whose output has the same element type as its input.
 */
public interface Interceptor<T> extends Transformer<T, T> {
   Observable<T> intercept(Observable<T> observable);

   public static final class InterceptorDefaults {
      /**
       * Lets transform forward to intercept, so both entry points give the same result.
       */
      public static <T> Observable<T> intercept(Interceptor<T> interceptor, Observable<T> observable) {
         Intrinsics.b(observable, "observable");
         return interceptor.intercept(observable);
      }
   }
}
