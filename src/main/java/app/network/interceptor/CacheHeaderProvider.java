/*
 * Supplies header values for authorized requests: the map comes from params.queryParams for the
 * request's encoded path, and HeaderProvider.HeaderInterceptSupport adds each entry as a request
 * header. Unauthorized requests get an empty map and so go on unchanged.
 */
package app.network.interceptor;

import java.util.Map;

import app.network.locator.ServiceLocator;
import app.network.params.BaseParams;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 已授权时根据请求 url 取得参数并作为请求头加入
 *
 */
public final class CacheHeaderProvider implements HeaderProvider {

    @Override
    public Map<String, Object> provideHeaders(Interceptor.Chain chain) {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        HttpUrl url = chain.request().url();
        Map result;
        if (ServiceLocator.getSettings().isAuthorized()) {
            BaseParams params = ServiceLocator.getSettings().getParams();
            if (params != null) {
                // The encoded path keeps percent-escapes, so a path such as /a%20b is passed in
                // that form rather than decoded.
                result = params.queryParams(url.encodedPath());

            } else {
                // Authorized with no params is an error: if Intrinsics.throwNpe() returns, throw null
                // raises a NullPointerException.
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            result = MapsKt.emptyMap();
            return result;
        }
        return result;

    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkParameterIsNotNull(chain, "chain");

        // Delegates the header merge and chain.proceed to the shared helper.
        return HeaderProvider.HeaderInterceptSupport.interceptWith(this, chain);
    }

}
