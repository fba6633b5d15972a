/*
 * Adds the settings' header map to each request passing through as request headers via
 * HeaderProvider.HeaderInterceptSupport; a null or empty map leaves the request unchanged.
 */
package app.network.interceptor;

import java.util.Map;

import app.network.locator.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 默认的Header拦截器
 *
 */
public class DefaultHeaderInterceptor implements HeaderProvider {

    @Override
    public Map<String, Object> provideHeaders(Interceptor.Chain chain) {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        // Fetched from the settings on each intercept rather than stored in the interceptor.
        return ServiceLocator.getSettings().getHeaders();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        return HeaderProvider.HeaderInterceptSupport.interceptWith(this, chain);
    }

}
