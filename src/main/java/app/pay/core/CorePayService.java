/*
 * Returns resolveResult from BaseService, cast unchecked to the observable type the subclass
 * declares.
 */
package app.pay.core;

import app.service.impl.BaseService;

public abstract class CorePayService<Result extends PayResult<?>, ResultObservable> extends BaseService {
  public final ResultObservable getResultObservable() {
    return (ResultObservable)resolveResult();
  }
}
