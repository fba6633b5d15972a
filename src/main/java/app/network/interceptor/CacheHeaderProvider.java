package app.network.interceptor;

import java.util.Map;

import app.network.locator.ServiceLocator;
import app.network.params.BaseParams;

import l.c0.d.Intrinsics;
import l.x.c0;

import m.d0;
import m.v;
import m.w;

/**
 * 已授权时根据请求 url 取得参数并作为请求头加入
 *
 */
public final class CacheHeaderProvider implements HeaderProvider {

    @Override
    public Map<String, Object> provideHeaders(w.a chain) {
        Intrinsics.b(chain, "chain");
        v url = chain.k().h();
        Map result;
        // Sign-in state is read on every request, so signing in or out takes effect on the next
        // call.
        if (ServiceLocator.getSettings().isAuthorized()) {
            BaseParams params = ServiceLocator.getSettings().getParams();
            if (params != null) {
                result = params.queryParams(url.g());

            } else {
                // Authorized with no params is an error: if Intrinsics.a() returns, throw null
                // raises a NullPointerException.
                Intrinsics.a();
                throw null;
            }
        } else {
            result = c0.a();
            return result;
        }
        return result;

    }

    @Override
    public d0 intercept(w.a chain) {
        Intrinsics.b(chain, "chain");

        return HeaderProvider.HeaderInterceptSupport.interceptWith(this, chain);
    }

}
