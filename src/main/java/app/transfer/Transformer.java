package app.transfer;

import io.reactivex.rxjava3.core.Observable;

/**
 * Turns an upstream Observable of T into an Observable of R; TransferAdapter delegates to this.
 */
public interface Transformer<T, R> {

    Observable<R> transform(Observable<T> upstream);

}
