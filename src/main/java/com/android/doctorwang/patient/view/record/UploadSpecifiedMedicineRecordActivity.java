/*
 * Hosts the upload view model for specified medicine records on a FlyDualFrameBinding layout and
 * routes the system back action to it.
 */
package com.android.doctorwang.patient.view.record;

import app.databinding.FlyDualFrameBinding;

import com.android.doctorwang.patient.viewmodel.record.ActivityUploadSpecifiedMedicineRecordViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class UploadSpecifiedMedicineRecordActivity extends BaseActivity<FlyDualFrameBinding, ActivityUploadSpecifiedMedicineRecordViewModel> {
    @Override
    public ActivityUploadSpecifiedMedicineRecordViewModel createViewModel() {
        return new ActivityUploadSpecifiedMedicineRecordViewModel();
    }

    @Override
    public void bindViewModel(ActivityUploadSpecifiedMedicineRecordViewModel viewModel) {
    }

    @Override
    public void onBackPressed() {
        getViewModel().onBackAction();
    }
}
