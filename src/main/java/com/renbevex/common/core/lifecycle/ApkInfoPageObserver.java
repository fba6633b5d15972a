/*
 * Lifecycle observer that stores the owner's Lifecycle on ON_CREATE and removes itself from it in
 * onLifecycleDestroy. The pause, resume, start and stop methods carry event annotations, so the
 * AndroidX lifecycle calls them for those events, and each one forwards to the interface's
 * DefaultImpls body.
 */
package com.renbevex.common.core.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.galvafen.lifecycle.observer.BaseLifecycleObserver;

public final class ApkInfoPageObserver implements BaseLifecycleObserver {
	private Lifecycle lifecycle;

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	private void bindLifecycle(LifecycleOwner owner) {
		this.lifecycle = owner.getLifecycle();
	}

	@Override
	public void onLifecycleCreate() {
		BaseLifecycleObserver.DefaultImpls.onLifecycleCreate(this);
	}

	@Override
	public void onLifecycleDestroy() {
		BaseLifecycleObserver.DefaultImpls.onLifecycleDestroy(this);
		// lifecycle stays null until bindLifecycle has run, so calling this before ON_CREATE
		// throws NullPointerException.
		this.lifecycle.removeObserver(this);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onLifecyclePause() {
		BaseLifecycleObserver.DefaultImpls.onLifecyclePause(this);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onLifecycleResume() {
		BaseLifecycleObserver.DefaultImpls.onLifecycleResume(this);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onLifecycleStart() {
		BaseLifecycleObserver.DefaultImpls.onLifecycleStart(this);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onLifecycleStop() {
		BaseLifecycleObserver.DefaultImpls.onLifecycleStop(this);
	}
}
