/*
 * A stateless pickerview time-select listener whose onTimeSelect discards the confirmed date and
 * view, exposed through a single shared static instance.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

final class NoOpDatePickListener implements OnTimeSelectListener {
    public static final NoOpDatePickListener INSTANCE = new NoOpDatePickListener();

    @Override
    public final void onTimeSelect(Date date, View view) {
        // do nothing
    }

}
