/*
 * Sets the connect timeout on the chain before proceeding, so it holds for this call only and
 * replaces the client's default. OkHttp allows this only in an application interceptor.
 */
package lib.app.network.client.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Gives each call a 15-second connect timeout.
 */
public final class ConnectTimeoutInterceptor implements Interceptor {
    private static final int TIMEOUT_SECONDS = 15;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.withConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).proceed(chain.request());
    }
}
