/*
 * Logs out through AppLogger when invoked. It is the negative action of the dialog that
 * checkLoginUser shows when the chat user and the stored account differ.
 */
package com.android.doctorwang.patient.viewmodel.main.activity;

import app.log.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LogoutNegativeAction extends Lambda<Unit> implements Function0<Unit> {
    final public static LogoutNegativeAction INSTANCE = new LogoutNegativeAction();

    LogoutNegativeAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        AppLogger.getInstance().logout();
    }
}
