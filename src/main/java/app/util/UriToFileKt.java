/*
 * Resolves a content Uri to a File by reading the "_data" column of the first row returned by the
 * ContentResolver.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通过 ContentResolver 查询 Uri 对应的文件
 */

public final class UriToFileKt {

    public static final File uriToFilePath(Uri uri, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A null uri returns null without a query.
        if (uri != null) {
            String[] headerStrings = new String[]{"_data"};
            Cursor query = context.getContentResolver().query(uri, headerStrings, null, null, null);
            if (query == null) {
                // A null cursor ends in a NullPointerException, not a null result.
                Intrinsics.throwNpe();
                throw null;
            } else {
                String string = null;
                try {
                    int index = query.getColumnIndex(headerStrings[0]);
                    // No rows, or no "_data" column (index -1), leaves string null.
                    if (query.moveToFirst() && index >= 0) {
                        string = query.getString(index);
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading throws.
                    query.close();
                }
                // A null or empty path gives null; any other value becomes a File, which may not
                // exist on disk.
                return (string == null || string.length() == 0) ? null : new File(string);
            }
        }
        return null;
    }
}
