/*
 * A shared two-argument callback that schedules a function to run after a delay through
 * MainThreadKt.runDelayed. MainActivity passes INSTANCE to the back-press helper as its timer.
 */
package com.android.doctorwang.patient.view.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.util.MainThreadKt;

final class DelayedRunAction extends Lambda implements Function2 {
    public static final DelayedRunAction INSTANCE = new DelayedRunAction();

    @Override
    public Object invoke(Object delayMillis, Object function) {
        // Any Number works as the delay; for example, Integer 2000 becomes 2000L. A non-Number
        // first argument or a non-Function0 second argument throws ClassCastException.
        this.postDelayed(((Number) delayMillis).longValue(), (Function0) function);
        return Unit.INSTANCE;
    }

    public final void postDelayed(long delayMillis, Function0<Unit> function) {
        MainThreadKt.runDelayed(delayMillis, function);
    }

    DelayedRunAction() {
        super(2);
    }
}
