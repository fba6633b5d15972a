/*
 * Sets the read timeout on the chain before proceeding, so the 30 seconds hold for this call and
 * for every interceptor after this one, in place of the client's default.
 */
package lib.app.network.client.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Gives each call a 30-second read timeout.
 */
public final class ReadTimeoutInterceptor implements Interceptor {
    private static final int TIMEOUT_SECONDS = 30;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.withReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).proceed(chain.request());
    }
}
