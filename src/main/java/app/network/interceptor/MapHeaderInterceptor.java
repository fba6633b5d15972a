/*
 * Base for interceptors whose subclasses supply a map through buildHeaders; each entry is added to
 * the request URL as a query parameter, not as a header. A null or empty map sends the original
 * request, and exceptions are printed and rethrown.
 */
package app.network.interceptor;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class MapHeaderInterceptor implements Interceptor {

    public abstract Map<String, Object> buildHeaders(Interceptor.Chain chain);

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");

        Request newRequest;

        boolean hasHeaders = true;

        try {
            Map<String, Object> headers = buildHeaders(chain);
            // The double negation reduces to headers.isEmpty().
            if (headers == null || !(!headers.isEmpty())) {
                hasHeaders = false;
            }
            // 没有参数时直接使用原请求
            if (!hasHeaders) {
                newRequest = chain.request();
            }
            // 把参数加到 url 上
            else {
                HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();
                for (Map.Entry item : headers.entrySet()) {

                    // addQueryParameter encodes the key and value and appends, so /a?x=1 with
                    // {uid=7} becomes /a?x=1&uid=7, and an existing uid parameter is kept.
                    urlBuilder.addQueryParameter((String) item.getKey(), item.getValue().toString());

                }

                Request.Builder requestBuilder = chain.request().newBuilder();

                requestBuilder.url(urlBuilder.build());

                newRequest = requestBuilder.build();
            }
            return chain.proceed(newRequest);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
