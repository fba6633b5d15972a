/*
 * Wraps a Transformer as an RxJava ObservableTransformer so it can be used wherever one is
 * accepted. apply hands the upstream to TransferStage.Transforms, which calls
 * getTransfer().transform on it. The result is whatever the wrapped Transformer returns.
 */
package app.transfer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

public class TransferAdapter<T, R> implements TransferStage<T, R> {
    private Transformer<T, R> transfer;

    public TransferAdapter(Transformer<T, R> transfer) {
        Intrinsics.checkParameterIsNotNull(transfer, "transfer");
        this.transfer = transfer;
    }

    @Override
    public Transformer<T, R> getTransfer() {
        return transfer;
    }

    @Override
    public ObservableSource<R> apply(Observable<T> upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
        return TransferStage.Transforms.transformWith(this, upstream);
    }
}
