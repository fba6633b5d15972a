package framework.core.app.module.plugin;

import android.app.Application;

/**
 * A part of the app that starts with the application, once it is registered.
 */
public interface AppPlugin {
    void onCreate(Application application);
}
