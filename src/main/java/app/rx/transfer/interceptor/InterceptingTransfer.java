package app.rx.transfer.interceptor;

import app.transfer.TransferAdapter;

import l.c0.d.Intrinsics;

public final class InterceptingTransfer<T> extends TransferAdapter<T, T> {
   public InterceptingTransfer(Interceptor<T> interceptor) {
      super(interceptor);
      Intrinsics.b(interceptor, "interceptor");
   }
}
