/*
 * Rewrites an authorized request's URL from one of its headers. The header named by
 * params.getPath() is read, params.resolvePath turns its value into a base URL, and the original
 * path segments and query are appended to that base. The header is then removed and the rewritten
 * request proceeds. When not authorized, without params, or with no header name, the request goes
 * on unchanged, and failures are printed and rethrown.
 */
package app.network.interceptor;

import app.network.locator.ServiceLocator;
import app.network.params.ParamSource;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 根据指定请求头的值替换请求的 url
 *
 */
public final class AuthHeaderInterceptor implements Interceptor {

	private String readHeaderValue(Request request, String key) {
		String v  = request.header(key);
		// An absent header counts as empty, so resolvePath is still called with it.
		return v != null ? v : "";
	}

	private HttpUrl buildAuthHeader(Request request, ParamSource params) {
		String key = params.getPath();
		if(key == null || key.length() == 0) return null;

		String value = readHeaderValue(request, key);

		return HttpUrl.get(params.resolvePath(value));
	}

	private HttpUrl addHeaders(HttpUrl  origin_url, HttpUrl.Builder url) {
		for(String k : origin_url.pathSegments()) {
			// Example: a base path [v2] with an original path [user, info] gives [v2, user, info].
			url.addPathSegment(k);
		}
		// The original query replaces the base's query only when the original has one; otherwise
		// the base's query stays.
		if(origin_url.encodedQuery() != null) url.encodedQuery(origin_url.encodedQuery());
		return url.build();
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Intrinsics.checkParameterIsNotNull(chain, "chain");

		try {
			boolean isSigin = ServiceLocator.getSettings().isAuthorized();

			ParamSource params = ServiceLocator.getSettings().getParams();
			// 如果是未登录状态
			if (!isSigin || params == null) return chain.proceed(chain.request());
			else {
				Request request = chain.request();

				HttpUrl url = buildAuthHeader(request, params);
				if(url != null) {
					String key = params.getPath();
					url = addHeaders(request.url(), url.newBuilder());
					Request.Builder cache = chain.request().newBuilder();
					cache.removeHeader(key);
					cache.url(url);
					return chain.proceed(cache.build());
				}
				else return chain.proceed(chain.request());
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
