package app.api.service;

import app.paging.model.HttpResponse;

import j.b.a.b.g_2;

import m.y;

import p.b0.k_2;
import p.b0.n_2;
import p.b0.p_2;

/**
 * 上传服务
 */
public interface UploadService {

    /**
     * withStatus=true is fixed in the path, so every upload sends it.
     */
    @k_2
    @n_2("v1/base/upload/uploadImage?withStatus=true")
    g_2<HttpResponse<String>> uploadImage(@p_2 y.c file);

    final class UploadServiceHolder {
        static final UploadServiceHolder INSTANCE = new UploadServiceHolder();

        private UploadServiceHolder() {
        }
    }
}
