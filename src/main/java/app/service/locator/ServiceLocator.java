package app.service.locator;

import java.util.ArrayList;
import java.util.List;

import app.service.ServiceProvider;

/**
 * 服务注册表
 *
 * Keeps the services in use (the ones obtained from providers) until they are released, and finds
 * a kept service by its class.
 */
public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private final List<Object> services = new ArrayList<>();
    private final List<Object> registered = new ArrayList<>();

    private ServiceLocator() {
    }

    /**
     * Creates the provider's service and keeps it until release.
     */
    public synchronized Object obtain(ServiceProvider<?> provider) {
        Object service = provider.createService();
        services.add(service);
        return service;
    }

    /**
     * Keeps a service made elsewhere (KeyedModule's WeChat services) for the app's life; clear() leaves it.
     */
    public synchronized void register(Object service) {
        registered.add(service);
    }

    public synchronized void release(Object service) {
        services.remove(service);
    }

    /**
     * The newest service obtained from a provider that is an instance of type, else the newest such one registered
     * at start, or null.
     */
    public synchronized <T> T find(Class<T> type) {
        T service = newest(services, type);
        return service != null ? service : newest(registered, type);
    }

    private static <T> T newest(List<Object> services, Class<T> type) {
        for (int i = services.size() - 1; i >= 0; i--) {
            Object service = services.get(i);
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }

    /**
     * Releases every service obtained from a provider; the ones registered at start stay.
     */
    public synchronized void clear() {
        services.clear();
    }
}
