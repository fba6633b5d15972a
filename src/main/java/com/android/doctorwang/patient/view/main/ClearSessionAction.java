/*
 * A shared no-argument callback that logs the current user out through AppLogger and returns Unit.
 * SplashActivity hands INSTANCE to ImManager.init as its session-clearing action.
 */
package com.android.doctorwang.patient.view.main;

import app.log.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearSessionAction extends Lambda implements Function0 {
    public static final ClearSessionAction INSTANCE = new ClearSessionAction();

    @Override
    public Object invoke() {
        this.clearSession();
        return Unit.INSTANCE;
    }

    public final void clearSession() {
        AppLogger.getInstance().logout();
    }

    ClearSessionAction() {
        super(0);
    }
}
