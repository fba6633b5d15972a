/*
 * Supplies the application identifier as a fixed string through a zero-argument function object,
 * whose one shared instance seeds a lazy initializer.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApplicationIdSupplier extends Lambda<String> implements Function0<String> {
    public static final ApplicationIdSupplier INSTANCE = new ApplicationIdSupplier();

    ApplicationIdSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "com.example.clinicapp.patient";
    }
}
