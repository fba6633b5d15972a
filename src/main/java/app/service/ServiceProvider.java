/*
 * Factory contract that creates a Service2 implementation on request.
 */
package app.service;

import app.service.impl.Service2;

public interface ServiceProvider<T extends Service2> {
    T createService();
}
