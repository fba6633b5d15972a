/*
 * A screen opened through Companion.start with no extras. It creates an ActivityPrivacyViewModel,
 * and bindViewModel adds nothing of its own.
 */
package com.android.doctorwang.patient.view.account;

import android.content.Context;
import android.content.Intent;

import app.databinding.ActivityPrivacyBinding;

import com.android.doctorwang.patient.viewmodel.account.ActivityPrivacyViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding, ActivityPrivacyViewModel> {
    public static final PrivacyActivity.Companion Companion = new PrivacyActivity.Companion();

    @Override
    public void bindViewModel(ActivityPrivacyViewModel viewModel) {
    }

    @Override
    public ActivityPrivacyViewModel createViewModel() {
        return new ActivityPrivacyViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Passes no data, so everything shown comes from the view model.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, PrivacyActivity.class);
            context.startActivity(intent);
        }
    }
}
