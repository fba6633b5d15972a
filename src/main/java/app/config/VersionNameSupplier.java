/*
 * Supplies the version name string, which BuildConfigInfo.getVersionName returns and prints in its
 * environment banner.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VersionNameSupplier extends Lambda<String> implements Function0<String> {
    public static final VersionNameSupplier INSTANCE = new VersionNameSupplier();

    VersionNameSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "2.2";
    }
}
