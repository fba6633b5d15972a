/*
 * Forwards Android activity lifecycle events to one callback supplied at construction. Created,
 * started, resumed, paused and stopped each invoke it with the activity. Destroyed and
 * save-instance-state only null-check their arguments. As a result, the callback runs several
 * times for one activity as it moves through its lifecycle.
 */
package app.screen.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Receives the activity from each of the five forwarding methods; the constructor rejects a
     * null callback.
     */
    private final Function1<Activity, Unit> callback;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.callback.invoke(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.callback.invoke(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.callback.invoke(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // outState is checked but not used, so a null bundle throws here.
        Intrinsics.checkParameterIsNotNull(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.callback.invoke(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.callback.invoke(activity);
    }

    public ActivityCallbacks(Function1<? super Activity, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = (Function1)callback;
    }
}
