/*
 * An adapter whose input and output types match, built from an interceptor.
 */
package app.rx.transfer.interceptor;

import app.transfer.TransferAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class InterceptingTransfer<T> extends TransferAdapter<T, T> {
   public InterceptingTransfer(Interceptor<T> interceptor) {
      super(interceptor);
      // Runs after super, which must come first.
      Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
   }
}
