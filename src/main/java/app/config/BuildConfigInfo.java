/*
 * Exposes build settings as a singleton whose getters read Kotlin lazy delegates, so each supplier
 * runs once, on first access, and later calls reuse the cached result. logEnvironment sets the
 * shared log configuration from the stored log level and then prints the build values through the
 * logger inside a framed banner. Each getter casts the cached Object back to the type its supplier
 * returns, unboxing numbers and booleans.
 */
package app.config;

import android.content.Context;

import app.logconfig.LogConfig;
import app.logging.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BuildConfigInfo {
    public static final BuildConfigInfo INSTANCE = new BuildConfigInfo();
    /**
     * Each delegate is created when the class loads, but its supplier runs only when the matching
     * getter first calls getValue.
     */
    private static final Lazy applicationId$delegate = LazyKt.lazy(ApplicationIdSupplier.INSTANCE);
    private static final Lazy baseUrl$delegate = LazyKt.lazy(BaseUrlSupplier.INSTANCE);
    private static final Lazy buildType$delegate = LazyKt.lazy(BuildTypeSupplier.INSTANCE);
    private static final Lazy debugEnabled$delegate = LazyKt.lazy(IsDebugSupplier.INSTANCE);
    private static final Lazy flavor$delegate = LazyKt.lazy(FlavorSupplier.INSTANCE);
    private static final Lazy logLevel$delegate = LazyKt.lazy(LogLevelSupplier.INSTANCE);
    private static final Lazy versionCode$delegate = LazyKt.lazy(VersionCodeSupplier.INSTANCE);
    private static final Lazy versionName$delegate = LazyKt.lazy(VersionNameSupplier.INSTANCE);

    // Build values that are created but never read here.
    static {
        // The returned Lazy objects are dropped, so the suppliers inside them are never invoked.
        LazyKt.lazy(IsAlphaSupplier.INSTANCE);
        LazyKt.lazy(IsPreviewSupplier.INSTANCE);
        LazyKt.lazy(IsBetaSupplier.INSTANCE);
        LazyKt.lazy(IsProductionSupplier.INSTANCE);
        LazyKt.lazy(PackageNameSupplier.INSTANCE);
        LazyKt.lazy(BuildTimeSupplier.INSTANCE);
        LazyKt.lazy(BuildStringSupplier.INSTANCE);
        LazyKt.lazy(ReleaseLabelSupplier.INSTANCE);
    }

    private BuildConfigInfo() {
    }

    public void logEnvironment(Context context) {
        // The level (4 from LogLevelSupplier) and a stack offset of 6 are stored before anything
        // is printed; the last two banner lines read these values back from LogConfig.
        LogConfig.INSTANCE.setLevel(getLogLevel());
        LogConfig.INSTANCE.setStackOffset(6);
        Logger.INSTANCE.printDebug("****** APP_ENVIRONMENT ******");
        Logger.INSTANCE.printDebug(" APPLICATION_ID: " + getApplicationId());
        Logger.INSTANCE.printDebug(" isDebug: " + isDebugEnabled());
        Logger.INSTANCE.printDebug(" FLAVOR: " + getFlavor());
        Logger.INSTANCE.printDebug(" BUILD_TYPE: " + getBuildType());
        Logger.INSTANCE.printDebug(" VERSION_CODE: " + getVersionCode());
        Logger.INSTANCE.printDebug(" VERSION_NAME: " + getVersionName());
        Logger.INSTANCE.printDebug(" BASE_URL: " + getBaseUrl());
        Logger.INSTANCE.printDebug(" LOG_CONSOLE: " + LogConfig.INSTANCE.getLevel());
        Logger.INSTANCE.printDebug(" LOG_FILE: " + LogConfig.INSTANCE.getStackOffset());
        Logger.INSTANCE.printDebug("***************************");
    }

    public String getApplicationId() {
        return (String) applicationId$delegate.getValue();
    }

    public String getBaseUrl() {
        return (String) baseUrl$delegate.getValue();
    }

    public String getBuildType() {
        return (String) buildType$delegate.getValue();
    }

    public String getFlavor() {
        return (String) flavor$delegate.getValue();
    }

    public int getLogLevel() {
        // getValue yields the boxed Integer from LogLevelSupplier, and Number.intValue unboxes it,
        // giving 4.
        return ((Number) logLevel$delegate.getValue()).intValue();
    }

    public int getVersionCode() {
        return ((Number) versionCode$delegate.getValue()).intValue();
    }

    public String getVersionName() {
        return (String) versionName$delegate.getValue();
    }

    public boolean isDebugEnabled() {
        // The cached Boolean is unboxed here; with IsDebugSupplier it is false.
        return ((Boolean) debugEnabled$delegate.getValue()).booleanValue();
    }
}
