package app.http.factory;

import app.service.base.ServiceHolder;

/**
 * The single entry point of a service holder: create() makes the holder once, on the first
 * get() call, and get() returns its service.
 */
public abstract class ServiceFactoryCompanion<S, F extends ServiceFactory<S>> extends ServiceHolder<S, F> {

    protected abstract F create();

    @Override
    protected final F createInstance() {
        return create();
    }
}
