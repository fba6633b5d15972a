/*
 * Supplies the package name as a fixed string, the same value ApplicationIdSupplier returns,
 * through a zero-argument function object.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PackageNameSupplier extends Lambda<String> implements Function0<String> {
    public static final PackageNameSupplier INSTANCE = new PackageNameSupplier();

    PackageNameSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "com.example.clinicapp.patient";
    }
}
