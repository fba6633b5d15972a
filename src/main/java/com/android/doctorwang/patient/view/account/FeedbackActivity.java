/*
 * A screen opened through Companion.start. It builds an ActivityFeedbackViewModel with no
 * arguments, and its bindViewModel adds no binding.
 */
package com.android.doctorwang.patient.view.account;

import android.content.Context;
import android.content.Intent;

import app.databinding.FeedbackBaseBinding;

import com.android.doctorwang.patient.viewmodel.account.ActivityFeedbackViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class FeedbackActivity extends BaseActivity<FeedbackBaseBinding, ActivityFeedbackViewModel> {
    public static final FeedbackActivity.Companion Companion = new FeedbackActivity.Companion();

    @Override
    public void bindViewModel(ActivityFeedbackViewModel viewModel) {
    }

    @Override
    public ActivityFeedbackViewModel createViewModel() {
        return new ActivityFeedbackViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Starts the screen with an intent that carries no extras.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, FeedbackActivity.class);
            context.startActivity(intent);
        }
    }
}
