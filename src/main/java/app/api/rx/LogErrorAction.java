package app.api.rx;

import app.manager.AppLogger;

import l.v;

import l.c0.c.a;

import l.c0.d.l_2;

final class LogErrorAction extends l_2 implements a {
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    LogErrorAction() {
        super(0);
    }

    /**
     * Always delegates to logError and returns v.a as its Object result.
     */
    @Override
    public Object invoke() {
        logError();
        return v.a;
    }

    public final void logError() {
        AppLogger.getInstance().onUnauthorized();
    }
}
