package com.android.doctorwang.patient.viewmodel.account.improvement;

import android.view.View;

import g.d.a.i.g_2;

import java.util.Date;

/**
 * Stateless shared listener that ignores the picked date and the view.
 */
final class NoOpDatePickListener implements g_2 {
    public static final NoOpDatePickListener INSTANCE = new NoOpDatePickListener();

    @Override
    public final void a(Date date, View view) {
        // do nothing
    }

}
