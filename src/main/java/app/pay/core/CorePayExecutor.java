/*
 * Core version of the pay executor. Subclasses build a CorePayProvider from the activity and
 * parameter, and pay binds its service and returns the service's result observable.
 */
package app.pay.core;

import android.app.Activity;

import app.service.lifecycle.ActivityServiceHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class CorePayExecutor<Param, Result extends PayResult<? extends PayResultBase>, ResultObservable, Service extends CorePayService<Result, ResultObservable>, Provider extends CorePayProvider<Service>> extends ActivityServiceHolder {
  public abstract Provider createProvider(Activity activity, Param param);
  
  public final ResultObservable pay(Activity activity, Param param) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    // The provider is created first and passed to bindService, whose result is cast to
    // CorePayService to reach getResultObservable.
    return (ResultObservable)((CorePayService)bindService(activity, createProvider(activity, param))).getResultObservable();
  }
}
