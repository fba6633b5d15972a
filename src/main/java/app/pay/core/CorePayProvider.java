/*
 * Narrows ServiceProvider to providers of a CorePayService, as CorePayExecutor requires.
 */
package app.pay.core;

import app.service.ServiceProvider;

public interface CorePayProvider<Service extends CorePayService<?, ?>> extends ServiceProvider<Service> {}
