/*
 * Supplies a fixed release label string through a zero-argument function object used as a lazy
 * initializer.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReleaseLabelSupplier extends Lambda<String> implements Function0<String> {
    public static final ReleaseLabelSupplier INSTANCE = new ReleaseLabelSupplier();

    ReleaseLabelSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "production-上线版本";
    }
}
