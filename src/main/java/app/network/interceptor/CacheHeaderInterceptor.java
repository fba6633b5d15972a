/*
 * Supplies, through MapHeaderInterceptor, the map from params.bodyParams for the request's encoded
 * path when the settings report an authorized session, and an empty map otherwise, so unauthorized
 * requests pass unchanged.
 */
package app.network.interceptor;

import java.util.Map;

import app.network.locator.ServiceLocator;
import app.network.params.BaseParams;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class CacheHeaderInterceptor extends MapHeaderInterceptor {

    @Override
    public Map<String, Object> buildHeaders(Interceptor.Chain chain) {
        Intrinsics.checkParameterIsNotNull(chain, "chain");

        HttpUrl url = chain.request().url();
        Map<String, Object> headers;

        if (ServiceLocator.getSettings().isAuthorized()) {
            BaseParams params = ServiceLocator.getSettings().getParams();
            if (params != null) {
                headers = params.bodyParams(url.encodedPath());
            } else {
                // Authorized with no params throws a null-pointer exception rather than sending
                // the request.
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            headers = MapsKt.emptyMap();
        }
        return headers;

    }
}
