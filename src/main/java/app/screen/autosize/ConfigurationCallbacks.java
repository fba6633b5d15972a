package app.screen.autosize;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import l.Unit;
import l.c0.c.Function1;
import l.c0.d.Intrinsics;

/**
 * Only configuration changes are forwarded; low-memory events do nothing.
 */
public final class ConfigurationCallbacks implements ComponentCallbacks {
    private final Function1<Configuration, Unit> callback;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.b(newConfig, "newConfig");
        this.callback.d(newConfig);
    }

    @Override
    public void onLowMemory() {
    }

    public ConfigurationCallbacks(Function1<? super Configuration, Unit> callback) {
        Intrinsics.b(callback, "callback");
        this.callback = (Function1)callback;
    }
}
