/*
 * A screen opened through Companion.start with no extras. It builds a fresh ActivityEulaViewModel,
 * and bindViewModel adds nothing of its own.
 */
package com.android.doctorwang.patient.view.account;

import android.content.Context;
import android.content.Intent;

import app.databinding.ActivityEulaBinding;

import com.android.doctorwang.patient.viewmodel.account.ActivityEulaViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class EULAActivity extends BaseActivity<ActivityEulaBinding, ActivityEulaViewModel> {
    public static final com.android.doctorwang.patient.view.account.EULAActivity.Companion Companion = new com.android.doctorwang.patient.view.account.EULAActivity.Companion();

    @Override
    public void bindViewModel(ActivityEulaViewModel viewModel) {
    }

    @Override
    public ActivityEulaViewModel createViewModel() {
        return new ActivityEulaViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Passes no data, so everything shown comes from the view model.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, EULAActivity.class);
            context.startActivity(intent);
        }
    }
}
