package app.core.module;

import android.app.Application;

import app.core.module.base.Module;
import framework.core.app.module.plugin.AppPlugin;
import kotlin.Pair;

/**
 * The running application: it sets up each module and plugin as it is registered, and hands itself
 * out through application().
 */
public abstract class BaseRegistry extends Application {
    private static BaseRegistry application;

    /**
     * The running application, set when its onCreate starts.
     */
    public static BaseRegistry application() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerModules();
    }

    /**
     * Subclasses register their built-in modules here; it runs once, from onCreate.
     */
    public void registerModules() {
    }

    /**
     * Sets up the module or plugin of the pair (its first is the name) with this application.
     */
    public void register(Pair<String, ? extends Object> entry) {
        Object value = entry.getSecond();
        if (value instanceof Module) {
            ((Module) value).initialize(this);
        }
        if (value instanceof AppPlugin) {
            ((AppPlugin) value).onCreate(this);
        }
    }
}
