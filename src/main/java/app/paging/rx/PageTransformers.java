/*
 * Companion factory for three stream stages used on paged HTTP calls: unwrapping a response body,
 * recording pagination data into a handler's PageState, and turning nonzero error codes into
 * errors. Each stage wraps a transformer from the handler or response packages through
 * TransferFactory.
 */
package app.paging.rx;

import app.paging.model.HttpResponse;
import app.paging.model.PaginationResponse;
import app.paging.model.state.IPageHandler;
import app.paging.transform.handler.ObservableDataExtractor;
import app.paging.transform.handler.PageHandlerTransformer;
import app.paging.transform.response.ErrorHandlingTransformer;
import app.rx.transfer.TransferFactory;
import app.rx.transfer.interceptor.InterceptingTransfer;
import app.transfer.TransferStage;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageTransformers {
    /**
     * The single Factory instance; the marker constructor lets only this class create it.
     */
    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final <T> TransferStage<HttpResponse<T>, T> dataTransform() {
            return TransferFactory.newTransformer(new ObservableDataExtractor());
        }

        /**
         * The returned stage writes into iPageHandler's PageState for every page response that
         * passes through it.
         */
        public final <T> InterceptingTransfer<PaginationResponse<List<T>, ?>> pageHandlerTransform(IPageHandler iPageHandler) {
            Intrinsics.checkParameterIsNotNull(iPageHandler, "iPageHandler");
            return TransferFactory.newInterceptingTransfer(new PageHandlerTransformer(iPageHandler));
        }

        /**
         * Nonzero error codes come out of this stage as ApiException errors instead of items.
         */
        public final <T> InterceptingTransfer<HttpResponse<T>> responseTransform() {
            return TransferFactory.newInterceptingTransfer(new ErrorHandlingTransformer());
        }
    }
}
