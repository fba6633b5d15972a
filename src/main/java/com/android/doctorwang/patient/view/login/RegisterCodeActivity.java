/*
 * Opens the registration code step for a given phone number. Launcher.start stores the phone under
 * the "data" extra, and createViewModel reads it back from the launching Intent to build
 * ActivityRegisterCodeVModel, so both sides must use the same key.
 */
package com.android.doctorwang.patient.view.login;

import android.app.Activity;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityRegisterCodeVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.ActivityRegisterCodeBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterCodeActivity extends BaseActivity<ActivityRegisterCodeBinding, ActivityRegisterCodeVModel> {
    @Override
    public ActivityRegisterCodeVModel createViewModel() {
        String phone = this.getIntent().getStringExtra("data");
        // getStringExtra returns null when the extra is missing; substituting "" means the view
        // model always receives a non-null phone.
        if (phone == null) {
            phone = "";
        }

        return new ActivityRegisterCodeVModel(phone);
    }

    @Override
    public void bindViewModel(ActivityRegisterCodeVModel viewModel) {

    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Needs an Activity, not just any Context, to start from.
         */
        public final void start(Activity activity, String phone) {

            Intent intent = new Intent(activity, RegisterCodeActivity.class);
            intent.putExtra("data", phone);
            activity.startActivity(intent);
        }

        private Launcher() {
        }
    }

    public static final RegisterCodeActivity.Launcher Companion = new RegisterCodeActivity.Launcher(null);
}
