/*
 * Keeps one ApiServiceHolder per ServiceHolder, built lazily through createInstance, and get
 * returns that holder's service.
 */
package app.service.base;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyThreadSafetyMode;

/**
 * <pre>
 *     desc   : 可单例的服务
 * </pre>
 */

public abstract class ServiceHolder<S, I extends ApiServiceHolder<S>> {
    /**
     * Runs once, on the first get call, not from the constructor, so subclass fields are
     * set before it runs.
     */
    protected abstract I createInstance();

    public final S get() {
        // Each get asks the same holder for its service; a null service throws a null-pointer
        // exception instead of being returned.
        final Object service = this.getLazyInstance().getService();
        if (service == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (S) service;
    }

    private I getLazyInstance() {
        return (I) lazyInstance.getValue();
    }

    private final Lazy lazyInstance;

    public ServiceHolder() {
        // 首次使用时同步创建实例
        final class InstanceInitializer extends Lambda<I> implements Function0<I> {
            InstanceInitializer() {
                super(0);
            }

            @Override
            public final I invoke() {
                return ServiceHolder.this.createInstance();
            }
        }
        // SYNCHRONIZED mode locks the first access, so concurrent first calls to get still run
        // createInstance once and all see the same holder.
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InstanceInitializer());
    }

}
