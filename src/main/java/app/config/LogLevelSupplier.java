/*
 * Supplies the log level as the constant 4, autoboxed to Integer, which BuildConfigInfo passes to
 * LogConfig.setLevel.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LogLevelSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final LogLevelSupplier INSTANCE = new LogLevelSupplier();

    LogLevelSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return 4;
    }
}
