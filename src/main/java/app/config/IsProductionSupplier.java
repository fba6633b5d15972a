/*
 * Reports whether the build channel is production by comparing two identical fixed strings with
 * Kotlin's null-safe equality, so the result is always true.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsProductionSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final IsProductionSupplier INSTANCE = new IsProductionSupplier();

    IsProductionSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(Intrinsics.areEqual((Object) "production", (Object) "production"));
    }
}
