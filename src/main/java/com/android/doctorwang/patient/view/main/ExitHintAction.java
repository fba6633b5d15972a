/*
 * A shared no-argument callback that shows the fixed exit-hint toast and returns Unit.
 * MainActivity passes INSTANCE to the back-press helper as its hint action.
 */
package com.android.doctorwang.patient.view.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.databinding.lib.ToastHelper;

final class ExitHintAction extends Lambda implements Function0 {
    public static final ExitHintAction INSTANCE = new ExitHintAction();

    @Override
    public Object invoke() {
        this.showExitHint();
        return Unit.INSTANCE;
    }

    public final void showExitHint() {
        ToastHelper.toast("在按一次退出A应用");
    }

    ExitHintAction() {
        super(0);
    }
}
