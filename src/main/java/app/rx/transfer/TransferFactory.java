/*
 * Builds the two kinds of stream transfers: intercepting transfers, which keep the element type,
 * and plain adapters around a transformer. The logging and network-error helpers each build a new
 * interceptor and wrap it the same way as newInterceptingTransfer.
 */
package app.rx.transfer;

import app.transfer.TransferAdapter;
import app.transfer.Transformer;
import app.rx.transfer.impl.LoggingInterceptor;
import app.rx.transfer.impl.NetworkErrorInterceptor;
import app.rx.transfer.interceptor.InterceptingTransfer;
import app.rx.transfer.interceptor.Interceptor;

import kotlin.jvm.internal.Intrinsics;

public final class TransferFactory {
    static {
        // Creates an instance that nothing keeps; the private constructor stops outside code from
        // making more.
        new TransferFactory();
    }

    public static final <T> InterceptingTransfer<T> newInterceptingTransfer(Interceptor<T> transfer) {
        Intrinsics.checkParameterIsNotNull(transfer, "transfer");
        return new InterceptingTransfer<>(transfer);
    }

    public static final <T> InterceptingTransfer<T> newLoggingTransfer() {
        return newInterceptingTransfer(new LoggingInterceptor<T>());
    }

    public static final <T> InterceptingTransfer<T> newNetworkErrorTransfer() {
        return newInterceptingTransfer(new NetworkErrorInterceptor<T>());
    }

    public static final <T, R> TransferAdapter<T, R> newTransformer(Transformer<T, R> transfer) {
        Intrinsics.checkParameterIsNotNull(transfer, "transfer");
        return new TransferAdapter<>(transfer);
    }

    private TransferFactory() {
    }
}
