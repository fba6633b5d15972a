/*
 * Turns a stream of HttpResponse envelopes into a stream of their bodies by mapping each one
 * through the shared DataExtractorFunction.
 */
package app.paging.transform.handler;

import app.paging.model.HttpResponse;
import app.transfer.Transformer;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableDataExtractor<T> implements Transformer<HttpResponse<T>, T> {
  @Override
  public Observable<T> transform(Observable<HttpResponse<T>> observable) {
    Intrinsics.checkParameterIsNotNull(observable, "observable");
    // A null body makes RxJava's map fail the stream with a NullPointerException, since map may
    // not emit null.
    Observable mapped = observable.map(DataExtractorFunction.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(mapped, "observable\n             …it.data\n                }");
    return mapped;
  }
}
