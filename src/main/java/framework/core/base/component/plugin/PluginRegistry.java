/*
 * Keeps one static map holding a plugin list for each Application; the first register call for an
 * application creates its list, and later calls append to it, so a plugin registered twice appears
 * twice.
 */
package framework.core.base.component.plugin;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The plugins that have started, per application, in the order they registered.
 */
public final class PluginRegistry {
    private static final Map<Application, List<Plugin>> plugins = new HashMap<>();

    private PluginRegistry() {
    }

    /**
     * Synchronized, so two concurrent first registrations never create two lists for one
     * application.
     */
    public static synchronized void register(Application application, Plugin plugin) {
        List<Plugin> list = plugins.get(application);
        if (list == null) {
            list = new ArrayList<>();
            plugins.put(application, list);
        }
        list.add(plugin);
    }
}
