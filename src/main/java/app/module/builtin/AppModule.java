/*
 * Application-wide setup module: initialize configures screen auto-sizing, resource lookup,
 * toasts, preferences, activity tracking and a Glide-backed image loader, in that order. The
 * module is also the toast helper's message provider, and messageFor resolves ids through
 * ResHelper. ResHelper is therefore initialised one step before this object is handed to
 * ToastHelper. The nested Factory ignores its parameter map and returns a new module on each
 * create.
 */
package app.module.builtin;

import android.app.Application;

import java.util.Map;

import app.binding.glide.GlideImageLoader;
import app.core.module.base.Module;
import app.core.module.base.ModuleFactory;
import app.design.size.DesignSize;
import app.databinding.lib.ToastHelper;
import app.image.ImageLoaderConfig;
import app.image.ImageLoaders;
import app.util.res.ResHelper;
import app.screen.autosize.AutoSizeManager;
import app.screen.autosize.ScreenConfig;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.storage.PreferenceStore;
import io.galvafen.core.helper.activity.ActivityHelper;

public final class AppModule implements Module, ToastHelper.MessageProvider {
    /**
     * Shared factory that ModuleRegistry uses to obtain this module's registration pair.
     */
    public static final Factory FACTORY = new Factory(null);

    @Override
    public String messageFor(int resId) {
        // Turns a string resource id into text, so it works only once ResHelper.init has run.
        return ResHelper.getString(resId);
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        AutoSizeManager.Companion.init(application, new ScreenConfig.Builder(DesignSize.DESIGN_WIDTH, 360.0f));
        // Must stay ahead of ToastHelper.init, because the provider passed there reads strings
        // through ResHelper.
        ResHelper.init(application);
        ToastHelper.init(application, this);
        PreferenceStore.init(application);
        ActivityHelper.INSTANCE.init(application);
        // Glide is the one loader backend set up here, and it is wrapped in a config before being
        // handed to ImageLoaders.
        ImageLoaderConfig config = new ImageLoaderConfig(new GlideImageLoader());
        ImageLoaders.init(config);
    }

    public static final class Factory implements ModuleFactory<AppModule> {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public Pair<String, AppModule> toPair(Map<String, ? extends Object> map) {
            Intrinsics.checkParameterIsNotNull(map, "parameter");
            // Delegates to ModuleFactory's default implementation, with this factory as the
            // receiver.
            return ModuleFactory.DefaultImpls.toPair(this, map);
        }

        public Pair<String, AppModule> asMap() {
            return ModuleFactory.DefaultImpls.asMap(this);
        }

        @Override
        public AppModule create(Map<String, ? extends Object> parameter) {
            // The map must be non-null, but nothing is read from it.
            Intrinsics.checkParameterIsNotNull(parameter, "parameter");
            return new AppModule();
        }
    }
}
