/*
 * Turns a picked photo into an upload request part through UploadRequestFactory and posts it with
 * UploadService.uploadImage. onPhotoPicked flat-maps through it, and the data transform downstream
 * extracts the uploaded URL that sendImageWithUrl then sends.
 */
package com.android.doctorwang.patient.viewmodel.im;

import app.api.service.UploadService;
import app.service.factory.UploadServiceFactory;
import app.im.kit.core.media.UploadRequestFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import app.paging.model.HttpResponse;

import java.io.File;

final class FileUploadMapper<T, R> implements Function<File, Observable<HttpResponse<String>>> {
    public static final FileUploadMapper INSTANCE = new FileUploadMapper();

    FileUploadMapper() {
    }

    @Override
    public final Observable<HttpResponse<String>> apply(File it) {
        return ((UploadService) UploadServiceFactory.companion.get()).uploadImage(UploadRequestFactory.Companion.createPart(it));
    }
}
