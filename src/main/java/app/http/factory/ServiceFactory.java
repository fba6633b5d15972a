package app.http.factory;

import app.service.base.ApiServiceHolder;

/**
 * Base of the service holders (PatientServiceFactory, ConfigProvider, ...): a subclass names its
 * Retrofit interface in getServiceClass(), and ApiServiceHolder takes the service from the
 * factory that ServiceFactoryAdapter holds.
 */
public abstract class ServiceFactory<S> extends ApiServiceHolder<S> {
}
