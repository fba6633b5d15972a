/*
 * Base for services that publish their outcome through a lazily created serialized subject, with
 * getResult exposing that subject as a hidden Observable so callers can subscribe but not emit.
 * Subclasses supply findError and computeResult, and resolveResult chooses between them.
 */
package app.service.impl;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.Subject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class BaseService implements Service2 {
    /**
     * Built on the first getEmitter call, so a service that never emits allocates no subject.
     */
    private final Lazy emitterLazy = LazyKt.lazy((Function0) EmitterFactory.INSTANCE);
    private boolean active;
    private final Lazy resultLazy;

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    protected abstract Throwable findError();

    public Object getResult() {
        return this.resultLazy.getValue();
    }

    public Subject getEmitter() {
        Lazy lazy = this.emitterLazy;
        return (Subject) lazy.getValue();
    }

    protected final Object resolveResult() {
        Throwable error = this.findError();
        // An error from findError takes precedence: the result is an Observable signalling it, and
        // computeResult is not called.
        return error != null ? Observable.error(error) : this.computeResult();
    }

    protected abstract Object computeResult();

    @Override
    public void release() {
        this.setActive(false);
    }

    public BaseService() {
        final class ResultInitializer extends Lambda implements Function0 {
            ResultInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Both lazies share one subject; hide stops subscribers from reaching the Subject.
                return getEmitter().hide();
            }
        }
        this.resultLazy = LazyKt.lazy((Function0) new ResultInitializer());
    }
}
