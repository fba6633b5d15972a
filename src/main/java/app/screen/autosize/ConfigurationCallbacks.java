/*
 * Adapts ComponentCallbacks so that each configuration change is handed to one callback given at
 * construction; low-memory notices are ignored.
 */
package app.screen.autosize;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationCallbacks implements ComponentCallbacks {
    private final Function1<Configuration, Unit> callback;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkParameterIsNotNull(newConfig, "newConfig");
        // Runs on every change, with the configuration already checked as non-null.
        this.callback.invoke(newConfig);
    }

    @Override
    public void onLowMemory() {
    }

    public ConfigurationCallbacks(Function1<? super Configuration, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = (Function1)callback;
    }
}
