/*
 * Opens the choose-dot screen with a single int passed under the "data" key. Launcher.start writes
 * it, and createViewModel reads it back to build ActivityConsultChooseDotVModel, using 0 when it
 * is absent. start$default lets callers omit the int by setting a flag bit.
 */
package com.android.doctorwang.patient.view.consult;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultChooseDotVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.IncludeLayoutBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsultChooseDotActivity extends BaseActivity<IncludeLayoutBaseBinding, ActivityConsultChooseDotVModel> {

    public static final Launcher LAUNCHER = new Launcher((DefaultConstructorMarker) null);

    @Override
    public void bindViewModel(ActivityConsultChooseDotVModel activityConsultChooseDotVModel) {
        Intrinsics.checkParameterIsNotNull(activityConsultChooseDotVModel, "viewModel");
    }

    @Override
    public ActivityConsultChooseDotVModel createViewModel() {
        // 0 is the fallback both here and in start$default, so an omitted value, an explicit 0 and
        // a missing extra all look the same to the view model.
        return new ActivityConsultChooseDotVModel(getIntent().getIntExtra("data", 0));
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(Context context, int extra) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ConsultChooseDotActivity.class);
            intent.putExtra("data", extra);
            context.startActivity(intent);
        }

        // Uses 0 as the extra when bit 2 of the mask marks it as omitted.
        public static void start$default(Launcher launcher, Context context, int extra, int mask, Object marker) {
            if ((mask & 2) != 0) {
                extra = 0;
            }
            launcher.start(context, extra);
        }
    }
}
