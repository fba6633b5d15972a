package com.android.doctorwang.patient.viewmodel.record;

import android.view.View;

import androidx.databinding.ObservableField;

import app.client.patient.main.databinding.ActivityUploadSpecifiedMedicineRecordBinding;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;

import framework.mvvm.view.binding.host.ActivityViewInterface;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelHelper;

import l.c0.d.k_2;
import l.v;

/**
 * Header plus web page. Its header also carries a save label on the right button.
 */
public final class ActivityUploadSpecifiedMedicineRecordViewModel extends BaseViewModel<ActivityViewInterface<ActivityUploadSpecifiedMedicineRecordBinding>> {

    /**
     * Assigned before the constructor body, so the web model made there gets this same field.
     */
    private final ObservableField<String> title = new ObservableField<>("");
    private final int layoutId;
    private final BaseWebViewModel webViewModel;

    /**
     * The left button leads to onBackAction. The right button gets the save text but starts
     * hidden, so nothing shows until its visibility changes.
     */
    private final GeneralHeaderVModel createHeaderViewModel() {
        GeneralHeaderVModel generalHeaderVModel = new GeneralHeaderVModel();
        generalHeaderVModel.setTitleText(this.title);
        generalHeaderVModel.getLeftVisible().b(true);
        final class LeftClickAction extends l.c0.d.l_2 implements l.c0.c.a {
            LeftClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                handleClick();
                return v.a;
            }

            public final void handleClick() {
                ActivityUploadSpecifiedMedicineRecordViewModel.this.onBackAction();
            }
        }
        generalHeaderVModel.setOnLeftClick(new LeftClickAction());
        generalHeaderVModel.getRightText().d(generalHeaderVModel.getString(R.string.str_record_save));
        generalHeaderVModel.setRightVisible(false);
        return generalHeaderVModel;
    }

    private final BaseWebViewModel createWebViewModel() {
        BaseWebViewModel baseWebViewModel = new BaseWebViewModel("https://www.health-portal.example/h5-patient", null, 2, null);
        baseWebViewModel.setTitle(this.title);
        return baseWebViewModel;
    }

    /**
     * Only runs from onViewAttached. The header is rebuilt on each call, while the web model is
     * created once.
     */
    private final void bindChildViewModels() {
        ViewModelHelper.INSTANCE.bind(((ActivityUploadSpecifiedMedicineRecordBinding) getViewIF().getBinding()).flyHeader, this, createHeaderViewModel());
        ViewModelHelper.INSTANCE.bind(((ActivityUploadSpecifiedMedicineRecordBinding) getViewIF().getBinding()).flyContent, this, this.webViewModel);
    }

    /**
     * Only closes the activity when the web model says it cannot go back.
     */
    public final void onBackAction() {
        if (this.webViewModel.canGoBack2()) {
            this.webViewModel.canGoBack2();
        } else {
            getViewIF().getActivity().finish();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewAttached(View view) {
        k_2.b(view, "view");
        bindChildViewModels();
    }

    /**
     * Field initializers have run by now, so title is set before createWebViewModel reads it.
     */
    public ActivityUploadSpecifiedMedicineRecordViewModel() {
        this.layoutId = R.layout.activity_upload_specified_medicine_record;
        this.webViewModel = createWebViewModel();
    }
}
