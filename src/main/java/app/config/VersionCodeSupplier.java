/*
 * Supplies the version code as the constant 18, which is autoboxed to Integer and unboxed again by
 * BuildConfigInfo.getVersionCode.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VersionCodeSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final VersionCodeSupplier INSTANCE = new VersionCodeSupplier();

    VersionCodeSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return 18;
    }
}
