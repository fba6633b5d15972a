package app.image.loader;

import android.content.Context;
import android.widget.ImageView;

import app.image.param.ImageParam;

/**
 * 图片加载器
 *
 * Loads images into views; GlideImageLoader is the implementation AppModule installs.
 */
public interface ImageLoader {

    void display(ImageView imageView, ImageParam param);

    void clearMemory(Context context);

    void trimMemory(Context context);

    /**
     * How the image is cut: as it is, to a circle, or with rounded corners.
     */
    enum ImageShape {
        NORMAL, CIRCLE, ROUND
    }

    /**
     * Which corners a ROUND image rounds.
     */
    enum CornerType {
        ALL, TOP, TOP_LEFT, TOP_RIGHT, BOTTOM, LEFT, RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }
}
