/*
 * Shows a web page with a header bar on top, and wires both in as child view models once the view
 * is attached. The constructor fixes the layout and creates the one web view model, which holds
 * the same title ObservableField as the header, so both share one title value. The header's left
 * button goes through onBackAction, which steps back in the web history if it can and otherwise
 * finishes the activity.
 */
package com.android.doctorwang.patient.viewmodel.record;

import android.view.View;

import androidx.databinding.ObservableField;

import app.databinding.ActivityUploadMedicineRecordBinding;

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

public final class ActivityUploadMedicineRecordViewModel extends BaseViewModel<FragmentBindingHost<ActivityUploadMedicineRecordBinding>> {

    private final ObservableField<String> title = new ObservableField<>("");
    private final int layoutId;
    private final BaseWebViewModel webViewModel;

    private final GeneralHeaderVModel createHeaderViewModel() {
        GeneralHeaderVModel generalHeaderVModel = new GeneralHeaderVModel();
        generalHeaderVModel.setTitleText(this.title);
        generalHeaderVModel.getLeftVisible().set(true);
        // Zero-argument function object for the header's left tap, with super(0) giving arity 0;
        // invoke delegates to onBackAction and returns Unit.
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
                ActivityUploadMedicineRecordViewModel.this.onBackAction();
            }
        }
        generalHeaderVModel.setOnLeftClick(new LeftClickAction());
        generalHeaderVModel.setRightVisible(false);
        return generalHeaderVModel;
    }

    private final BaseWebViewModel createWebViewModel() {
        BaseWebViewModel baseWebViewModel = new BaseWebViewModel("https://www.health-portal.example/h5-patient", null, 2, null);
        baseWebViewModel.setTitle(this.title);
        return baseWebViewModel;
    }

    private final void bindChildViewModels() {
        // The binding is cast to this screen's generated type to reach its flyHeader and
        // flyContent frames; the header is rebuilt on every call, the web view model is not.
        ViewModelBinder.INSTANCE.bind(((ActivityUploadMedicineRecordBinding) getViewIF().getBinding()).flyHeader, this, createHeaderViewModel());
        ViewModelBinder.INSTANCE.bind(((ActivityUploadMedicineRecordBinding) getViewIF().getBinding()).flyContent, this, this.webViewModel);
    }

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

    public ActivityUploadMedicineRecordViewModel() {
        this.layoutId = R.layout.activity_upload_medicine_record;
        // Runs after the field initializers, so title already exists when createWebViewModel hands
        // it to the web view model.
        this.webViewModel = createWebViewModel();
    }
}
