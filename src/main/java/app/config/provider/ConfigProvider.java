/*
 * Binds the generic service factory to the PortalApi interface. getServiceClass names that
 * interface, and the static FACTORY companion builds ConfigProvider instances through its create
 * hook.
 */
package app.config.provider;

import app.api.service.PortalApi;
import app.http.factory.ServiceFactory;
import app.http.factory.ServiceFactoryCompanion;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigProvider extends ServiceFactory<PortalApi> {
    public static final ConfigProviderFactory FACTORY = new ConfigProviderFactory(null);

    private ConfigProvider() {
    }

    public static final class ConfigProviderFactory extends ServiceFactoryCompanion<PortalApi, ConfigProvider> {
        public ConfigProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ConfigProviderFactory() {
        }

        @Override
        protected ConfigProvider create() {
            return new ConfigProvider(null);
        }
    }

    /**
     * The DefaultConstructorMarker parameter only sets this public constructor apart from the
     * private one; callers pass null and the value is not read.
     */
    public ConfigProvider(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override
    public Class<PortalApi> getServiceClass() {
        return PortalApi.class;
    }
}
