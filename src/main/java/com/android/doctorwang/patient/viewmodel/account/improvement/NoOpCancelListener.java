/*
 * A stateless pickerview custom-layout listener whose customLayout ignores the inflated view,
 * shared through one static instance.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

final class NoOpCancelListener implements CustomListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void customLayout(View view) {
        // do nothing
    }

}
