/*
 * Supplies the build timestamp as fixed text through a zero-argument function object meant for a
 * lazy initializer.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BuildTimeSupplier extends Lambda<String> implements Function0<String> {
    public static final BuildTimeSupplier INSTANCE = new BuildTimeSupplier();

    BuildTimeSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "2021-07-21 16:34:11";
    }
}
