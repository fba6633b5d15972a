package app.network.interceptor;

import java.util.Map;

import app.network.locator.ServiceLocator;

import l.c0.d.Intrinsics;

import m.d0;
import m.w;

/**
 * 默认的Header拦截器
 *
 */
public class DefaultHeaderInterceptor implements HeaderProvider {

    @Override
    public Map<String, Object> provideHeaders(w.a chain) {
        Intrinsics.b(chain, "chain");
        // Settings are read again on each request, not captured when this object is built.
        return ServiceLocator.getSettings().getHeaders();
    }

    @Override
    public d0 intercept(w.a chain) {
        Intrinsics.b(chain, "chain");
        // Delegates so that null and empty handling matches the other HeaderProvider
        // implementations.
        return HeaderProvider.HeaderInterceptSupport.interceptWith(this, chain);
    }

}
