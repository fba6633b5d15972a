package app.network.interceptor;

import java.util.Map;

import app.network.locator.ServiceLocator;
import app.network.params.BaseParams;

import l.c0.d.Intrinsics;
import l.x.c0;

import m.v;
import m.w;

/**
 * Same lookup as CacheHeaderProvider, but it uses bodyParams, and the base class puts the result
 * on the URL rather than in the headers.
 */
public final class CacheHeaderInterceptor extends MapHeaderInterceptor {

    @Override
    public Map<String, Object> buildHeaders(w.a chain) {
        Intrinsics.b(chain, "chain");

        v url = chain.k().h();
        Map<String, Object> headers;

        if (ServiceLocator.getSettings().isAuthorized()) {
            BaseParams params = ServiceLocator.getSettings().getParams();
            if (params != null) {
                headers = params.bodyParams(url.g());
            } else {
                // Authorized with no params ends in a NullPointerException from throw null.
                Intrinsics.a();
                throw null;
            }
        } else {
            headers = c0.a();
        }
        return headers;

    }
}
