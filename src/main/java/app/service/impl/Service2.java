/*
 * Contract for services with an active flag and a release step; the helper sets the flag only when
 * it is false.
 */
package app.service.impl;

public interface Service2 {

    void setActive(boolean active);

    boolean isActive();

    void release();

    final class ServiceHelper {
        public static void activateIfInactive(Service2 service) {
            if (service.isActive()) {
                return;
            }
            service.setActive(true);
        }
    }
}
