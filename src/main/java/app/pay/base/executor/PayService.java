/*
 * Exposes the service's resolveResult value, cast unchecked to the observable type its subclass
 * declares.
 */
package app.pay.base.executor;

import app.service.impl.BaseService;

public abstract class PayService<Result, ResultObservable> extends BaseService {
  public final ResultObservable getResultObservable() {
    return (ResultObservable)resolveResult();
  }
}
