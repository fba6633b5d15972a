/*
 * Displays a web page below a header bar, binding both into the two frames of the upload-record
 * binding once the view attaches. The header and the web view model are handed one shared title
 * ObservableField. The right slot is labelled for saving and hidden, and the left button calls
 * onBackAction, which goes back in the web history before it falls back to finishing the activity.
 */
package com.android.doctorwang.patient.viewmodel.record;

import android.view.View;

import androidx.databinding.ObservableField;

import app.databinding.ActivityUploadRecordBinding;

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

public final class ActivityUploadSpecifiedRecordViewModel extends BaseViewModel<FragmentBindingHost<ActivityUploadRecordBinding>> {

    private final ObservableField<String> title = new ObservableField<>("");
    private final int layoutId = R.layout.activity_upload_specified_record;
    /**
     * Field initializers run top to bottom, so title already holds its empty string by the time
     * createWebViewModel passes it on; moving this line above title would hand over null.
     */
    private final BaseWebViewModel webViewModel = createWebViewModel();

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
                ActivityUploadSpecifiedRecordViewModel.this.onBackAction();
            }
        }
        generalHeaderVModel.setOnLeftClick(new LeftClickAction());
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
        ViewModelBinder.INSTANCE.bind(((ActivityUploadRecordBinding) getViewIF().getBinding()).flyHeader, this, createHeaderViewModel());
        ViewModelBinder.INSTANCE.bind(((ActivityUploadRecordBinding) getViewIF().getBinding()).flyContent, this, this.webViewModel);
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
        // Fails on a null view before anything is bound; binding goes through getViewIF(), so it
        // happens here rather than in a constructor.
        Intrinsics.checkParameterIsNotNull(view, "view");
        bindChildViewModels();
    }
}
