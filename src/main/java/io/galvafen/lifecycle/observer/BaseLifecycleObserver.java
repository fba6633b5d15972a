/*
 * Maps each Lifecycle.Event from ON_CREATE to ON_DESTROY onto its own named callback through
 * OnLifecycleEvent, so an observer added to a Lifecycle receives them by name. DefaultImpls holds
 * bodies that implementers can delegate to, overriding only the events they need.
 */
package io.galvafen.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Lifecycle callbacks under one set of names. Each default does nothing.
 */
public interface BaseLifecycleObserver extends LifecycleObserver {

    /**
     * Events arrive in lifecycle order: create, start and resume on the way up, then pause, stop
     * and destroy on the way down.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onLifecycleCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onLifecycleStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onLifecycleResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onLifecyclePause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onLifecycleStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onLifecycleDestroy();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onLifecycleCreate(BaseLifecycleObserver $this) {
        }

        public static void onLifecycleStart(BaseLifecycleObserver $this) {
        }

        public static void onLifecycleResume(BaseLifecycleObserver $this) {
        }

        public static void onLifecyclePause(BaseLifecycleObserver $this) {
        }

        public static void onLifecycleStop(BaseLifecycleObserver $this) {
        }

        public static void onLifecycleDestroy(BaseLifecycleObserver $this) {
        }
    }
}
