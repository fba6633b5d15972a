/*
 * Hosts a web page under a header bar whose left button works as back. When the view attaches, a
 * freshly built header goes into the flyHeader frame and the single web view model into
 * flyContent. The header and the web view model are given the same title ObservableField, so they
 * share one title value. Back walks the web history first and finishes the activity only when no
 * history is left.
 */
package com.android.doctorwang.patient.viewmodel.record;

import android.view.View;

import androidx.databinding.ObservableField;

import app.databinding.TwoFrameBinding;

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

public final class ActivityUploadMedicalReportViewModel extends BaseViewModel<FragmentBindingHost<TwoFrameBinding>> {

    private final ObservableField<String> title = new ObservableField<>("");

    private final int layoutId = R.layout.activity_upload_medical_report;

    /**
     * Set during field initialization, which works because title is declared above and already
     * holds its empty string when createWebViewModel reads it.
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
                ActivityUploadMedicalReportViewModel.this.onBackAction();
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
        ViewModelBinder.INSTANCE.bind(((TwoFrameBinding) getViewIF().getBinding()).flyHeader, this, createHeaderViewModel());
        ViewModelBinder.INSTANCE.bind(((TwoFrameBinding) getViewIF().getBinding()).flyContent, this, this.webViewModel);
    }

    /**
     * Example: open page A, then page B; the first back returns to A, and the second finds no
     * history and finishes the activity.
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
        // getViewIF() needs the attached view, so binding waits for this callback; each attach
        // builds a new header but reuses the same webViewModel.
        bindChildViewModels();
    }
}
