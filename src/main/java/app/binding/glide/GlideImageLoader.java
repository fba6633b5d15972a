/*
 * Loads images into views through Glide, and passes memory-clear and low-memory trim requests on
 * to Glide, ignoring a null context. display shows the placeholder directly when the URL is empty.
 * Otherwise it picks a default, circle or rounded path from the requested shape. Each path starts
 * from the same base options, adds its own transform, and hands off to one loader that applies an
 * optional size override and starts the request.
 */
package app.binding.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import app.binding5.AnchorMapper;
import app.image.loader.ImageLoader;
import app.image.param.ImageParam;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;

public final class GlideImageLoader implements ImageLoader {

  /**
   * Error and placeholder come from ImageParam getters, which use a transparent drawable when
   * either is null. The options decode at full size, keep the memory cache on, and use
   * DiskCacheStrategy.ALL so both fetched and decoded data are cached on disk.
   */
  private final RequestOptions buildOptions(Drawable errorDrawable, Drawable placeholderDrawable) {
    RequestOptions requestOptions = new RequestOptions();
    requestOptions
        .error(errorDrawable)
        .placeholder(placeholderDrawable)
        .sizeMultiplier(1.0f)
        .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
    return requestOptions;
  }

  private final void loadImage(ImageView imageView, Object url,
      RequestOptions requestOptions, int width, int height) {

    if (imageView != null) {
      RequestBuilder requestBuilder = Glide.with(imageView).load(url).apply(requestOptions);
      Intrinsics.checkExpressionValueIsNotNull(requestBuilder, "Glide.with(imageView!!)\n…   .apply(requestOptions)");

      // The override applies only when both sizes are positive: the Builder default of -1 by -1,
      // or 300 by 0, leaves Glide to size from the view.
      if (width > 0 && height > 0) {
        requestBuilder.override(width, height);
      }

      requestBuilder.into(imageView);
      return;
    }
    // A null view with a non-empty URL ends here with a NullPointerException.
    Intrinsics.throwNpe();
    throw null;
  }

  private final void loadDefault(ImageView imageView, ImageParam param) {
    loadImage(imageView, param.getUrl(),
        buildOptions(param.getError(), param.getPlaceholder()),
        param.getWidth(), param.getHeight());
  }

  private final void loadCircle(ImageView imageView, ImageParam param) {
    RequestOptions requestOptions = buildOptions(param.getError(), param.getPlaceholder());
    requestOptions.circleCrop();
    // Passing zero size means circle loads never apply the parameter's width and height.
    loadImage(imageView, param.getUrl(), requestOptions, 0, 0);
  }

  private final void loadRound(ImageView imageView, ImageParam param) {
    RequestOptions requestOptions = buildOptions(param.getError(), param.getPlaceholder());
    // Center-crop runs before corner rounding, with zero margin and the corners chosen from the
    // parameter's position, which defaults to ALL.
    requestOptions.transform(new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(param.getCornerRadius(), 0, AnchorMapper.INSTANCE.toAnchor(param.getPosition()))});
    loadImage(imageView, param.getUrl(), requestOptions, param.getWidth(), param.getHeight());
  }

  @Override // app.image.loader.ImageLoader
  public void clearMemory(Context context) {
    if (context != null) {
      Glide.get(context).clearMemory();
    }
  }

  @Override // app.image.loader.ImageLoader
  public void display(ImageView imageView, ImageParam param) {
    Intrinsics.checkParameterIsNotNull(param, "param");
    CharSequence url = param.getUrl();
    // A null or empty URL skips Glide entirely: the view just gets the placeholder, or the
    // transparent fallback.
    if (url == null || url.length() == 0) {
      if (imageView == null) {
        return;
      }
      imageView.setImageDrawable(param.getPlaceholder());
      return;
    }

    switch (param.getType()) {
      case CIRCLE:
        loadCircle(imageView, param);
        return;
      case ROUND:
        loadRound(imageView, param);
        return;
      default:
        loadDefault(imageView, param);
        return;
    }
  }

  @Override // app.image.loader.ImageLoader
  public void trimMemory(Context context) {
    if (context != null) {
      Glide.get(context).onLowMemory();
    }
  }
}
