/*
 * Holds the settings for one image request. A fluent Builder collects context, URL, shape, corner
 * position, radius, size and drawables, and build() copies most of them into an ImageParam. URL,
 * corner position and context stay on the kept builder and are read through it on each call, so
 * builder changes after build() show up there but not in the copied fields. Getters supply
 * defaults: a transparent drawable for a missing error or placeholder, and ALL for a missing
 * corner position. Equality, hash and text form all go through the builder.
 */
package app.image.param;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import app.core.common.module.ColorRes;
import app.image.loader.ImageLoader;
import app.image.loader.ImageLoader.CornerType;
import app.image.loader.ImageLoader.ImageShape;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageParam {

  private Builder builder;

  private Drawable error;
  private Drawable placeholder;
  private int cornerRadius;
  private int height;
  private int width;

  private ImageLoader.ImageShape type;

  public ImageParam(Builder builder) {
    Intrinsics.checkParameterIsNotNull(builder, "builder");
    this.builder = builder;

    placeholder = builder.getPlaceholder();
    error = this.builder.getError();
    height = this.builder.getHeight();
    width = this.builder.getWidth();
    cornerRadius = this.builder.getCornerRadius();
    type = this.builder.getType();
  }

  /**
   * The drawable is looked up again from the context's resources on each call; a null result ends
   * in a NullPointerException instead of returning null.
   */
  private final Drawable loadTransparent() {
    Drawable drawable = ResourcesCompat.getDrawable(builder.getContext().getResources(), ColorRes.transparent, null);
    if (drawable != null) {
      return drawable;
    }
    Intrinsics.throwNpe();
    throw null;
  }

  public final CornerType getPosition() {
    CornerType cornerType = builder.getPosition();
    return cornerType != null ? cornerType : CornerType.ALL;
  }

  public final Drawable getPlaceholder() {
    Drawable drawable = placeholder;
    return drawable != null ? drawable : loadTransparent();
  }

  public final int getWidth() {
    return width;
  }

  public final Drawable getError() {
    Drawable drawable = error;
    return drawable != null ? drawable : loadTransparent();
  }

  public final int getCornerRadius() {
    return cornerRadius;
  }

  public final ImageShape getType() {
    return type;
  }

  public final String getUrl() {
    return builder.getUrl();
  }

  public final int getHeight() {
    return height;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      // Builder does not override equals, so two params are equal only when built from the same
      // Builder instance.
      return (obj instanceof ImageParam) && Intrinsics.areEqual(this.builder, ((ImageParam) obj).builder);
    }
    return true;
  }

  @Override
  public int hashCode() {
    Builder builder = this.builder;
    // The null branch is never taken, because the constructor rejects a null builder and nothing
    // else assigns the field.
    return builder != null ? builder.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "ImageParam(builder=" + this.builder + ")";
  }

  public static final class Builder {

    private Context context;

    private String url;
    private ImageLoader.ImageShape type;

    private CornerType position;
    private Drawable placeholder;
    private Drawable error;
    private int height;
    private int width;
    private int cornerRadius;

    public Builder(Context context, ImageShape imageShape) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(imageShape, "type");
      // The URL starts empty, which the loader treats as a request to show only the placeholder.
      this.url = "";
      // -1 marks width and height as unset, which the loader's positive-size check treats as no
      // override.
      this.height = -1;
      this.width = -1;
      this.context = context;
      this.type = imageShape;
    }

    // Default-argument constructor: bit 2 of the mask selects ImageShape.NORMAL
    public Builder(Context context, ImageShape imageShape, int mask,
        DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? ImageShape.NORMAL : imageShape);
    }

    public final Builder setCornerRadius(int cornerRadius) {
      this.cornerRadius = cornerRadius;
      return this;
    }

    public final Builder setPlaceholder(Drawable drawable) {
      this.placeholder = drawable;
      return this;
    }

    public final Builder setPosition(CornerType cornerType) {
      this.position = cornerType;
      return this;
    }

    public final Builder setUrl(String str) {
      // Null is rejected here, so the URL is always either empty or a string the caller supplied.
      Intrinsics.checkParameterIsNotNull(str, "url");
      this.url = str;
      return this;
    }

    public final ImageParam build() {
      // Passes the builder itself, which the new param keeps for URL, position and equality.
      return new ImageParam(this);
    }

    public final Context getContext() {
      return this.context;
    }

    public final Builder setError(Drawable drawable) {
      this.error = drawable;
      return this;
    }

    public final CornerType getPosition() {
      return this.position;
    }

    public final Drawable getPlaceholder() {
      return this.placeholder;
    }

    public final int getWidth() {
      return this.width;
    }

    public final Drawable getError() {
      return this.error;
    }

    public final int getCornerRadius() {
      return this.cornerRadius;
    }

    public final ImageLoader.ImageShape getType() {
      return this.type;
    }

    public final String getUrl() {
      return this.url;
    }

    public final int getHeight() {
      return this.height;
    }
  }
}
