/*
 * Reports whether the build channel is beta by comparing two fixed strings with Kotlin's null-safe
 * equality, so the result is always false.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsBetaSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final IsBetaSupplier INSTANCE = new IsBetaSupplier();

    IsBetaSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(Intrinsics.areEqual((Object) "production", (Object) "beta"));
    }
}
