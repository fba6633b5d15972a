/*
 * Supplies the build type name, which BuildConfigInfo.getBuildType reads lazily and prints in its
 * environment banner.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BuildTypeSupplier extends Lambda<String> implements Function0<String> {
    public static final BuildTypeSupplier INSTANCE = new BuildTypeSupplier();

    BuildTypeSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "release";
    }
}
