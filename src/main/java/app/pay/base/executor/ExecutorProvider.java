/*
 * Narrows ServiceProvider to providers of a PayService, the bound PayExecutor puts on its Provider
 * type.
 */
package app.pay.base.executor;

import app.service.ServiceProvider;

public interface ExecutorProvider<T extends PayService<?, ?>> extends ServiceProvider<T> {}
