/*
 * Builds the service object behind a proxy. getService asks getProvider for a Proxyable and calls
 * provide on it, and getProvider builds one from resolveService when none is held. resolveService
 * uses the apiService field or, failing that, creates an instance of getServiceClass through the
 * shared ServiceFactoryAdapter factory. createProvider wraps the service in ProxyHandler and may
 * be overridden to supply another Proxyable.
 */
package app.service.base;

import app.proxy.ProxyHandler;
import app.proxy.Proxyable;
import app.service.factory.ServiceFactoryAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *     desc   : 引用服务类
 * </pre>
 */
public abstract class ApiServiceHolder<S> extends BaseApiHolder<S> {

    private S apiService;
    private S cachedService;
    private Proxyable<S> apiServiceProvider;

    /**
     * Must return a class the service factory can create, since createDefaultService passes it
     * straight to create.
     */
    public abstract Class<S> getServiceClass();

    protected Proxyable<S> createProvider(final S apiService) {
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        return new ProxyHandler<S>(apiService);
    }

    public S getService() {
        if(cachedService == null) {
            return fetchServiceFromProvider();
        }
        else return cachedService;
    }

    private S fetchServiceFromProvider() {
        Proxyable<S> provider = getProvider();
        return provider != null ? provider.provide() : null;
    }


    private S createDefaultService() {
        return ServiceFactoryAdapter.getInstance().getServiceFactory().create(getServiceClass());
    }

    protected Proxyable<S> createProviderFromService() {
        final Object service = resolveService();
        if (service == null) {
            Intrinsics.throwNpe();
            // A null from resolveService ends in a null-pointer exception here, before any
            // provider is built.
            throw null;
        }
        return createProvider((S) service);
    }

    protected S resolveService() {
        Object service = this.apiService;
        if (service == null) {
            service = this.createDefaultService();
        }
        return (S) service;
    }


    public Proxyable<S> getProvider() {
        Proxyable<S> provider = this.apiServiceProvider;
        if (provider == null) {
            provider = this.createProviderFromService();
        }
        return (Proxyable) provider;
    }
}
