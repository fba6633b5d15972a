package app.api.service;

import com.android.doctorwang.patient.http.response.HomePageItemResponse;

import app.paging.model.HttpResponse;

import j.b.a.b.g_2;

import java.util.List;

import p.b0.f_2;

/**
 * 主页相关服务
 */
public interface HomeService {

    /**
     * Takes no parameters; the whole list comes back in one HttpResponse.
     */
    @f_2("base/home-page/list")
    g_2<HttpResponse<List<HomePageItemResponse>>> getHomePageItems();


    final class HomeServiceHolder {
        static final HomeServiceHolder INSTANCE = new HomeServiceHolder();

        private HomeServiceHolder() {
        }
    }
}
