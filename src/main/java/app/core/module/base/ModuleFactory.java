package app.core.module.base;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Makes a module from a parameter map and names it for the registry.
 */
public interface ModuleFactory<T extends Module> {
    T create(Map<String, ? extends Object> parameter);

    Pair<String, T> toPair(Map<String, ? extends Object> parameter);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The module made from parameter, keyed by its class name.
         */
        public static <T extends Module> Pair<String, T> toPair(ModuleFactory<T> factory, Map<String, ? extends Object> parameter) {
            T module = factory.create(parameter);
            return new Pair<>(module.getClass().getName(), module);
        }

        /**
         * The module made with no parameters.
         */
        public static <T extends Module> Pair<String, T> asMap(ModuleFactory<T> factory) {
            return factory.toPair(MapsKt.emptyMap());
        }
    }
}
