package app.transfer;

import j.b.a.b.g_2;

/**
 * Turns an upstream g_2 of T into a g_2 of R; TransferAdapter delegates to this.
 */
public interface Transformer<T, R> {

    g_2<R> transform(g_2<T> upstream);

}
