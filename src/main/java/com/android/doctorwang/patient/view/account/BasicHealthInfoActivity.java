/*
 * A screen for basic health info that can open in editor mode. Companion.start stores the isEditor
 * flag in the "data" extra, and createViewModel reads it back to build
 * ActivityBasicHealthInfoViewModel.
 */
package com.android.doctorwang.patient.view.account;

import android.content.Context;
import android.content.Intent;

import app.databinding.ActivityBasicHealthBindingBase;

import com.android.doctorwang.patient.viewmodel.account.ActivityBasicHealthInfoViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class BasicHealthInfoActivity extends BaseActivity<ActivityBasicHealthBindingBase, ActivityBasicHealthInfoViewModel> {
    public static final BasicHealthInfoActivity.Companion Companion = new BasicHealthInfoActivity.Companion();

    @Override
    public void bindViewModel(ActivityBasicHealthInfoViewModel viewModel) {
    }

    @Override
    public ActivityBasicHealthInfoViewModel createViewModel() {
        // Falls back to false when the extra is absent, for instance when another intent starts
        // this screen.
        boolean isEditor = this.getIntent().getBooleanExtra("data", false);
        return new ActivityBasicHealthInfoViewModel(isEditor);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, boolean isEditor) {
            Intent intent = new Intent(context, BasicHealthInfoActivity.class);
            intent.putExtra("data", isEditor);
            context.startActivity(intent);
        }

        // Applies the default isEditor = false when bit 2 of the mask is set
        public static void start$default(Companion companion, Context context, boolean isEditor, int mask, Object marker) {
            // The test is on the value 2, so a mask of 2 or 3 forces false, while a mask of 0 or 1
            // keeps the passed isEditor.
            if ((mask & 2) != 0) {
                isEditor = false;
            }

            companion.start(context, isEditor);
        }
    }
}
