/*
 * Tracks one enabled flag that starts true; enable does nothing when already enabled, while
 * disable always clears it, and subclasses can override both.
 */
package app.service.lifecycle;

import app.service.ServiceProvider;
import app.service.impl.Service2;

public abstract class EnabledState<Service extends Service2, Provider extends ServiceProvider<Service>> {

    private boolean enabled = true;

    /**
     * Set whether this bind holder is enabled
     *
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable() {
        if (isEnabled()) {
            return;
        }
        setEnabled(true);
    }

    public void disable() {
        setEnabled(false);
    }
}
