/*
 * Holds the app server's base URL and builds one shared ApiService from it on first request.
 */
package com.android.doctorwang.patient.net;

import cn.droidlover.xdroidmvp.net.XApi;

public class HttpRequest {
    public static final String BASE_PAHT = "https://www.health-service.example/api/app/";

    private static ApiService apiService;

    public static String getApiBaseUrl() {
        return BASE_PAHT;
    }


    /**
     * 用于请求应用服务器
     */
    public static ApiService getApiService() {
        // The first check skips locking after creation; the second, under the lock, stops a thread
        // that waited from building another instance.
        if (apiService == null) {
            synchronized (HttpRequest.class) {
                if (apiService == null) {
                    apiService = XApi.getInstance()
                            .getRetrofit(BASE_PAHT, true)
                            .create(ApiService.class);
                }
            }
        }
        return apiService;
    }
}
