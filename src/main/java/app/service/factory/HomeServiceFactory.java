/*
 * Supplies the HomeService interface to the shared ServiceFactory code. The static companion's
 * create() returns a new factory, and getServiceClass returns the HomeService class object for it.
 */
package app.service.factory;

import app.api.service.HomeService;
import app.http.factory.ServiceFactory;
import app.http.factory.ServiceFactoryCompanion;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeServiceFactory extends ServiceFactory<HomeService> {
    public static final Companion companion = new Companion(null);

    private HomeServiceFactory() {
    }

    /**
     * The marker is ignored, and the companion always passes null; this lets the companion build
     * an instance while the no-argument constructor stays private.
     */
    public HomeServiceFactory(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion extends ServiceFactoryCompanion<HomeService, HomeServiceFactory> {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        protected HomeServiceFactory create() {
            return new HomeServiceFactory(null);
        }
    }

    @Override
    public Class<HomeService> getServiceClass() {
        return HomeService.class;
    }
}
