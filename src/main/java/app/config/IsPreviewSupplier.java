/*
 * Reports whether the build channel is preview by comparing two fixed strings with Kotlin's
 * null-safe equality, so the result is always false.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsPreviewSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final IsPreviewSupplier INSTANCE = new IsPreviewSupplier();

    IsPreviewSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(Intrinsics.areEqual((Object) "production", (Object) "preview"));
    }
}
