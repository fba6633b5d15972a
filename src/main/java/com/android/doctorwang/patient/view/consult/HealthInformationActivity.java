/*
 * Opens the health-information screen for one doctor. Launcher.start stores the doctor id under
 * "doctorId", and createViewModel reads it back to build ActivityHealthInformationViewModel, using
 * "" if it is absent. Back presses go to the view model instead of closing the screen directly.
 */
package com.android.doctorwang.patient.view.consult;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityHealthInformationViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.ActivityHealthInformationBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HealthInformationActivity extends BaseActivity<ActivityHealthInformationBinding, ActivityHealthInformationViewModel> {

    public static final Launcher LAUNCHER = new Launcher((DefaultConstructorMarker) null);

    @Override
    public void bindViewModel(ActivityHealthInformationViewModel activityHealthInformationViewModel) {
        Intrinsics.checkParameterIsNotNull(activityHealthInformationViewModel, "viewModel");
    }

    /**
     * super is not called, so back never finishes the activity by itself; it only shows the view
     * model's exit confirmation dialog, and any closing is left to that dialog.
     */
    @Override
    public void onBackPressed() {
        getViewModel().showExitConfirmDialog();
    }

    @Override
    public ActivityHealthInformationViewModel createViewModel() {
        // The empty-string fallback keeps the view model's doctor id non-null even if the extra is
        // missing.
        String stringExtra = getIntent().getStringExtra("doctorId");
        if (stringExtra == null) {
            stringExtra = "";
        }
        return new ActivityHealthInformationViewModel(stringExtra);
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(Context context, String doctorId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(doctorId, "doctorId");
            Intent intent = new Intent(context, HealthInformationActivity.class);
            intent.putExtra("doctorId", doctorId);
            context.startActivity(intent);
        }
    }
}
