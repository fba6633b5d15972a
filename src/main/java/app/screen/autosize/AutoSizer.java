/*
 * Rescales density so that a design dimension in dp spans the whole screen width or height. init
 * captures the device's display metrics, status bar height, scaled density and density.
 * applyConfiguration then derives a new density from those values and a ScreenConfig, and writes
 * it into the context's metrics and configuration. applyScreenConfig reuses whatever the last init
 * captured, so init must run first. refreshResources instead copies the application's
 * configuration and metrics onto an activity.
 */
package app.screen.autosize;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.screen.ScreenUtils;
import app.design.size.DesignSize;

import kotlin.jvm.internal.Intrinsics;

public final class AutoSizer {
    private int statusBarHeight;
    private float scaledDensity;
    private DisplayMetrics displayMetrics;
    private float density;

    private final float scaleOf(Integer pixels, float designSize) {
        // A null or negative pixel count gives 0. For example, 1080 pixels over a design width of
        // 360 gives 3.0.
        return pixels != null && pixels.intValue() >= 0?(float)pixels.intValue() / designSize:0.0F;
    }

    // Pixels per design unit: screen height minus status bar, or screen width.
    private final float computeScale(ScreenConfig config) {
        Integer pixels;
        if(config.getMode() == DesignSize.DESIGN_HEIGHT) {
            DisplayMetrics displayHeight = this.displayMetrics;
            // In height mode the status bar is subtracted first. For example, 1920 pixels minus a
            // 63-pixel bar is 1857, and over a design height of 640 that gives about 2.9. Missing
            // metrics give a negative count, which scaleOf turns into 0.
            int pixels1 = (displayHeight != null?displayHeight.heightPixels:0) - this.statusBarHeight;
            pixels = Integer.valueOf(pixels1);
        } else {
            DisplayMetrics displayHeight1 = this.displayMetrics;
            pixels = displayHeight1 == null?null:Integer.valueOf(displayHeight1.widthPixels);
        }

        return this.scaleOf(pixels, config.getDesignSize());
    }

    private final void applyConfiguration(Context context, Configuration configuration, ScreenConfig config) {
        if(configuration != null) {
            Resources res = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(res, "res");
            DisplayMetrics viewMetrics = res.getDisplayMetrics();
            float scaleValue = this.computeScale(config);
            // 160 dpi corresponds to density 1, so a scale of 3.0 gives a densityDpi of 480.
            int densityDpi = (int)(160.0F * scaleValue);
            // Keeps the user's font scale. For example, a scaledDensity of 3.3 over a density of
            // 3.0 is 1.1, and 1.1 times a new scale of 2.5 gives 2.75.
            float scaledDensityValue = this.scaledDensity / this.density * scaleValue;
            // Screen width expressed in the new dp: 1080 pixels at a scale of 3.0 gives 360.
            float widthDpi = (float)ScreenUtils.getScreenWidth(context) / scaleValue;
            viewMetrics.density = scaleValue;
            viewMetrics.scaledDensity = scaledDensityValue;
            viewMetrics.densityDpi = densityDpi;
            configuration.densityDpi = densityDpi;
            configuration.screenWidthDp = (int)widthDpi;
            // Applies the rewritten metrics together with the configuration to this context's
            // resources.
            context.getResources().updateConfiguration(configuration, viewMetrics);
        }

    }

    public static void init$default(AutoSizer autoSizer, Application application, Configuration configuration, ScreenConfig config, int mask, Object marker) {
        // Bit 2 set means the caller left configuration at its default, so null is passed and init
        // looks up the application's own configuration.
        autoSizer.init(application, (mask & 2) != 0 ? null : configuration, config);
    }

    public final void init(Application application, Configuration configuration, ScreenConfig config) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(config, "config");
        this.displayMetrics = ScreenUtils.getDisplayMetrics((Context)application);
        this.statusBarHeight = ScreenUtils.getStatusBarHeight((Context)application);
        this.scaledDensity = ScreenUtils.getScaledDensity((Context)application);
        DisplayMetrics displayMetrics = this.displayMetrics;
        // Captured here so that applyConfiguration can divide scaledDensity by it to recover the
        // font scale.
        this.density = displayMetrics != null?displayMetrics.density:0.0F;
        Context context = (Context)application;
        Configuration effectiveConfiguration = configuration == null?ScreenUtils.getConfiguration((Context)application):configuration;
        this.applyConfiguration(context, effectiveConfiguration, config);
    }

    public final void refreshResources(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Configuration configuration = ScreenUtils.getConfiguration(context.getApplicationContext());
        DisplayMetrics displayMetrics = ScreenUtils.getDisplayMetrics(context.getApplicationContext());
        if(configuration != null && displayMetrics != null) {
            context.getResources().updateConfiguration(configuration, displayMetrics);
            Context appContext = context.getApplicationContext();
            // When context is not the application context itself, the application's resources
            // receive the same update as well.
            if(!Intrinsics.areEqual(context, appContext)) {
                Intrinsics.checkExpressionValueIsNotNull(appContext, "appContext");
                appContext.getResources().updateConfiguration(configuration, displayMetrics);
            }
        }

    }

    public final void applyScreenConfig(Context context, ScreenConfig config) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(config, "screenConfig");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        this.applyConfiguration(context, resources.getConfiguration(), config);
    }
}
