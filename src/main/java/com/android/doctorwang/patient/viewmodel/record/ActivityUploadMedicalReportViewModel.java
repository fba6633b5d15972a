package com.android.doctorwang.patient.viewmodel.record;

import android.view.View;

import androidx.databinding.ObservableField;

import app.client.patient.main.databinding.ActivityUploadMedicalReportBinding;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;

import framework.mvvm.view.binding.host.ActivityViewInterface;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelHelper;

import l.c0.d.k_2;
import l.v;

/**
 * Hosts a header bar in flyHeader and a web page in flyContent. The header and the page share one
 * title field, so the header shows the page's title.
 */
public final class ActivityUploadMedicalReportViewModel extends BaseViewModel<ActivityViewInterface<ActivityUploadMedicalReportBinding>> {

    /**
     * Declared before webViewModel on purpose. Field initializers run in order, so
     * createWebViewModel must find this already set, not null.
     */
    private final ObservableField<String> title = new ObservableField<>("");

    private final int layoutId = R.layout.activity_upload_medical_report;

    private final BaseWebViewModel webViewModel = createWebViewModel();

    /**
     * A new header is built on each call. Only the left button shows, and it leads to
     * onBackAction.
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
                ActivityUploadMedicalReportViewModel.this.onBackAction();
            }
        }
        generalHeaderVModel.setOnLeftClick(new LeftClickAction());
        generalHeaderVModel.setRightVisible(false);
        return generalHeaderVModel;
    }

    /**
     * Reads title, so it only runs after that field is set.
     */
    private final BaseWebViewModel createWebViewModel() {
        BaseWebViewModel baseWebViewModel = new BaseWebViewModel("https://www.health-portal.example/h5-patient", null, 2, null);
        baseWebViewModel.setTitle(this.title);
        return baseWebViewModel;
    }

    /**
     * Called only from onViewAttached, after the binding exists. The header is new on each call,
     * but the web model stays the same instance.
     */
    private final void bindChildViewModels() {
        ViewModelHelper.INSTANCE.bind(((ActivityUploadMedicalReportBinding) getViewIF().getBinding()).flyHeader, this, createHeaderViewModel());
        ViewModelHelper.INSTANCE.bind(((ActivityUploadMedicalReportBinding) getViewIF().getBinding()).flyContent, this, this.webViewModel);
    }

    /**
     * The activity finishes only when the web model reports no page history.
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
}
