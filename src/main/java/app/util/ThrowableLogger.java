/*
 * Kotlin one-argument function object that prints a throwable's stack trace to standard error and
 * returns Unit.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowableLogger extends Lambda implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    ThrowableLogger() {
        super(1);
    }

    public final void logThrowable(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        throwable.printStackTrace();
    }

    @Override
    public Object invoke(Object o) {
        logThrowable((Throwable) o);
        return Unit.INSTANCE;
    }
}
