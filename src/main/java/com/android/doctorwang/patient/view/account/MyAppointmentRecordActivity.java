/*
 * A screen opened through Companion.start with a plain intent. It uses a new
 * ActivityMyAppointmentRecordViewModel, and bindViewModel adds no binding of its own.
 */
package com.android.doctorwang.patient.view.account;

import android.content.Context;
import android.content.Intent;

import app.databinding.AbstractAppointmentRecordBinding;

import com.android.doctorwang.patient.viewmodel.account.ActivityMyAppointmentRecordViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class MyAppointmentRecordActivity extends BaseActivity<AbstractAppointmentRecordBinding, ActivityMyAppointmentRecordViewModel> {
    public static final MyAppointmentRecordActivity.Companion Companion = new MyAppointmentRecordActivity.Companion();

    @Override
    public void bindViewModel(ActivityMyAppointmentRecordViewModel viewModel) {
    }

    @Override
    public ActivityMyAppointmentRecordViewModel createViewModel() {
        return new ActivityMyAppointmentRecordViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * No extras are passed, so the view model works without caller input.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, MyAppointmentRecordActivity.class);
            context.startActivity(intent);
        }
    }
}
