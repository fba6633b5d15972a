/*
 * Supplies the product flavor name, which BuildConfigInfo.getFlavor reads lazily and prints in its
 * environment banner.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FlavorSupplier extends Lambda<String> implements Function0<String> {
    public static final FlavorSupplier INSTANCE = new FlavorSupplier();

    FlavorSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "officialProduction";
    }
}
