/*
 * A screen opened through Companion.start with no extras. createViewModel supplies a new
 * ActivityEditInfoViewModel, and bindViewModel leaves binding to the base class.
 */
package com.android.doctorwang.patient.view.account;

import android.content.Context;
import android.content.Intent;

import app.databinding.ActivityEditInfoBinding;

import com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding, ActivityEditInfoViewModel> {
    public static final com.android.doctorwang.patient.view.account.EditInfoActivity.Companion Companion = new com.android.doctorwang.patient.view.account.EditInfoActivity.Companion();

    @Override
    public void bindViewModel(ActivityEditInfoViewModel viewModel) {
    }

    @Override
    public ActivityEditInfoViewModel createViewModel() {
        return new ActivityEditInfoViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * No extras are attached, so the view model starts without caller input.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, EditInfoActivity.class);
            context.startActivity(intent);
        }
    }
}
