package com.android.doctorwang.patient.viewmodel.record;

import android.view.View;

import androidx.databinding.ObservableField;

import app.client.patient.main.databinding.ActivityUploadSpecifiedRecordBinding;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;

import framework.mvvm.view.binding.host.ActivityViewInterface;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelHelper;

import l.c0.d.k_2;
import l.v;

/**
 * Header plus web page, with the save label ready on the hidden right button.
 */
public final class ActivityUploadSpecifiedRecordViewModel extends BaseViewModel<ActivityViewInterface<ActivityUploadSpecifiedRecordBinding>> {

    private final ObservableField<String> title = new ObservableField<>("");
    private final int layoutId = R.layout.activity_upload_specified_record;
    /**
     * Must stay below title. Initializers run top to bottom, and createWebViewModel reads title.
     */
    private final BaseWebViewModel webViewModel = createWebViewModel();

    /**
     * The left button leads to onBackAction. The save text is set, but the right button is hidden.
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
                ActivityUploadSpecifiedRecordViewModel.this.onBackAction();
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
     * Only runs from onViewAttached, once the binding exists. A new header each time, the same web
     * model.
     */
    private final void bindChildViewModels() {
        ViewModelHelper.INSTANCE.bind(((ActivityUploadSpecifiedRecordBinding) getViewIF().getBinding()).flyHeader, this, createHeaderViewModel());
        ViewModelHelper.INSTANCE.bind(((ActivityUploadSpecifiedRecordBinding) getViewIF().getBinding()).flyContent, this, this.webViewModel);
    }

    /**
     * Finishes the activity only when the web model reports no history.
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
