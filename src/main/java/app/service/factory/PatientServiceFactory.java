/*
 * Supplies the PatientService interface to the shared ServiceFactory code; ChargeInfoManager calls
 * companion.get() and casts the result to PatientService. The companion's create() returns a new
 * factory, and getServiceClass returns PatientService.class.
 */
package app.service.factory;

import app.api.service.PatientService;
import app.http.factory.ServiceFactory;
import app.http.factory.ServiceFactoryCompanion;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PatientServiceFactory extends ServiceFactory<PatientService> {
    public static final Companion companion = new Companion(null);

    private PatientServiceFactory() {
    }

    /**
     * The marker argument is never read; the companion passes null and this simply runs the
     * private constructor.
     */
    public PatientServiceFactory(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion extends ServiceFactoryCompanion<PatientService, PatientServiceFactory> {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        protected PatientServiceFactory create() {
            return new PatientServiceFactory(null);
        }
    }

    @Override
    public Class<PatientService> getServiceClass() {
        return PatientService.class;
    }
}
