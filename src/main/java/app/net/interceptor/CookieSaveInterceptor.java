/*
 * OkHttp interceptor that runs the request first, then stores each Set-Cookie value from the
 * response under the "cookie" key that CookieAddInterceptor reads.
 */
package app.net.interceptor;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.logging.Logger;
import app.storage.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CookieSaveInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        //从响应头中得到Cookie
        Response response = chain.proceed(chain.request());
        // Responses without Set-Cookie leave the stored value untouched, so earlier cookies keep
        // being sent.
        if(!response.headers("Set-Cookie").isEmpty()){
            Logger.INSTANCE.printDebug("Cookie interceptor " + response.headers("Set-Cookie").size(), new Object[0]);
            // The insertion-ordered set drops repeated header values and keeps their original
            // order.
            Set<String> cookies=new LinkedHashSet<>();
            Iterator<String> it = response.headers("Set-Cookie").iterator();
            while (it.hasNext()){
                cookies.add((String) it.next());
            }
            PreferenceStore.put("cookie", cookies);
        }
        return response;
    }
}
