package com.renbevex.common.core.lifecycle;

import androidx.lifecycle.i_2;
import androidx.lifecycle.y;

import io.galvafen.lifecycle.observer.BaseLifecycleObserver;

/**
 * Every override only forwards to the shared BaseLifecycleObserver defaults, so the destroy step
 * is the only behaviour this page adds.
 */
public final class ApkInfoPageObserver implements BaseLifecycleObserver {
	private i_2 lifecycle;

	@Override
	public void onLifecycleCreate() {
		BaseLifecycleObserver.DefaultImpls.onLifecycleCreate(this);
	}

	@Override
	public void onLifecycleDestroy() {
		BaseLifecycleObserver.DefaultImpls.onLifecycleDestroy(this);
		// Order matters: the shared default handling runs before the lifecycle field is used.
		this.lifecycle.b(this);
	}

	@Override
	@y(i_2.a.ON_PAUSE)
	public void onLifecyclePause() {
		BaseLifecycleObserver.DefaultImpls.onLifecyclePause(this);
	}

	@Override
	@y(i_2.a.ON_RESUME)
	public void onLifecycleResume() {
		BaseLifecycleObserver.DefaultImpls.onLifecycleResume(this);
	}

	@Override
	@y(i_2.a.ON_START)
	public void onLifecycleStart() {
		BaseLifecycleObserver.DefaultImpls.onLifecycleStart(this);
	}

	@Override
	@y(i_2.a.ON_STOP)
	public void onLifecycleStop() {
		BaseLifecycleObserver.DefaultImpls.onLifecycleStop(this);
	}
}
