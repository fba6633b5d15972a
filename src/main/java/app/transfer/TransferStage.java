package app.transfer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

import kotlin.jvm.internal.Intrinsics;

public interface TransferStage<T, R> extends ObservableTransformer<T, R> {

    Transformer<T, R> getTransfer();

    /**
     * Shared body for apply(): implementations forward here so every stage applies getTransfer() the
     * same way.
     */
    final class Transforms {
        public static <T, R> ObservableSource<R> transformWith(
                TransferStage<T, R> impl, Observable<T> upstream) {
            Intrinsics.checkParameterIsNotNull(upstream, "upstream");
            return impl.getTransfer().transform(upstream);
        }
    }

}
