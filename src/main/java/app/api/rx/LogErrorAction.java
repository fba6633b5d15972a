/*
 * Acts as a no-argument Kotlin function object. Invoking it tells the shared AppLogger instance
 * that an unauthorized error happened, then returns Unit. ErrorConsumer passes the shared INSTANCE
 * to runOnMainThread.
 */
package app.api.rx;

import app.log.AppLogger;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogErrorAction extends Lambda implements Function0 {
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    LogErrorAction() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    /**
     * Always delegates to logError and returns Unit.INSTANCE as its Object result.
     */
    @Override
    public Object invoke() {
        logError();
        return Unit.INSTANCE;
    }

    public final void logError() {
        AppLogger.getInstance().onUnauthorized();
    }
}
