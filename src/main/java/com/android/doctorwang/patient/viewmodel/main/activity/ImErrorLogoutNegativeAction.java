/*
 * Logs out through AppLogger when invoked. ActivityMainVModel passes this singleton as the
 * negative action of the dialog raised by the event_im_error bus event, so that button also ends
 * the session.
 */
package com.android.doctorwang.patient.viewmodel.main.activity;

import app.log.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImErrorLogoutNegativeAction extends Lambda<Unit> implements Function0<Unit> {
    final public static ImErrorLogoutNegativeAction INSTANCE = new ImErrorLogoutNegativeAction();

    ImErrorLogoutNegativeAction() {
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
