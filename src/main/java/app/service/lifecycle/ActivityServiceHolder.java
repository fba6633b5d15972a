/*
 * Holds one service for an activity-scoped request: bindService disables the holder, obtains the
 * service from ServiceLocator and adopts its subject. emitResult sends one value, completes it,
 * then calls enable, which passes the service to ServiceLocator.release and drops the activity and
 * emitter references. bindService must run first, or enable throws on the missing service.
 */
package app.service.lifecycle;

import android.app.Activity;

import app.service.ServiceProvider;
import app.service.emitter.ResultEmitter;
import app.service.impl.BaseService;
import app.service.locator.ServiceLocator;
import io.reactivex.rxjava3.subjects.Subject;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityServiceHolder extends EnabledState implements
        ResultEmitter {

    /**
     * Store the activity as a weak reference
     */
    private WeakReference<Activity> activityRef;
    /**
     * The result emitter
     */
    private Subject resultEmitter;
    /**
     * The service
     */
    public BaseService service;

    /**
     * Obtain the service from the provider and take over its emitter
     *
     * @return the new service
     */
    protected BaseService bindService(Activity activity, ServiceProvider provider) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        disable();
        // The locator's result is cast to BaseService, so the provider must create that type.
        service = (BaseService) ServiceLocator.INSTANCE.obtain(provider);
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("service");
            throw null;
        }
        // Sharing the service's subject means subscribers to the service's result Observable
        // receive what emitResult sends.
        setResultEmitter(service.getEmitter());
        return service;
    }

    @Override
    public Subject getResultEmitter() {
        return resultEmitter;
    }

    /**
     * Explicitly set the emitter
     */
    public void setResultEmitter(Subject emitter) {
        this.resultEmitter = emitter;
    }

    @Override
    public void emitResult(Object result) {
        // Emitting precedes enable because enable nulls the emitter; the reverse order would make
        // the helper throw.
        ResultEmitter.ResultEmitterHelper.emitAndComplete(this, result);
        enable();
    }

    /**
     * Set the activity as a weak reference
     *
     * @param activityRef
     */
    public void setActivityRef(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void enable() {
        super.enable();
        disable();
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("service");
            throw null;
        }
        ServiceLocator.INSTANCE.release(service);
        WeakReference<Activity> reference = getActivityRef();
        if (reference != null) {
            // Clearing the reference, not just the field, also cuts off the activity for other
            // holders of the same WeakReference.
            reference.clear();
        }
        setActivityRef(null);
        setResultEmitter(null);
    }

    public WeakReference<Activity> getActivityRef() {
        return activityRef;
    }
}
