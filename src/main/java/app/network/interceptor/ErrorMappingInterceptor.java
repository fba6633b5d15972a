/*
 * Turns HTTP error statuses into ApiException subclasses after the rest of the chain has run:
 * 402–451 become ClientException, 500–511 ServerException and 401 UnauthorizedException, and the
 * response is closed before each throw. Any other status, 400 and 452–499 included, returns the
 * response as is; every failure is printed and rethrown.
 */
package app.network.interceptor;

import app.network.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ErrorMappingInterceptor implements Interceptor {

    private ApiException toHttpException(Response response) {
        String message;
        String responseMessage = response.message();
        if (responseMessage != null && responseMessage.length() != 0) {
            message = response.message();
        } else {
            // Example: a 404 with an empty status message becomes ClientException(404, "Not Found
            // Path").
            message = "Not Found Path";
        }
        return new ApiException.ClientException(response.code(), message, null, 4, null);
    }

    private boolean isUnusualClientError(final int code) {
        return 402 <= code && 451 >= code;
    }

    private boolean isServerError(final int code) {
        return 500 <= code && 511 >= code;
    }

    private boolean isUnauthorized(final int code) {
        return code == 401;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        try {
            Response cache;
            final int code = (cache = chain.proceed(chain.request())).code();
            if (this.isUnusualClientError(code)) {
                // Closed before throwing because no caller receives this response to close it.
                cache.close();
                throw this.toHttpException(cache);
            }
            if (this.isServerError(code)) {
                cache.close();
                throw new ApiException.ServerException(code, cache.message(), null, 4, null);
            }
            // 401 lies outside both ranges above, so the order of these checks does not change the
            // result.
            if (this.isUnauthorized(code)) {
                cache.close();
                throw new ApiException.UnauthorizedException(code, cache.message(), null, 4, null);
            }
            return cache;
        } catch (Throwable e) {
            e.printStackTrace();
            throw e;
        }
    }
}
