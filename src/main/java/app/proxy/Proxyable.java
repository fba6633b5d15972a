package app.proxy;

/**
 * <pre>
 *     desc   : 可代理类
 * </pre>
 */
public interface Proxyable<T> {
    /**
     * Called on each ApiServiceHolder.getService while cachedService is null.
     */
    T provide();

}
