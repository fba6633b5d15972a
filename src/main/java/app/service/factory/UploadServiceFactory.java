/*
 * Supplies the UploadService interface to the shared ServiceFactory code. The static companion's
 * create() returns a new UploadServiceFactory, and getServiceClass reports UploadService as the
 * interface to serve.
 */
package app.service.factory;

import app.api.service.UploadService;
import app.http.factory.ServiceFactory;
import app.http.factory.ServiceFactoryCompanion;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadServiceFactory extends ServiceFactory<UploadService> {
    public static final Companion companion = new Companion(null);

    private UploadServiceFactory() {
    }

    /**
     * Takes a marker that is never read; the companion calls it with null, and it only runs the
     * private constructor.
     */
    public UploadServiceFactory(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion extends ServiceFactoryCompanion<UploadService, UploadServiceFactory> {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        protected UploadServiceFactory create() {
            return new UploadServiceFactory(null);
        }
    }

    @Override
    public Class<UploadService> getServiceClass() {
        return UploadService.class;
    }
}
