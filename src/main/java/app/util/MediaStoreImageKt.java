/*
 * Inserts a new image entry into the external MediaStore images collection and returns its content
 * URI.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreImageKt {
    static {
        new MediaStoreImageKt();
    }

    private MediaStoreImageKt() {}

    /**
     * 创建新的图片URI插入MediaStore，并返回URI；失败时为 null。
     */
    public static final Uri insertImage(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        ContentResolver contentResolver =   context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The title is the current local time in an underscore-separated pattern, so two inserts
        // within the same second get the same title.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
        Date date = new Date();
        contentValues.put("title", simpleDateFormat.format(date));
        Uri externalImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The row has only a title and no image bytes are written here; if the insert fails, its
        // null result is returned unchanged.
        Uri insertImageId = contentResolver.insert(externalImagesUri, contentValues);
        return insertImageId;
    }
}
