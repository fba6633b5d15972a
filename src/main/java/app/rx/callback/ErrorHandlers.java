/*
 * Three optional callbacks that error consumers call: one for log text, one for messages and one
 * for throwables.
 */
package app.rx.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ErrorHandlers {

    Function1<String, Unit> getLogHandler();

    Function1<String, Unit> getMessageHandler();

    Function1<Throwable, Unit> getThrowableHandler();
}
