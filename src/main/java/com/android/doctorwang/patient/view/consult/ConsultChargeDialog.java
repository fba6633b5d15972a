/*
 * Shows a consult charge dialog built from a charge info response, a user health record and a
 * doctor id. The constructor stores these along with a finish callback. getViewModel passes all
 * four into a new DialogConsultChargeVModel on every call, so the dialog's working state lives in
 * that view model. The callback is invoked with an Integer and a Double.
 */
package com.android.doctorwang.patient.view.consult;

import android.content.Context;

import com.android.doctorwang.patient.http.response.ChargeInfoResponse;
import com.android.doctorwang.patient.viewmodel.consult.dialog.DialogConsultChargeVModel;
import com.renbevex.common.core.http.response.UserHealthRecordResponse;

import app.databinding.DialogChargeBindingBase;

import app.viewmodel.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConsultChargeDialog extends BaseDialog<DialogChargeBindingBase, DialogConsultChargeVModel> {

    private final ChargeInfoResponse chargeInfo;
    private final String doctorId;
    /**
     * The constructor narrows the wildcard type with an unchecked cast; the function only consumes
     * Integer and Double arguments.
     */
    private final Function2<Integer, Double, Unit> finishCallback;
    private final UserHealthRecordResponse healthRecord;
    private final int marginBottom;
    private final int marginTop;

    public ConsultChargeDialog(Context context, ChargeInfoResponse chargeInfo, UserHealthRecordResponse record, String doctorId, Function2<? super Integer, ? super Double, Unit> finishCallback) {
        // The base constructor runs before the null checks below, so it receives the context
        // before any argument is validated.
        super(context, 0, 2, null);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(chargeInfo, "chargeInfo");
        Intrinsics.checkParameterIsNotNull(record, "record");
        Intrinsics.checkParameterIsNotNull(doctorId, "doctorId");
        Intrinsics.checkParameterIsNotNull(finishCallback, "finishCallback");
        this.chargeInfo = chargeInfo;
        this.healthRecord = record;
        this.doctorId = doctorId;
        this.finishCallback = (Function2<Integer, Double, Unit>) finishCallback;
        // Both margins are fixed at -1 and handed back unchanged by getMarginTop and
        // getMarginBottom.
        this.marginTop = -1;
        this.marginBottom = -1;
    }

    @Override
    public DialogConsultChargeVModel getViewModel() {
        return new DialogConsultChargeVModel(this.chargeInfo, this.healthRecord, this.doctorId, this.finishCallback);
    }

    @Override
    public void bindViewModel(DialogConsultChargeVModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
    }

    @Override
    protected int getMarginBottom() {
        return this.marginBottom;
    }

    @Override
    protected int getMarginTop() {
        return this.marginTop;
    }
}
