/*
 * Application-wide registry that, once created, registers the ObjectBox plugin, the network
 * configuration map and a keyed module, while Companion.getInstance() returns application() cast
 * to AppContext. It also holds an initialized flag that the shown code only stores and returns.
 */
package com.android.doctorwang.patient.context;

import com.android.doctorwang.patient.context.plugin.NetworkConfig;
import com.android.doctorwang.patient.context.plugin.ObjectBoxPlugin;

import app.module.ModuleRegistry;
import app.module.builtin.KeyedModule;

/**
 * 全局的app context，用于初始化全局资源。
 */
public final class AppContext extends ModuleRegistry {

    /**
     * This is read and written only through the two accessors below, and nothing here sets it, so
     * it stays false until a caller sets it.
     */
    private boolean initialized;

    @Override
    public void onCreate() {
        super.onCreate();
        register(ObjectBoxPlugin.CREATOR.lazy());
        register(NetworkConfig.INSTANCE.asMap());
        register(KeyedModule.FACTORY.forKey("YOUR_WECHAT_APP_ID"));
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final boolean getInitialized() {
        return initialized;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * 获取实例
         */
        public final AppContext getInstance() {
            // This throws ClassCastException if application() returns anything that is not an
            // AppContext.
            return (AppContext) application();
        }
    }

    public static final Companion Companion = new Companion();
}
