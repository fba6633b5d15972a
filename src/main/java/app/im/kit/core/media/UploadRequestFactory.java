/*
 * Wraps a file as a multipart form field named file, sent under the file's own name.
 */
package app.im.kit.core.media;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart part of an upload (photos and voice files).
 */
public final class UploadRequestFactory {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final MultipartBody.Part createPart(File file) {
            // The body reads the file when the request is written, not here.
            RequestBody body = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            return MultipartBody.Part.createFormData("file", file.getName(), body);
        }
    }
}
