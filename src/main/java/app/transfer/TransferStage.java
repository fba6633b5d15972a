package app.transfer;

import j.b.a.b.g_2;
import j.b.a.b.j_2;
import j.b.a.b.k_2;

import l.c0.d.Intrinsics;

public interface TransferStage<T, R> extends k_2<T, R> {

    Transformer<T, R> getTransfer();

    /**
     * Shared body for a(): implementations forward here so every stage applies getTransfer() the
     * same way.
     */
    final class Transforms {
        public static <T, R> j_2<R> transformWith(
                TransferStage<T, R> impl, g_2<T> upstream) {
            Intrinsics.b(upstream, "upstream");
            return impl.getTransfer().transform(upstream);
        }
    }

}
