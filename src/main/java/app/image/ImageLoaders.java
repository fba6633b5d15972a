package app.image;

import android.widget.ImageView;

import app.image.param.ImageParam;

/**
 * 图片加载入口
 *
 * Every image binding loads through here, with the loader that AppModule installs by init.
 */
public final class ImageLoaders {

    private static ImageLoaderConfig config;

    private ImageLoaders() {
    }

    public static void init(ImageLoaderConfig imageLoaderConfig) {
        config = imageLoaderConfig;
    }

    public static void load(ImageView view, ImageParam param) {
        config.getLoader().display(view, param);
    }
}
