/*
 * A screen opened through Companion.start with a plain intent. It uses a new
 * ActivityMyConsultingRecordViewModel, and bindViewModel adds no binding of its own.
 */
package com.android.doctorwang.patient.view.account;

import android.content.Context;
import android.content.Intent;

import app.databinding.MyConsultingRecordBaseBinding;

import com.android.doctorwang.patient.viewmodel.account.ActivityMyConsultingRecordViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class MyConsultingRecordActivity extends BaseActivity<MyConsultingRecordBaseBinding, ActivityMyConsultingRecordViewModel> {
    public static final MyConsultingRecordActivity.Companion Companion = new MyConsultingRecordActivity.Companion();

    @Override
    public void bindViewModel(ActivityMyConsultingRecordViewModel viewModel) {
    }

    @Override
    public ActivityMyConsultingRecordViewModel createViewModel() {
        return new ActivityMyConsultingRecordViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * No extras are passed, so the view model works without caller input.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, MyConsultingRecordActivity.class);
            context.startActivity(intent);
        }
    }
}
