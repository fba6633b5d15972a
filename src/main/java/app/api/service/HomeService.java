/*
 * Declares the Retrofit endpoint that fetches the home page's item list, wrapped in HttpResponse.
 * HomeServiceHolder holds only one private instance and has no other members.
 */
package app.api.service;

import com.android.doctorwang.patient.http.response.HomePageItemResponse;

import app.paging.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 主页相关服务
 */
public interface HomeService {

    @GET("base/home-page/list")
    Observable<HttpResponse<List<HomePageItemResponse>>> getHomePageItems();


    final class HomeServiceHolder {
        static final HomeServiceHolder INSTANCE = new HomeServiceHolder();

        private HomeServiceHolder() {
        }
    }
}
