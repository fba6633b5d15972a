package app.transfer;

import j.b.a.b.g_2;
import j.b.a.b.j_2;

import l.c0.d.Intrinsics;

/**
 * Lets a plain Transformer serve as a TransferStage without subclassing.
 */
public class TransferAdapter<T, R> implements TransferStage<T, R> {
    private Transformer<T, R> transfer;

    public TransferAdapter(Transformer<T, R> transfer) {
        Intrinsics.b(transfer, "transfer");
        this.transfer = transfer;
    }

    @Override
    public Transformer<T, R> getTransfer() {
        return transfer;
    }

    @Override
    public j_2<R> a(g_2<T> upstream) {
        Intrinsics.b(upstream, "upstream");
        // Goes through the shared helper, so the result is whatever the wrapped transfer returns.
        return TransferStage.Transforms.transformWith(this, upstream);
    }
}
