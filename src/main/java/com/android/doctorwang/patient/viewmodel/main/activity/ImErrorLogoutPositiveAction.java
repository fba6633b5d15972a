/*
 * Logs out through AppLogger when invoked. ActivityMainVModel passes this singleton as the
 * positive action of the dialog raised by the event_im_error bus event, matching its negative
 * action.
 */
package com.android.doctorwang.patient.viewmodel.main.activity;

import app.log.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImErrorLogoutPositiveAction extends Lambda<Unit> implements Function0<Unit> {
    final public static ImErrorLogoutPositiveAction INSTANCE = new ImErrorLogoutPositiveAction();

    ImErrorLogoutPositiveAction() {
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
