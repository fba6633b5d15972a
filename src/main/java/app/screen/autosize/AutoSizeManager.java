/*
 * Holds the single process-wide screen adapter and wires it to the application. Companion.init
 * builds a ScreenConfig, refuses to proceed if an instance already exists, creates the manager,
 * runs init, and only then stores the instance. init registers two listeners: lifecycle events
 * route each activity through adaptActivity, and configuration changes rerun AutoSizer.init with
 * the new configuration. init then runs AutoSizer.init once with the current configuration. The
 * config is fixed at construction and shared by every later call.
 */
package app.screen.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;

import app.design.api.DesignMarker;
import app.design.api.DesignProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoSizeManager {
    public static final AutoSizeManager.Companion Companion = new AutoSizeManager.Companion((DefaultConstructorMarker)null);
    /**
     * Stays null until createInstance finishes; it is written only through setInstance.
     */
    private static AutoSizeManager instance;
    private final ScreenConfig config;
    private AutoSizer autoSizer;

    private final void adaptActivity(Activity activity) {
        // Activities marked with DesignMarker are left unchanged.
        if (activity instanceof DesignMarker) {
            return;
        }
        // An activity that supplies its own spec is scaled by that spec instead of the global
        // config. Other activities get the application's configuration and metrics copied onto
        // their resources.
        if (activity instanceof DesignProvider) {
            this.autoSizer.applyScreenConfig(activity, ((DesignProvider) activity).getDesignSpec());
        } else {
            this.autoSizer.refreshResources(activity);
        }
    }

    public final void init(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        ActivityCallbacks activityCallbacks = new ActivityCallbacks((Function1)(new Function1() {
            public Object invoke(Object value) {
                this.invoke((Activity)value);
                return Unit.INSTANCE;
            }

            public final void invoke(Activity it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                AutoSizeManager.this.adaptActivity(it);
            }
        }));
        application.registerActivityLifecycleCallbacks(activityCallbacks);
        ConfigurationCallbacks configurationCallbacks = new ConfigurationCallbacks((Function1)(new Function1() {
            public Object invoke(Object value) {
                this.invoke((Configuration)value);
                return Unit.INSTANCE;
            }

            public final void invoke(Configuration it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Recomputes from the application with the changed configuration, always using the
                // global config rather than any activity's spec.
                AutoSizeManager.this.autoSizer.init(application, it, AutoSizeManager.this.config);
            }
        }));
        application.registerComponentCallbacks(configurationCallbacks);
        // Mask 2 marks the configuration as defaulted, so null is passed and AutoSizer.init reads
        // the application's current configuration.
        AutoSizer.init$default(this.autoSizer, application, (Configuration)null, this.config, 2, null);
    }

    private AutoSizeManager(ScreenConfig config, AutoSizer autoSizer) {
        super();
        this.config = config;
        this.autoSizer = autoSizer;
    }

    public static final AutoSizeManager getInstance() {
        return instance;
    }

    public static final void setInstance(AutoSizeManager manager) {
        instance = manager;
    }

    public AutoSizeManager(ScreenConfig config, AutoSizer autoSizer, DefaultConstructorMarker marker) {
        this(config, autoSizer);
    }


    public static final class Companion {
        public static final AutoSizeManager getInstance(Companion companion) {
            return AutoSizeManager.getInstance();
        }

        public final AutoSizeManager init(Application application, ScreenConfig.Builder builder) {
            Intrinsics.checkParameterIsNotNull(application, "application");
            Intrinsics.checkParameterIsNotNull(builder, "builder");
            return this.createInstance(application, builder.build());
        }

        private final AutoSizeManager createInstance(Application application, ScreenConfig config) {
            // A call made while an instance is set throws before building anything, so no second
            // set of listeners is registered.
            if(getInstance(AutoSizeManager.Companion) != null) {
                throw new IllegalStateException("Already initialized");
            } else {
                AutoSizeManager manager = new AutoSizeManager(config, new AutoSizer(), null);
                manager.init(application);
                // Stored only after init returns; if init throws, the instance stays unset.
                AutoSizeManager.setInstance(manager);
                return manager;
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
