/*
 * Supplies the API base URL, and lets a JVM system property override the built-in default.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BaseUrlSupplier extends Lambda<String> implements Function0<String> {
    public static final BaseUrlSupplier INSTANCE = new BaseUrlSupplier();

    BaseUrlSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        // System.getProperty returns the second argument only when the app.baseUrl property is
        // absent.
        return System.getProperty("app.baseUrl", "https://www.health-portal.example/api/portal/");
    }
}
