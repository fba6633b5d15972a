package app.net.interceptor;

import java.util.Iterator;

import app.data.cache.CookieStorage;

import l.c0.d.Intrinsics;

import m.b0;
import m.d0;
import m.w;

public final class CookieAddInterceptor implements w {

    @Override
    public d0 intercept(w.a chain) {
        Intrinsics.b(chain, "chain");
        b0.a builder=chain.k().g();
        //向请求头中添加Cookie
        Iterable<String> cookies=(Iterable<String>) CookieStorage.get("cookie");
        // Each stored value is added as its own Cookie header. With nothing stored, no header is
        // added.
        if(cookies!=null){
            Iterator<String> iterator=cookies.iterator();
            while (iterator.hasNext()){
                String item=iterator.next();
                builder.a("Cookie",item);
            }
        }
        return chain.a(builder.a());
    }
}
