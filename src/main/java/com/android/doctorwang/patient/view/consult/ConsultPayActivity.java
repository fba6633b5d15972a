/*
 * Opens the consult payment screen. Launcher.start stores a doctor id, inquiry type, payment
 * amount, conversation id and health id under fixed keys. createViewModel reads them back in a
 * different order to build ActivityConsultPayVModel. Missing values become "" for the doctor id,
 * -1 for the inquiry type and health id, 0.0 for the payment and null for the conversation id.
 */
package com.android.doctorwang.patient.view.consult;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultPayVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.ActivityConsultPayBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsultPayActivity extends BaseActivity<ActivityConsultPayBaseBinding, ActivityConsultPayVModel> {

    public static final Launcher LAUNCHER = new Launcher((DefaultConstructorMarker) null);

    @Override
    public void bindViewModel(ActivityConsultPayVModel activityConsultPayVModel) {
        Intrinsics.checkParameterIsNotNull(activityConsultPayVModel, "viewModel");
    }

    @Override
    public ActivityConsultPayVModel createViewModel() {
        String stringExtra = getIntent().getStringExtra("doctorId");
        if (stringExtra == null) {
            stringExtra = "";
        }
        // The view model constructor takes the payment third and the health id last, which differs
        // from the order of start's parameters.
        return new ActivityConsultPayVModel(stringExtra, getIntent().getIntExtra("inquiryType", -1),
                getIntent().getDoubleExtra("payment", 0.0d), getIntent().getStringExtra("conversation_id"),
                getIntent().getIntExtra("health_id", -1));
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * healthId is boxed and may be null; a null health id is stored as a null extra, which
         * getIntExtra reads back as -1.
         */
        public final void start(Context context, String doctorId, int inquiryType, double payment, String conversationId, Integer healthId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(doctorId, "doctorId");
            Intent intent = new Intent(context, ConsultPayActivity.class);
            intent.putExtra("doctorId", doctorId);
            intent.putExtra("inquiryType", inquiryType);
            intent.putExtra("payment", payment);
            intent.putExtra("conversation_id", conversationId);
            intent.putExtra("health_id", healthId);
            context.startActivity(intent);
        }
    }
}
