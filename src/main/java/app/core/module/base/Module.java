package app.core.module.base;

import android.app.Application;

/**
 * A part of the app that the registry sets up once, when it is registered.
 */
public interface Module {
    void initialize(Application application);
}
