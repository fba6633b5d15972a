/*
 * Presents a web page beneath a header bar whose left button acts as back and whose right slot is
 * labelled for saving but kept hidden. On attach, the header and the single web view model are
 * bound into the flyHeader and flyContent frames of the dual-frame binding. Both children hold the
 * same title ObservableField, so they share one title value. Back prefers the web history and
 * finishes the activity only when that history is empty.
 */
package com.android.doctorwang.patient.viewmodel.record;

import android.view.View;

import androidx.databinding.ObservableField;

import app.databinding.FlyDualFrameBinding;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;


import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import app.binding.host.FragmentBindingHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityUploadSpecifiedMedicineRecordViewModel extends BaseViewModel<FragmentBindingHost<FlyDualFrameBinding>> {

    private final ObservableField<String> title = new ObservableField<>("");
    private final int layoutId;
    private final BaseWebViewModel webViewModel;

    private final GeneralHeaderVModel createHeaderViewModel() {
        GeneralHeaderVModel generalHeaderVModel = new GeneralHeaderVModel();
        generalHeaderVModel.setTitleText(this.title);
        generalHeaderVModel.getLeftVisible().set(true);
        final class LeftClickAction extends Lambda implements Function0 {
            LeftClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                ActivityUploadSpecifiedMedicineRecordViewModel.this.onBackAction();
            }
        }
        generalHeaderVModel.setOnLeftClick(new LeftClickAction());
        // The right label is read from the save string resource through the header itself;
        // setRightVisible(false) on the next line then keeps that button hidden.
        generalHeaderVModel.getRightText().set(generalHeaderVModel.getString(R.string.str_record_save));
        generalHeaderVModel.setRightVisible(false);
        return generalHeaderVModel;
    }

    private final BaseWebViewModel createWebViewModel() {
        BaseWebViewModel baseWebViewModel = new BaseWebViewModel("https://www.health-portal.example/h5-patient", null, 2, null);
        baseWebViewModel.setTitle(this.title);
        return baseWebViewModel;
    }

    private final void bindChildViewModels() {
        ViewModelBinder.INSTANCE.bind(((FlyDualFrameBinding) getViewIF().getBinding()).flyHeader, this, createHeaderViewModel());
        ViewModelBinder.INSTANCE.bind(((FlyDualFrameBinding) getViewIF().getBinding()).flyContent, this, this.webViewModel);
    }

    /**
     * Public, so the same rule serves the header's left tap and any outside caller: while the web
     * view has history it goes back one page, and with none it finishes the activity.
     */
    public final void onBackAction() {
        if (this.webViewModel.canGoBack()) {
            this.webViewModel.goBack();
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
        Intrinsics.checkParameterIsNotNull(view, "view");
        bindChildViewModels();
    }

    public ActivityUploadSpecifiedMedicineRecordViewModel() {
        this.layoutId = R.layout.activity_upload_specified_medicine_record;
        // Assigned here, after the field initializers, so the shared title exists before
        // createWebViewModel uses it.
        this.webViewModel = createWebViewModel();
    }
}
