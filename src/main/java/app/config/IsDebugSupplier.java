/*
 * Supplies the debug flag as a constant false, autoboxed to Boolean, which
 * BuildConfigInfo.isDebugEnabled unboxes.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsDebugSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final IsDebugSupplier INSTANCE = new IsDebugSupplier();

    IsDebugSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
