package app.service.factory;

import app.service.factory2.ServiceFactory;

/**
 * Holds the factory that builds the Retrofit services. The network module prepares it when the
 * application starts; until then getServiceFactory() returns null.
 */
public final class ServiceFactoryAdapter {
    private static final ServiceFactoryAdapter INSTANCE = new ServiceFactoryAdapter();

    private ServiceFactory serviceFactory;

    private ServiceFactoryAdapter() {
    }

    public static ServiceFactoryAdapter getInstance() {
        return INSTANCE;
    }

    public static void prepare(ServiceFactory serviceFactory) {
        INSTANCE.serviceFactory = serviceFactory;
    }

    public ServiceFactory getServiceFactory() {
        return serviceFactory;
    }
}
