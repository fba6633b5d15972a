/*
 * Adds five built-in modules to the base registry's set, each registered as the pair returned by
 * its factory's asMap.
 */
package app.module;

import app.core.module.BaseRegistry;
import app.module.builtin.AppModule;
import app.module.builtin.EmptyModule;
import app.module.builtin.ErrorHandlerModule;
import app.module.builtin.LoggerModule;
import app.module.builtin.RefreshModule;

public abstract class ModuleRegistry extends BaseRegistry {
    @Override
    public void registerModules() {
        // The inherited registrations run first, and the built-ins follow in the order written
        // here.
        super.registerModules();
        register(AppModule.FACTORY.asMap());
        register(RefreshModule.FACTORY.asMap());
        register(ErrorHandlerModule.FACTORY.asMap());
        register(LoggerModule.FACTORY.asMap());
        register(EmptyModule.FACTORY.asMap());
    }
}
