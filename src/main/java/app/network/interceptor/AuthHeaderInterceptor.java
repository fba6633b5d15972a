package app.network.interceptor;

import app.network.locator.ServiceLocator;
import app.network.params.ParamSource;

import l.c0.d.Intrinsics;

import m.b0;
import m.d0;
import m.v;
import m.w;

/**
 * 根据指定请求头的值替换请求的 url
 *
 */
public final class AuthHeaderInterceptor implements w {

	private String readHeaderValue(b0 request, String key) {
		String v  = request.a(key);
		// A missing header reads as "", never null, so resolvePath always gets a string.
		return v != null ? v : "";
	}

	private v buildAuthHeader(b0 request, ParamSource params) {
		String key = params.getPath();
		// With no configured key, the request is forwarded as is.
		if(key == null || key.length() == 0) return null;

		String value = readHeaderValue(request, key);

		return v.l_3.c(params.resolvePath(value));
	}

	private v addHeaders(v  origin_url, v.a url) {
		for(String k : origin_url.j()) {
			url.a(k);
		}
		return url.a();
	}

	@Override
	public d0 intercept(w.a chain) {
		Intrinsics.b(chain, "chain");

		try {
			boolean isSigin = ServiceLocator.getSettings().isAuthorized();

			ParamSource params = ServiceLocator.getSettings().getParams();
			// 如果是未登录状态
			if (!isSigin || params == null) return chain.a(chain.k());
			else {
				b0 request = chain.k();

				v url = buildAuthHeader(request, params);
				if(url != null) {
					// getPath() is read a second time, so it must return the same key that
					// buildAuthHeader used.
					String key = params.getPath();
					url = addHeaders(request.h(), url.i());
					b0.a cache = chain.k().g();
					cache.a(key);
					cache.a(url);
					return chain.a(cache.a());
				}
				else return chain.a(chain.k());
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Logged, then rethrown unchanged.
			throw e;
		}
	}

}
