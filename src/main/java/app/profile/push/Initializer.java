/*
 * Zero-argument Kotlin function that builds a new PushManager when invoked; PushManager's lazy
 * holder uses the shared INSTANCE to create its single instance.
 */
package app.profile.push;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Initializer extends Lambda<PushManager> implements Function0<PushManager> {
    public static final Initializer INSTANCE = new Initializer();

    Initializer() {
        super(0);
    }

    @Override
    public final PushManager invoke() {
        return new PushManager(null);
    }
}
