package app.log;

import app.rx.callback.ErrorHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The three error handlers LoggerModule sets up: info text, toast text and errors. A handler left
 * unset stays null, and callers skip it.
 */
public final class LogConfigBuilder implements ErrorHandlers {

    private Function1<String, Unit> infoAction;
    private Function1<String, Unit> toastAction;
    private Function1<Throwable, Unit> errorAction;

    public void setInfoAction(Function1<String, Unit> infoAction) {
        this.infoAction = infoAction;
    }

    public void setToastAction(Function1<String, Unit> toastAction) {
        this.toastAction = toastAction;
    }

    public void setErrorAction(Function1<Throwable, Unit> errorAction) {
        this.errorAction = errorAction;
    }

    @Override
    public Function1<String, Unit> getLogHandler() {
        return infoAction;
    }

    @Override
    public Function1<String, Unit> getMessageHandler() {
        return toastAction;
    }

    @Override
    public Function1<Throwable, Unit> getThrowableHandler() {
        return errorAction;
    }
}
