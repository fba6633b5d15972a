package app.network.interceptor;

import java.util.Map;

import l.c0.d.Intrinsics;

import m.b0;
import m.d0;
import m.v;
import m.w;

/**
 * Puts each entry from buildHeaders into the URL through urlBuilder, not into the headers. Every
 * value goes through toString(), so a null value throws a NullPointerException.
 */
public abstract class MapHeaderInterceptor implements w {

    public abstract Map<String, Object> buildHeaders(w.a chain);

    @Override
    public d0 intercept(w.a chain) {
        Intrinsics.b(chain, "chain");

        b0 newRequest;

        boolean hasHeaders = true;

        try {
            Map<String, Object> headers = buildHeaders(chain);
            // A null map and an empty map both skip the rebuild.
            if (headers == null || !(!headers.isEmpty())) {
                hasHeaders = false;
            }
            // 没有参数时直接使用原请求
            if (!hasHeaders) {
                newRequest = chain.k();
            }
            // 把参数加到 url 上
            else {
                v.a urlBuilder = chain.k().h().i();
                for (Map.Entry item : headers.entrySet()) {

                    urlBuilder.b((String) item.getKey(), item.getValue().toString());

                }

                b0.a requestBuilder = chain.k().g();

                requestBuilder.a(urlBuilder.a());

                newRequest = requestBuilder.a();
            }
            return chain.a(newRequest);
        } catch (Exception e) {
            // Failures are logged, then rethrown unchanged.
            e.printStackTrace();
            throw e;
        }
    }

}
