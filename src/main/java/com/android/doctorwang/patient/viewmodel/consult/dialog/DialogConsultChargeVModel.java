/*
 * Builds the charge-choice dialog. When the view attaches, it turns each non-null price in the
 * charge info into a selectable row in a linear recycler list and checks the first row. Each row
 * calls back into this view model through its onSelected hook, which keeps one row checked and
 * records it in selectedCharge. confirm reads that row's type and price, opens the payment screen
 * when the price is above zero, and then passes the type and price to the finish callback.
 * onCancel only cancels the dialog.
 */
package com.android.doctorwang.patient.viewmodel.consult.dialog;

import android.view.View;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.ChargeInfoResponse;
import com.android.doctorwang.patient.view.consult.ConsultPayActivity;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultChargeVModel;
import com.renbevex.common.core.http.response.UserHealthRecordResponse;
import com.renbevex.common.core.viewmodel.common.widget.RecyclerVModel;

import app.databinding.DialogChargeBindingBase;
import app.viewmodel.adapter.ItemsAdapter;
import app.binding.host.DialogBindingHost;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

/**
 * 选择收费对话框
 */
public final class DialogConsultChargeVModel extends BaseViewModel<DialogBindingHost<DialogChargeBindingBase>> {

    private final ChargeInfoResponse chargeInfo;
    private final UserHealthRecordResponse record;
    private final String doctorId;
    /**
     * The layout id is resolved once, on the first getLayoutId call, by the shared provider
     * lambda, and later calls return the cached value.
     */
    private final Lazy<Integer> layoutId = LazyKt.lazy(DialogLayoutIdProvider.INSTANCE);
    /**
     * Set to the first row in loadCharges and replaced on each tap. It stays null when no price is
     * present, and then confirm does nothing.
     */
    private ItemConsultChargeVModel selectedCharge;
    private final Function2<Integer, Double, Unit> finishCallback;

    public DialogConsultChargeVModel(ChargeInfoResponse chargeInfo, UserHealthRecordResponse record, String doctorId,
                                     Function2<? super Integer, ? super Double, Unit> finishCallback) {
        this.chargeInfo = chargeInfo;
        this.record = record;
        this.doctorId = doctorId;
        // The unchecked cast narrows the wildcard types so that invoke can be called with a plain
        // Integer and Double.
        this.finishCallback = (Function2<Integer, Double, Unit>) finishCallback;
    }

    @Override
    public int getLayoutId() {
        return layoutId.getValue();
    }

    @Override
    public void onViewAttached(View view) {
        loadCharges();
    }

    /**
     * Called from onViewAttached, so the dialog binding exists when the recycler is bound into it.
     */
    private void loadCharges() {
        RecyclerVModel recyclerVModel = RecyclerVModel.FACTORY.createLinear(getContext(), 1);
        // Binds the new recycler view model into the dialog's included layout, with this view
        // model as parent, before its adapter is filled.
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().includedBinding, this, recyclerVModel);
        ItemsAdapter adapter = recyclerVModel.getAdapter();
        List<ItemConsultChargeVModel> viewModels = new ArrayList<>();

        // The order of these checks fixes the row order: text (type 3), image (0), voice (1),
        // video (2). A null price hides that option. For example, with only image and video prices
        // set there are two rows, and image is first and checked.
        if (null != chargeInfo.getWordMoney()) {
            viewModels.add(
                    createCharge(getString(R.string.str_doctor_consulting_text), chargeInfo.getWordMoney().doubleValue(), 3)
            );
        }
        if (null != chargeInfo.getImgMoney()) {
            viewModels.add(
                    createCharge(getString(R.string.str_doctor_consulting_image), chargeInfo.getImgMoney().doubleValue(), 0)
            );
        }
        if (null != chargeInfo.getVoiceMoney()) {
            viewModels.add(
                    createCharge(getString(R.string.str_doctor_consulting_voice), chargeInfo.getVoiceMoney().doubleValue(), 1)
            );
        }
        if (null != chargeInfo.getAviMoney()) {
            viewModels.add(
                    createCharge(getString(R.string.str_doctor_consulting_video), chargeInfo.getAviMoney().doubleValue(), 2)
            );
        }
        // With no rows, nothing is checked, the adapter receives nothing and selectedCharge stays
        // null.
        if (viewModels.isEmpty()) {
            return;
        }
        selectedCharge = viewModels.get(0);
        selectedCharge.getChecked().set(true);
        // Hides the divider below the last row only. With a single row, that row is both checked
        // and without a divider.
        viewModels.get(viewModels.size() - 1)
                .getDividerVisible().set(false);
        adapter.addAll(viewModels);
        adapter.submitItems();
    }

    private ItemConsultChargeVModel createCharge(String consult, double price, int type) {
        ItemConsultChargeVModel viewModel = new ItemConsultChargeVModel(consult, price, type);
        // A single-choice handler: it unchecks the previous row, checks the tapped one and records
        // it. Tapping the row that is already selected unchecks it and then checks it again, so it
        // stays selected.
        viewModel.setOnSelected(new Function1<ItemConsultChargeVModel, Unit>() {
            @Override
            public Unit invoke(ItemConsultChargeVModel vModel) {
                ItemConsultChargeVModel selected = DialogConsultChargeVModel.this.selectedCharge;
                if (null != selected) {
                    selected.getChecked().set(false);
                }
                vModel.getChecked().set(true);
                DialogConsultChargeVModel.this.selectedCharge = vModel;
                return Unit.INSTANCE;
            }
        });
        return viewModel;
    }

    public final void onCancel() {
        getViewIF().getDialog().cancel();
    }

    public final void confirm() {
        // With no selection (an empty list), the click is ignored and the finish callback is not
        // invoked.
        if (null == selectedCharge) {
            return;
        }
        int type = selectedCharge.getType();
        double price = selectedCharge.getPrice();
        // only a non-free consultation needs payment
        if (price > 1e-05) {
            ConsultPayActivity.LAUNCHER.start(getContext(), doctorId, type, price, null, record.getId());
        }
        finishCallback.invoke(type, price);
    }
}
