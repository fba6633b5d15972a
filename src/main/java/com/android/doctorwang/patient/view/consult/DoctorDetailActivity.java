/*
 * Opens the doctor-detail screen: Launcher.start stores one int under "data", and createViewModel
 * reads it back to build ActivityDoctorDetailViewModel, with 0 when the extra is absent.
 */
package com.android.doctorwang.patient.view.consult;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityDoctorDetailViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.ActivityDoctorDetailBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorDetailActivity extends BaseActivity<ActivityDoctorDetailBinding, ActivityDoctorDetailViewModel> {

    public static final Launcher LAUNCHER = new Launcher((DefaultConstructorMarker) null);

    @Override
    public void bindViewModel(ActivityDoctorDetailViewModel activityDoctorDetailViewModel) {
        Intrinsics.checkParameterIsNotNull(activityDoctorDetailViewModel, "viewModel");
    }

    @Override
    public ActivityDoctorDetailViewModel createViewModel() {
        // This key must match the one written in start; a mismatch would quietly hand the view
        // model 0.
        return new ActivityDoctorDetailViewModel(getIntent().getIntExtra("data", 0));
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Only context is checked, since the int cannot be null.
         */
        public final void start(Context context, int extra) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, DoctorDetailActivity.class);
            intent.putExtra("data", extra);
            context.startActivity(intent);
        }
    }
}
