/*
 * Stateless mapper, shared through INSTANCE, that replaces an HttpResponse with its body.
 */
package app.paging.transform.handler;

import app.paging.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

final class DataExtractorFunction<T, R> implements Function {
  public static final DataExtractorFunction INSTANCE = new DataExtractorFunction<>();

  public final T apply(HttpResponse<T> it) {
    return it.getBody();
  }

  /**
   * The untyped bridge casts, so a non-HttpResponse input throws ClassCastException.
   */
  @Override
  public Object apply(Object o) {
    return apply((HttpResponse) o);
  }
}
