package app.util.res;

import android.app.Application;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * 资源读取工具
 *
 * Reads the app's resources through the Application that AppModule hands to init, so it works
 * anywhere, before any activity exists.
 */
public final class ResHelper {

    private static Application application;

    private ResHelper() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Resources getResources() {
        return application.getResources();
    }

    public static String getString(int resId) {
        return application.getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(application, resId);
    }

    /**
     * The dimension in whole pixels.
     */
    public static int getDimension(int resId) {
        return application.getResources().getDimensionPixelSize(resId);
    }
}
