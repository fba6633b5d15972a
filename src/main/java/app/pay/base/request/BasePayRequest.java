/*
 * Declares five free type parameters over ActivityServiceHolder and adds no members or behaviour
 * of its own.
 */
package app.pay.base.request;

import app.service.ServiceProvider;
import app.service.impl.BaseService;
import app.service.lifecycle.ActivityServiceHolder;

public abstract class BasePayRequest<Param, Result, ResultObservable, Service, Provider> extends ActivityServiceHolder {}
