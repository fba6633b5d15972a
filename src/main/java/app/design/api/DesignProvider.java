package app.design.api;

import app.screen.autosize.ScreenConfig;

/**
 * 提供{@link ScreenConfig}
 *
 * @see ScreenConfig
 */
public interface DesignProvider {
    /**
     * Supplies the ScreenConfig for this implementer; callers decide how it is applied.
     */
    ScreenConfig getDesignSpec();
}
