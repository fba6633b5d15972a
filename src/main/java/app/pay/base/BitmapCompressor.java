/*
 * Turns a bitmap into PNG bytes, optionally after shrinking it to a fixed 120x120 thumbnail, and
 * builds names by appending the current time in milliseconds. All calls go through the single
 * static companion instance. The one-argument compressToBytes feeds createThumbnail into the
 * three-argument form. That form encodes the bitmap, may recycle it, and returns the buffer's
 * bytes.
 */
package app.pay.base;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCompressor {
  public static final Companion companion = new Companion(null);
  
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    // Applies the default quality (100) and recycle flag (true) for the bits set in mask.
    public static byte[] compressToBytes$default(Companion instance, Bitmap bitmap, int quality, boolean recycle, int mask, Object handler) {
      return instance.compressToBytes(bitmap, (mask & 2) != 0 ? 100 : quality, (mask & 4) != 0 ? true : recycle);
    }
    
    public final byte[] compressToBytes(Bitmap bitmap) {
      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
      // The thumbnail is encoded at quality 100 and then recycled. If the original is already
      // 120x120, createScaledBitmap may return it unchanged, and the caller's own bitmap is kept.
      Bitmap thumbnail = createThumbnail(bitmap);
      return compressToBytes(thumbnail, 100, thumbnail != bitmap);
    }
    
    /**
     * The bitmap is recycled only after compress has written its pixels, so the returned bytes
     * stay valid, but the caller must not draw the bitmap again when recycle is true.
     */
    public final byte[] compressToBytes(Bitmap bitmap, int quality, boolean recycle) {
      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      // PNG is lossless and Android ignores the quality hint for it, so the quality argument does
      // not change the output here.
      bitmap.compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream);
      if (recycle)
        bitmap.recycle(); 
      byte[] result = byteArrayOutputStream.toByteArray();
      try {
        byteArrayOutputStream.close();
      } catch (Exception exception) {
        exception.printStackTrace();
      } 
      Intrinsics.checkExpressionValueIsNotNull(result, "result");
      return result;
    }
    
    public final Bitmap createThumbnail(Bitmap originalBitmap) {
      Intrinsics.checkParameterIsNotNull(originalBitmap, "originalBitmap");
      // The target size is fixed, so the aspect ratio is not kept: a 240x120 image is squeezed
      // into 120x120.
      Bitmap bitmap = Bitmap.createScaledBitmap(originalBitmap, 120, 120, true);
      Intrinsics.checkExpressionValueIsNotNull(bitmap, "Bitmap.createScaledBitma\u2026                    true)");
      return bitmap;
    }
    
    public final String createTimestampedName(String type) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      // The prefix is joined directly to the millisecond count, so type "img" and time 12345 give
      // "img12345". Two calls within the same millisecond produce the same name.
      return type + System.currentTimeMillis();
    }
  }
}
