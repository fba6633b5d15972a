/*
 * Opens the popular-detail screen: Launcher.start stores a string id under "data", and
 * createViewModel reads it back to build ActivityPopularDetailViewModel.
 */
package com.android.doctorwang.patient.view.consult;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.home.ActivityPopularDetailViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.PopularDetailBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopularDetailActivity extends BaseActivity<PopularDetailBaseBinding, ActivityPopularDetailViewModel> {

    public static final Launcher LAUNCHER = new Launcher((DefaultConstructorMarker) null);

    @Override
    public void bindViewModel(ActivityPopularDetailViewModel activityPopularDetailViewModel) {
        Intrinsics.checkParameterIsNotNull(activityPopularDetailViewModel, "viewModel");
    }

    @Override
    public ActivityPopularDetailViewModel createViewModel() {
        // Unlike the doctor id fallbacks on the other screens, a missing id becomes "1" rather
        // than an empty string, so the view model always gets a non-empty id.
        String data = getIntent().getStringExtra("data");
        if (data == null) {
            data = "1";
        }
        return new ActivityPopularDetailViewModel(data);
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * id must be non-null; Intrinsics throws before any Intent is built if it is null.
         */
        public final void start(Context context, String id) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intent intent = new Intent(context, PopularDetailActivity.class);
            intent.putExtra("data", id);
            context.startActivity(intent);
        }
    }
}
