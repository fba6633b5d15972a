/*
 * Hosts the upload view model for specified records on an ActivityUploadRecordBinding layout and
 * routes the system back action to it.
 */
package com.android.doctorwang.patient.view.record;

import app.databinding.ActivityUploadRecordBinding;

import com.android.doctorwang.patient.viewmodel.record.ActivityUploadSpecifiedRecordViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class UploadSpecifiedRecordActivity extends BaseActivity<ActivityUploadRecordBinding, ActivityUploadSpecifiedRecordViewModel> {
    @Override
    public void bindViewModel(ActivityUploadSpecifiedRecordViewModel viewModel) {
    }

    @Override
    public ActivityUploadSpecifiedRecordViewModel createViewModel() {
        return new ActivityUploadSpecifiedRecordViewModel();
    }

    @Override
    public void onBackPressed() {
        getViewModel().onBackAction();
    }
}
