package com.android.doctorwang.patient.viewmodel.main.activity;

import app.patient.core.common.helper.user.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Negative button of the dialog shown on the event_im_error event. It also logs out, as the
 * positive button does.
 */
final class ImErrorLogoutNegativeAction extends Lambda implements Function0<Unit> {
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
        UserSession.getInstance().logout();
    }
}
