/*
 * Static binding adapters that turn an ImageView, a URL and placeholder and error drawables into
 * an ImageParam and pass it to ImageLoaders.load. The three URL adapters differ in the shape given
 * to the builder; the round one also sets a corner radius and corner type. bindDrawableRes sets a
 * resource id on the view directly.
 */
package app.image.bindings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.image.ImageLoaders;
import app.image.loader.ImageLoader;
import app.image.param.ImageParam;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBindingsKt {
    public static final void bindImageUrl(ImageView view, String url,
                                          Drawable placeholder, Drawable error) {
        Context context = view.getContext();
        // Throws if getContext returned null, before any builder is made.
        Intrinsics.checkExpressionValueIsNotNull(context, "this.context");

        // Mask 2 marks the second argument as omitted, so the builder uses its default shape
        // rather than the null passed here.
        ImageParam.Builder builder = new ImageParam.Builder(context, null, 2, null);
        // A null URL becomes the empty string, so setUrl receives a non-null value.
        builder.setUrl(url == null ? "" : url);
        builder.setError(error);
        builder.setPlaceholder(placeholder);
        ImageParam settings = builder.build();

        ImageLoaders.load(view, settings);
    }


    public static final void bindCircleImageUrl(ImageView view, String url,
                                                Drawable placeholder, Drawable error) {
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "this.context");


        ImageParam.Builder builder = new ImageParam.Builder(context,
                ImageLoader.ImageShape.CIRCLE);
        builder.setUrl(url == null ? "" : url);
        builder.setPlaceholder(placeholder);
        builder.setError(error);
        ImageParam settings = builder.build();

        ImageLoaders.load(view, settings);
    }


    public static final void bindRoundImageUrl(ImageView view, String url,float cornerRadius,
                                               Drawable placeholder, Drawable error,
                                               ImageLoader.CornerType cornerType) {
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "this.context");

        ImageParam.Builder builder = new ImageParam.Builder(context,
                ImageLoader.ImageShape.ROUND);
        builder.setUrl(url == null ? "" : url);
        // The float radius is truncated toward zero, e.g. 7.9f becomes 7.
        builder.setCornerRadius((int) cornerRadius);
        builder.setPlaceholder(placeholder);
        builder.setError(error);
        // The corner type is stored as the builder's position.
        builder.setPosition(cornerType);
        ImageParam settings = builder.build();

        ImageLoaders.load(view, settings);
    }

    /**
     * Sets the resource id straight on the view, bypassing ImageParam and the loader.
     */
    public static final void bindDrawableRes(ImageView view, int resource) {
        view.setImageResource(resource);
    }
}
