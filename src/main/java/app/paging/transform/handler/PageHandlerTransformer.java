/*
 * Stream stage that passes each paginated response through unchanged while copying its page number
 * and page count into the handler's PageState, so later isLastPage and getNextPage calls reflect
 * the newest response. The state write is a side effect of map, so it happens only as items flow
 * to a subscriber.
 */
package app.paging.transform.handler;

import app.paging.model.PaginationResponse;
import app.paging.model.state.IPageHandler;
import app.rx.transfer.interceptor.Interceptor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PageHandlerTransformer<T> implements Interceptor {
    /**
     * Shared with the caller. Its state is written on whatever thread emits the responses.
     */
    private final IPageHandler pageHandler;

    public PageHandlerTransformer(IPageHandler iPageHandler) {
        Intrinsics.checkParameterIsNotNull(iPageHandler, "iPageHandler");
        this.pageHandler = iPageHandler;
    }

    public static final /* synthetic */ IPageHandler access$getPageHandler$p(PageHandlerTransformer $this) {
        return $this.pageHandler;
    }

  @Override
  public Observable transform(Observable observable) {
    Intrinsics.checkParameterIsNotNull(observable, "observable");
    return Interceptor.InterceptorDefaults.intercept(this, observable);
  }

  @Override
  public Observable intercept(Observable observable) {
    Intrinsics.checkParameterIsNotNull(observable, "observable");
    Observable mapped = observable.map(new Function() {
      public final PaginationResponse apply(PaginationResponse paginationResponse) {
        // Worked example: a response with pageNum 0 and totalPage 3 leaves pageNum 0 and
        // lastPageIndex 2, so isLastPage is false and getNextPage gives 1.
        PageHandlerTransformer.access$getPageHandler$p(PageHandlerTransformer.this).getPageState().setPageNum(paginationResponse.getPageNum());
        PageHandlerTransformer.access$getPageHandler$p(PageHandlerTransformer.this).getPageState().setPageSizeValue(paginationResponse.getTotalCount());
        // totalPage of 0 gives -1 here, which the check below clamps to 0. For example, totalPage
        // 3 gives lastPageIndex 2.
        PageHandlerTransformer.access$getPageHandler$p(PageHandlerTransformer.this).getPageState().setLastPageIndex(paginationResponse.getTotalPage() - 1);
        // Clamping keeps an empty result at lastPageIndex 0, which makes isLastPage report true so
        // paging stops.
        if (PageHandlerTransformer.access$getPageHandler$p(PageHandlerTransformer.this).getPageState().getLastPageIndex() < 0) {
          PageHandlerTransformer.access$getPageHandler$p(PageHandlerTransformer.this).getPageState().setLastPageIndex(0);
        }
        // The same object goes downstream, so later stages see the response unchanged.
        return paginationResponse;
      }

      @Override
      public Object apply(Object o) {
        // The untyped overload casts and delegates; a non-PaginationResponse item throws
        // ClassCastException.
        PaginationResponse paginationResponse = (PaginationResponse) o;
        apply(paginationResponse);
        return paginationResponse;
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(mapped, "observable\n             …     it\n                }");
    return mapped;
  }
}
