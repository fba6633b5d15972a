/*
 * Defines an OkHttp interceptor whose implementers only supply a header map;
 * HeaderInterceptSupport.interceptWith, called from the implementers' intercept, copies that map
 * onto the request and proceeds. A null or empty map sends the original request; otherwise each
 * entry is added as a header using the value's toString. Exceptions are printed and rethrown.
 */
package app.network.interceptor;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截
 *
 */
public interface HeaderProvider extends Interceptor {

    Map<String, Object> provideHeaders(Interceptor.Chain chain);

    public static final class HeaderInterceptSupport {

        public static Response interceptWith(HeaderProvider provider, Interceptor.Chain chain) throws IOException {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            try {
                Map<String, Object> headers = provider.provideHeaders(chain);
                Request newRequest;
                // 没有参数时直接使用原请求
                if (headers == null || headers.isEmpty()) {
                    newRequest = chain.request();
                }
                // 把参数作为请求头加入
                else {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    for (Map.Entry entry : headers.entrySet()) {
                        // addHeader appends, so a header already on the request with the same name
                        // is kept alongside the new value.
                        requestBuilder.addHeader((String) entry.getKey(), entry.getValue().toString());
                    }
                    requestBuilder.build();
                    newRequest = requestBuilder.build();
                }

                return chain.proceed(newRequest);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }


        }

    }
}
