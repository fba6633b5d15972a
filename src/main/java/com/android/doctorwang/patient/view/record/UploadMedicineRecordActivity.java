/*
 * Hosts the medicine record upload view model on its own binding and routes the system back action
 * to that view model.
 */
package com.android.doctorwang.patient.view.record;

import app.databinding.ActivityUploadMedicineRecordBinding;

import com.android.doctorwang.patient.viewmodel.record.ActivityUploadMedicineRecordViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

public final class UploadMedicineRecordActivity extends BaseActivity<ActivityUploadMedicineRecordBinding, ActivityUploadMedicineRecordViewModel> {
    @Override
    public void bindViewModel(ActivityUploadMedicineRecordViewModel viewModel) {
    }

    @Override
    public ActivityUploadMedicineRecordViewModel createViewModel() {
        return new ActivityUploadMedicineRecordViewModel();
    }

    @Override
    public void onBackPressed() {
        getViewModel().onBackAction();
    }
}
