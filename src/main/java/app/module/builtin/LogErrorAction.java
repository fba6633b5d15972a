/*
 * Function object that logs a Throwable's toString through Logger.printVerbose with no format
 * arguments. invoke casts its argument, so anything but a Throwable throws ClassCastException, and
 * it returns Unit.
 */
package app.module.builtin;

import app.logging.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogErrorAction extends Lambda implements Function1 {
    /**
     * One shared instance, because the action holds no state.
     */
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    LogErrorAction() {
        super(1);
    }

    public final void logError(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Logger.INSTANCE.printVerbose(it.toString(), new Object[0]);
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }
}
