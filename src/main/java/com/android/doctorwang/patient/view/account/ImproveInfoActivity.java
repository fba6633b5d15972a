/*
 * A screen started through companion.start with no extras. It builds an
 * ActivityImproveUserInfoViewModel and, after the base status bar setup, makes the status bar
 * transparent.
 */
package com.android.doctorwang.patient.view.account;

import android.content.Context;
import android.content.Intent;

import app.databinding.FlyFrameAltBinding;

import com.android.doctorwang.patient.viewmodel.account.improvement.ActivityImproveUserInfoViewModel;
import com.blankj.utilcode.util.BarUtils;
import com.renbevex.common.core.view.common.BaseActivity;

public final class ImproveInfoActivity extends BaseActivity<FlyFrameAltBinding, ActivityImproveUserInfoViewModel> {
    public static final ImproveInfoActivity.Companion companion = new ImproveInfoActivity.Companion();

    @Override
    public void bindViewModel(ActivityImproveUserInfoViewModel viewModel) {
    }

    @Override
    public ActivityImproveUserInfoViewModel createViewModel() {
        return new ActivityImproveUserInfoViewModel();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // transparentStatusBar runs after the base setup, so it acts on the window as the base left it.
        BarUtils.transparentStatusBar(this.getWindow());
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The intent carries no extras, so the screen takes no input from its caller.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, ImproveInfoActivity.class);
            context.startActivity(intent);
        }
    }
}
