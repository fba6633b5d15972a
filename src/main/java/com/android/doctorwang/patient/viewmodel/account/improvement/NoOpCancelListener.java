package com.android.doctorwang.patient.viewmodel.account.improvement;

import android.view.View;

import g.d.a.i.a;

/**
 * Stateless shared listener passed with the custom picker layout; it ignores the view.
 */
final class NoOpCancelListener implements a {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void a(View view) {
        // do nothing
    }

}
