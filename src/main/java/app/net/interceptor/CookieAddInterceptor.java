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
        // Each stored value is added as its own Cookie header. With nothing stored, no header is
        // added.
        if(cookies!=null){
            Iterator<String> iterator=cookies.iterator();
            while (iterator.hasNext()){
                String item=iterator.next();
                builder.addHeader("Cookie",item);
            }
        }
        return chain.proceed(builder.build());
    }
}
