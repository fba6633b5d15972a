/*
 * Reports whether the build channel is alpha by comparing two fixed strings with Kotlin's
 * null-safe equality, so the result is always false.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsAlphaSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final IsAlphaSupplier INSTANCE = new IsAlphaSupplier();

    IsAlphaSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(Intrinsics.areEqual((Object) "production", (Object) "alpha"));
    }
}
