/*
 * First of the two callbacks isSendAllowed passes to the IM error tip dialog when the user is not
 * logged in; it reports the session as unauthorized through AppLogger.
 */
package com.android.doctorwang.patient.viewmodel.im;

import app.log.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReleaseBusAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ReleaseBusAction INSTANCE = new ReleaseBusAction();

    ReleaseBusAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        AppLogger.getInstance().onUnauthorized();
    }
}
