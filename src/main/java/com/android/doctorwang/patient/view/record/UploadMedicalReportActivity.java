/*
 * Hosts the medical report upload view model on a TwoFrameBinding layout and routes the system
 * back action to that view model.
 */
package com.android.doctorwang.patient.view.record;

import app.databinding.TwoFrameBinding;

import com.android.doctorwang.patient.viewmodel.record.ActivityUploadMedicalReportViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class UploadMedicalReportActivity extends BaseActivity<TwoFrameBinding, ActivityUploadMedicalReportViewModel> {
    @Override
    public void bindViewModel(ActivityUploadMedicalReportViewModel viewModel) {
    }

    @Override
    public ActivityUploadMedicalReportViewModel createViewModel() {
        return new ActivityUploadMedicalReportViewModel();
    }

    @Override
    public void onBackPressed() {
        getViewModel().onBackAction();
    }
}
