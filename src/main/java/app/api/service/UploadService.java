/*
 * Declares the Retrofit endpoint that uploads one image as a multipart form part to a fixed path.
 * The path always carries withStatus=true, and the response payload is a String.
 * UploadServiceHolder holds only a private single instance.
 */
package app.api.service;

import app.paging.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 上传服务
 */
public interface UploadService {

    @Multipart
    @POST("v1/base/upload/uploadImage?withStatus=true")
    Observable<HttpResponse<String>> uploadImage(@Part MultipartBody.Part file);

    final class UploadServiceHolder {
        static final UploadServiceHolder INSTANCE = new UploadServiceHolder();

        private UploadServiceHolder() {
        }
    }
}
