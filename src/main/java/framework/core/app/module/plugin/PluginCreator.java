package framework.core.app.module.plugin;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Makes a plugin from a parameter map and names it for the registry.
 */
public interface PluginCreator<T extends AppPlugin> {
    T create(Map<String, ? extends Object> parameter);

    Pair<String, T> entry(Map<String, ? extends Object> parameter);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The plugin made from parameter, keyed by its class name.
         */
        public static <T extends AppPlugin> Pair<String, T> entry(PluginCreator<T> creator, Map<String, ? extends Object> parameter) {
            T plugin = creator.create(parameter);
            return new Pair<>(plugin.getClass().getName(), plugin);
        }

        /**
         * The plugin made with no parameters.
         */
        public static <T extends AppPlugin> Pair<String, T> lazy(PluginCreator<T> creator) {
            return creator.entry(MapsKt.emptyMap());
        }
    }
}
