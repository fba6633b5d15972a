/*
 * OkHttp interceptor that adds the values stored under the "cookie" preference key to every
 * outgoing request as one Cookie header, then passes the request down the chain.
 * CookieSaveInterceptor writes that key.
 */
package app.net.interceptor;

import java.util.Iterator;

import app.storage.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CookieAddInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request.Builder builder=chain.request().newBuilder();
        //向请求头中添加Cookie
        Iterable<String> cookies=(Iterable<String>) PreferenceStore.get("cookie");
        // All stored values are joined into a single Cookie header. With nothing stored, no header is
        // added.
        if(cookies!=null){
            StringBuilder joined=new StringBuilder();
            Iterator<String> iterator=cookies.iterator();
            while (iterator.hasNext()){
                String item=iterator.next();
                // The separator goes only between items, so stored "a=1" and "b=2" become "a=1;
                // b=2", with no leading or trailing separator.
                if(joined.length()>0) joined.append("; ");
                joined.append(item);
            }
            if(joined.length()>0) builder.addHeader("Cookie",joined.toString());
        }
        return chain.proceed(builder.build());
    }
}
