/*
 * Opens the hospital-detail screen: Launcher.start puts one int under "data", and createViewModel
 * reads it back to build ActivityConsultHospitalDetailVModel, defaulting to 0. The view model sees
 * 0 both when the caller passed 0 and when the extra is missing.
 */
package com.android.doctorwang.patient.view.consult;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultHospitalDetailVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.ui.binding.AbstractHeaderListFooterBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsultHospitalDetailActivity extends BaseActivity<AbstractHeaderListFooterBinding, ActivityConsultHospitalDetailVModel> {

    /**
     * Single shared launcher; start requires a non-null context and throws otherwise.
     */
    public static final Launcher LAUNCHER = new Launcher((DefaultConstructorMarker) null);

    @Override
    public void bindViewModel(ActivityConsultHospitalDetailVModel activityConsultHospitalDetailVModel) {
        Intrinsics.checkParameterIsNotNull(activityConsultHospitalDetailVModel, "viewModel");
    }

    @Override
    public ActivityConsultHospitalDetailVModel createViewModel() {
        return new ActivityConsultHospitalDetailVModel(getIntent().getIntExtra("data", 0));
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(Context context, int extra) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ConsultHospitalDetailActivity.class);
            intent.putExtra("data", extra);
            context.startActivity(intent);
        }
    }
}
