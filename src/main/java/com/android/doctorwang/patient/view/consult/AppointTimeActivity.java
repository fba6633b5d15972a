/*
 * Opens the appointment-time screen. Launcher.start packs a doctor id, order id, inquiry type,
 * health id and conversation id into an Intent under fixed keys. createViewModel reads the same
 * keys back to build ActivityAppointTimeVModel. The key strings in start and createViewModel must
 * stay identical, or the view model gets only defaults.
 */
package com.android.doctorwang.patient.view.consult;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityAppointTimeVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.ActivityAppointTimeBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppointTimeActivity extends BaseActivity<ActivityAppointTimeBinding, ActivityAppointTimeVModel> {

    /**
     * Shared launcher instance, so callers start the screen through it instead of building the
     * Intent themselves.
     */
    public static final Launcher LAUNCHER = new Launcher((DefaultConstructorMarker) null);

    @Override
    public void bindViewModel(ActivityAppointTimeVModel activityAppointTimeVModel) {
        Intrinsics.checkParameterIsNotNull(activityAppointTimeVModel, "viewModel");
    }

    @Override
    public ActivityAppointTimeVModel createViewModel() {
        // A missing doctorId becomes an empty string, so the view model always gets a non-null id.
        // Missing int extras become -1, while a missing conversation_id stays null.
        String doctorId = getIntent().getStringExtra("doctorId");
        if (doctorId == null) {
            doctorId = "";
        }
        return new ActivityAppointTimeVModel(doctorId, getIntent().getIntExtra("order_id", -1),
                getIntent().getIntExtra("inquiryType", -1), getIntent().getIntExtra("health_id", -1),
                getIntent().getStringExtra("conversation_id"));
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Only context and doctorId are checked and throw if null; conversationId may be null and
         * is stored as such.
         */
        public final void start(Context context, String doctorId, int orderId, int inquiryType, int healthId, String conversationId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(doctorId, "doctorId");
            Intent intent = new Intent(context, AppointTimeActivity.class);
            intent.putExtra("doctorId", doctorId);
            intent.putExtra("order_id", orderId);
            intent.putExtra("inquiryType", inquiryType);
            intent.putExtra("health_id", healthId);
            intent.putExtra("conversation_id", conversationId);
            context.startActivity(intent);
        }
    }
}
