package app.network.interceptor;

import app.network.error.ApiException;

import l.c0.d.Intrinsics;

import m.d0;
import m.w;

/**
 * Maps status codes to ApiException subtypes after the call returns. Codes outside the ranges
 * below, including 400, come back as normal responses.
 */
public class ErrorMappingInterceptor implements w {

    private ApiException toHttpException(d0 response) {
        String message;
        String responseMessage = response.m();
        if (responseMessage != null && responseMessage.length() != 0) {
            message = response.m();
        } else {
            // A null or empty status message becomes "Not Found Path" whatever the code was.
            message = "Not Found Path";
        }
        return new ApiException.Client(response.h(), message, null, 4, null);
    }

    private boolean isUnusualClientError(final int code) {
        // Covers 402 to 451 inclusive, so 400 and 401 are not included here; 401 is handled by
        // isUnauthorized.
        return 402 <= code && 451 >= code;
    }

    private boolean isServerError(final int code) {
        // Covers 500 to 511 inclusive. A code of 520, for example, is returned as a normal
        // response.
        return 500 <= code && 511 >= code;
    }

    private boolean isUnauthorized(final int code) {
        return code == 401;
    }

    @Override
    public d0 intercept(final w.a chain) {
        Intrinsics.b(chain, "chain");
        try {
            d0 cache;
            final int code = (cache = chain.a(chain.k())).h();
            if (this.isUnusualClientError(code)) {
                throw this.toHttpException(cache);
            }
            if (this.isServerError(code)) {
                throw new ApiException.ServerException(code, cache.m(), null, 4, null);
            }
            if (this.isUnauthorized(code)) {
                throw new ApiException.UnauthorizedException(code, cache.m(), null, 4, null);
            }
            return cache;
        } catch (Throwable e) {
            e.printStackTrace();
            throw e;
        }
    }
}
