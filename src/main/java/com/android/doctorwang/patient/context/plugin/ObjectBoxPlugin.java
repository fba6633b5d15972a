/*
 * Opens the app's ObjectBox store at application start. Instances come only from Creator, whose
 * create ignores its parameter map. When onCreate runs, it first registers the plugin with
 * PluginRegistry and then builds the store from ObjectBoxModel's schema. The store is named after
 * the package and handed to StoreSupport.init.
 */
package com.android.doctorwang.patient.context.plugin;

import android.app.Application;

import com.android.doctorwang.patient.database.table.ObjectBoxModel;

import framework.core.app.module.plugin.AppPlugin;
import framework.core.app.module.plugin.PluginCreator;
import framework.core.base.component.plugin.Plugin;
import framework.core.base.component.plugin.PluginRegistry;
import framework.core.base.database.objectbox.StoreSupport;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

import java.util.Map;

import kotlin.Pair;

/**
 * 初始化 ObjectBox
 */
public final class ObjectBoxPlugin implements AppPlugin, Plugin {

        private ObjectBoxPlugin() {
        }

        /**
         * 获取ObjectBoxPlugin实例
         */
        public static final Creator CREATOR = new Creator();

        public static final class Creator implements PluginCreator<ObjectBoxPlugin> {

                private Creator() {
                }

                @Override
                public ObjectBoxPlugin create(Map<String, ? extends Object> parameter) {
                        return new ObjectBoxPlugin();
                }

                public Pair<String, ObjectBoxPlugin> lazy() {
                        return PluginCreator.DefaultImpls.lazy(this);
                }

                @Override
                public Pair<String, ObjectBoxPlugin> entry(Map<String, ? extends Object> parameter) {
                        return PluginCreator.DefaultImpls.entry(this, parameter);
                }
        }

        @Override
        public void onCreate(Application application) {
                // Registration comes before the store is opened, so the plugin is already
                // registered even if building the store throws.
                PluginRegistry.register(application, this);
                this.initObjectBox(application);
        }

        private void initObjectBox(Application application) {
                BoxStoreBuilder builder = ObjectBoxModel.createBuilder();
                builder.androidContext(application);
                // Example: package name a.b gives the store name object.box.a.b, so the name
                // differs for each package.
                builder.name("object.box." + application.getPackageName());
                BoxStore store = builder.build();
                StoreSupport.init(store);
                onStoreReady(application, store);
        }


        private final void onStoreReady(Application application, BoxStore store) {
        }

}
