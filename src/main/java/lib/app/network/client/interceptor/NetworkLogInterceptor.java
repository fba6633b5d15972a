/*
 * Measures each call in wall-clock milliseconds around proceed, so the time includes all later
 * interceptors and the network.
 */
package lib.app.network.client.interceptor;

import java.io.IOException;

import app.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call's method, URL, status code and time taken through the app's Logger.
 */
public final class NetworkLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // This line runs only after a response has come back, so a call that throws an IOException
        // is not logged.
        Logger.INSTANCE.printDebug(request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.currentTimeMillis() - start) + " ms)");
        return response;
    }
}
