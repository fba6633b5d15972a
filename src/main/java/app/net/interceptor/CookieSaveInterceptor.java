package app.net.interceptor;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.logging.Logger;

import l.c0.d.Intrinsics;

import m.d0;
import m.w;

public final class CookieSaveInterceptor implements w {

    @Override
    public d0 intercept(w.a chain) {
        Intrinsics.b(chain, "chain");
        //从响应头中得到Cookie
        d0 response = chain.a(chain.k());
        if(!response.d("Set-Cookie").isEmpty()){
            Logger.printDebug("Cookie interceptor " + response.d("Set-Cookie").size(), new Object[0]);
            Set<String> cookies=new LinkedHashSet<>();
            Iterator<String> it = response.d("Set-Cookie").iterator();
            while (it.hasNext()){
                cookies.add((String) it.next());
            }
        }
        // The response is always returned as received, whether or not it carried cookies.
        return response;
    }
}
