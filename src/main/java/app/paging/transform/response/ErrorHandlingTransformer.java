/*
 * Stream stage that applies error-resume handling and logging to raw HttpResponse envelopes, then
 * turns each one into either a one-item stream of itself or an error. Error code 0 passes through.
 * Code 401 becomes UnauthorizedException and any other code becomes ApiException.HttpException,
 * each carrying the code and message.
 */
package app.paging.transform.response;

import app.network.error.ApiException;
import app.network.error.ApiException.UnauthorizedException;
import app.rx.error.ErrorResumeTransformer;
import app.paging.model.HttpResponse;
import app.rx.transfer.TransferFactory;
import app.rx.transfer.interceptor.Interceptor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public class ErrorHandlingTransformer<T> implements Interceptor<HttpResponse<T>> {
  private final Observable<HttpResponse<T>> dispatchResponse(HttpResponse<T> response) {
    Observable<HttpResponse<T>> result;
    // Zero is the only success code; negative codes also count as failures.
    if (response.getErrorCode() == 0) {
      result = Observable.just(response);
      Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(response)");
    } else {
      ApiException it;
      if (response.getErrorCode() == 401) {
        int errorCode = response.getErrorCode();
        String msg = response.getMsg();
        // A null msg becomes "" in both failure branches, so the exception always receives a
        // non-null message.
        if (msg == null) {
          msg = "";
        }
        it = new UnauthorizedException(errorCode, msg, null, 4, null);
      } else {
        int errorCode2 = response.getErrorCode();
        String msg2 = response.getMsg();
        if (msg2 == null) {
          msg2 = "";
        }
        it = new ApiException.HttpException(errorCode2, msg2, null, 4, null);
      }
      result = Observable.error(it);
      Intrinsics.checkExpressionValueIsNotNull(result, "Observable.error(it)");
    }
    return result;
  }

  @Override
  public Observable<HttpResponse<T>> transform(Observable<HttpResponse<T>> observable) {
    Intrinsics.checkParameterIsNotNull(observable, "observable");
    return Interceptor.InterceptorDefaults.intercept(this, observable);
  }

  @Override
  public Observable<HttpResponse<T>> intercept(Observable<HttpResponse<T>> observable) {
    Intrinsics.checkParameterIsNotNull(observable, "observable");
    // flatMap comes last, so the ApiException errors it creates are emitted after the resume and
    // logging stages and do not pass through them.
    Observable composed = observable.compose(TransferFactory.newTransformer(new ErrorResumeTransformer())).compose(TransferFactory.newLoggingTransfer()).flatMap(new Function() {
      // flatMap is used because one response may have to become an error signal, which a plain map
      // cannot emit.
      public final Observable apply(HttpResponse it) {
        ErrorHandlingTransformer<T> transformer = ErrorHandlingTransformer.this;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        return transformer.dispatchResponse(it);
      }

      @Override
      public Object apply(Object o) {
        // The untyped bridge casts, so an item that is not an HttpResponse throws
        // ClassCastException.
        return apply((HttpResponse) o);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(composed, "observable\n             …tor(it)\n                }");
    return composed;
  }
}
