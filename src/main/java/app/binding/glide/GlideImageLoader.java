package app.binding.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.i_2;
import com.bumptech.glide.load.n_2;
import com.bumptech.glide.load.p.j_2;
import com.bumptech.glide.q.f_2;

import app.binding5.AnchorMapper;
import app.image.loader.ImageLoader;
import app.image.param.ImageParam;

import l.c0.d.k_2;

public final class GlideImageLoader implements ImageLoader {

  /**
   * Builds new options on every call, so loadCircle and loadRound can change them without
   * affecting other requests.
   */
  private final f_2 buildOptions(Drawable errorDrawable, Drawable placeholderDrawable) {
    f_2 requestOptions = new f_2();
    ((f_2) requestOptions
        .b(errorDrawable)
        .a(placeholderDrawable)
        .a(1.0f)
        .a(false)).a(j_2.a_4);
    return requestOptions;
  }

  private final void loadImage(ImageView imageView, Object url,
      f_2 requestOptions, int width, int height) {

    // A null view ends in an exception. display only checks for null on the empty-url path.
    if (imageView != null) {
      i_2 requestBuilder = com.bumptech.glide.b.a(imageView).a(url).a(requestOptions);
      k_2.a(requestBuilder, "Glide.with(imageView!!)\n…   .apply(requestOptions)");

      // The size is forced only when both sides are positive. The -1 defaults and the 0,0 from
      // loadCircle leave sizing to Glide.
      if (width > 0 && height > 0) {
        requestBuilder.a(width, height);
      }

      requestBuilder.a(imageView);
      return;
    }
    k_2.a();
    throw null;
  }

  private final void loadDefault(ImageView imageView, ImageParam param) {
    loadImage(imageView, param.getUrl(),
        buildOptions(param.getError(), param.getPlaceholder()),
        param.getHeight(), param.getWidth());
  }

  private final void loadCircle(ImageView imageView, ImageParam param) {
    f_2 requestOptions = buildOptions(param.getError(), param.getPlaceholder());
    requestOptions.b();
    loadImage(imageView, param.getUrl(), requestOptions, 0, 0);
  }

  private final void loadRound(ImageView imageView, ImageParam param) {
    f_2 requestOptions = buildOptions(param.getError(), param.getPlaceholder());
    // The transformations run in array order, so the corner rounding is applied after the first
    // transform. The radius and anchor come from the param.
    requestOptions.a(new n_2[]{new com.bumptech.glide.load.r.d.i_2(), new k.a.a.a.b(param.getCornerRadius(), 0, AnchorMapper.INSTANCE.toAnchor(param.getPosition()))});
    loadImage(imageView, param.getUrl(), requestOptions, param.getHeight(), param.getWidth());
  }

  @Override // app.image.loader.ImageLoader
  public void clearMemory(Context context) {
    // A null context is ignored.
    if (context != null) {
      com.bumptech.glide.b.d(context).h();
    }
  }

  @Override // app.image.loader.ImageLoader
  public void display(ImageView imageView, ImageParam param) {
    k_2.b(param, "param");
    CharSequence url = param.getUrl();
    // A null or empty url shows the placeholder directly (transparent if none is set) and starts
    // no request.
    if (url == null || url.length() == 0) {
      if (imageView == null) {
        return;
      }
      imageView.setImageDrawable(param.getPlaceholder());
      return;
    }

    // The type is checked for null in the Builder constructor, so this switch can't fail on null.
    // Any shape other than CIRCLE or ROUND falls to default.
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
      com.bumptech.glide.b.d(context).i();
    }
  }
}
