package app.image;

import app.image.loader.ImageLoader;

/**
 * The settings ImageLoaders is initialised with: the loader that does the work.
 */
public final class ImageLoaderConfig {

    private final ImageLoader loader;

    public ImageLoaderConfig(ImageLoader loader) {
        this.loader = loader;
    }

    public ImageLoader getLoader() {
        return loader;
    }
}
