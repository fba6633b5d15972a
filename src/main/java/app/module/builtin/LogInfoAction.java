/*
 * Function object that hands a String to Logger.printObject. invoke casts its argument to String,
 * so other types throw ClassCastException, and it returns Unit.
 */
package app.module.builtin;

import app.logging.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogInfoAction extends Lambda implements Function1 {
    /**
     * One shared instance, because the action holds no state.
     */
    public static final LogInfoAction INSTANCE = new LogInfoAction();

    LogInfoAction() {
        super(1);
    }

    public final void logInfo(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Logger.INSTANCE.printObject(it);
    }

    @Override
    public Object invoke(Object o) {
        logInfo((String) o);
        return Unit.INSTANCE;
    }
}
