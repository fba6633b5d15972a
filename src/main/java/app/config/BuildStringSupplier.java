/*
 * Supplies a fixed build string through a zero-argument function object used as a lazy initializer
 * in BuildConfigInfo.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BuildStringSupplier extends Lambda<String> implements Function0<String> {
    public static final BuildStringSupplier INSTANCE = new BuildStringSupplier();

    BuildStringSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "renbevex";
    }
}
