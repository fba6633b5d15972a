package app.network.interceptor;

import java.util.Map;

import l.c0.d.Intrinsics;

import m.b0;
import m.d0;
import m.w;

/**
 * 请求拦截
 *
 */
public interface HeaderProvider extends w {

    Map<String, Object> provideHeaders(w.a chain);

    /**
     * Shared intercept body that each HeaderProvider delegates to.
     */
    public static final class HeaderInterceptSupport {

        public static d0 interceptWith(HeaderProvider provider, w.a chain) {
            Intrinsics.b(chain, "chain");
            try {
                Map<String, Object> headers = provider.provideHeaders(chain);
                b0 newRequest;
                // 没有参数时直接使用原请求
                if (headers == null || headers.isEmpty()) {
                    newRequest = chain.k();
                }
                // 把参数作为请求头加入
                else {
                    b0.a requestBuilder = chain.k().g();
                    for (Map.Entry entry : headers.entrySet()) {
                        // Each value goes through toString(), so a null value throws a
                        // NullPointerException before the call proceeds.
                        requestBuilder.a((String) entry.getKey(), entry.getValue().toString());
                    }
                    requestBuilder.a();
                    newRequest = requestBuilder.a();
                }

                return chain.a(newRequest);
            } catch (Exception e) {
                // Logged, then rethrown unchanged.
                e.printStackTrace();
                throw e;
            }


        }

    }
}
