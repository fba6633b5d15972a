/*
 * Base for starting a pay flow from an activity. A subclass turns the parameter into a provider,
 * and execute binds the provided service and returns that service's result observable.
 */
package app.pay.base.executor;

import android.app.Activity;

import app.pay.base.result.OpenResult;
import app.service.lifecycle.ActivityServiceHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class PayExecutor<Param, Result extends OpenResult<?>, ResultObservable, Service extends PayService<Result, ResultObservable>, Provider extends ExecutorProvider<Service>> extends ActivityServiceHolder {
  protected abstract Provider createProvider(Activity activity, Param param);
  
  public ResultObservable execute(Activity activity, Param param) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    // createProvider runs before bindService, and the cast succeeds only if bindService returns a
    // PayService.
    return (ResultObservable)((PayService)bindService(activity, createProvider(activity, param))).getResultObservable();
  }
}
