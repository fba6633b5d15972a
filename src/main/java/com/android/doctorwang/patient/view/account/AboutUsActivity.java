/*
 * A screen opened through Companion.start with a plain intent. It uses an ActivityAboutUsViewModel
 * built with no arguments, and bindViewModel adds no binding of its own.
 */
package com.android.doctorwang.patient.view.account;

import android.content.Context;
import android.content.Intent;

import app.databinding.FlyFrameBinding;

import com.android.doctorwang.patient.viewmodel.account.ActivityAboutUsViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class AboutUsActivity extends BaseActivity<FlyFrameBinding, ActivityAboutUsViewModel> {
    public static final com.android.doctorwang.patient.view.account.AboutUsActivity.Companion Companion = new com.android.doctorwang.patient.view.account.AboutUsActivity.Companion();

    @Override
    public void bindViewModel(ActivityAboutUsViewModel viewModel) {
    }

    @Override
    public ActivityAboutUsViewModel createViewModel() {
        return new ActivityAboutUsViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The intent carries no extras, so the screen takes no input from its caller.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, AboutUsActivity.class);
            context.startActivity(intent);
        }
    }
}
