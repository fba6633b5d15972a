/*
 * Opens the password step of registration with the phone and code gathered earlier. Launcher.start
 * writes the phone to the "data" extra and the code to "data2". createViewModel reads both back,
 * replacing each missing one with "" before building ActivityRegisterPasswordVModel, so the keys
 * must match between the two methods.
 */
package com.android.doctorwang.patient.view.login;

import android.app.Activity;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityRegisterPasswordVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.ActivityRegisterPasswordBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterPasswordActivity extends BaseActivity<ActivityRegisterPasswordBaseBinding, ActivityRegisterPasswordVModel> {
    @Override
    public ActivityRegisterPasswordVModel createViewModel() {
        String phone = this.getIntent().getStringExtra("data");
        if (phone == null) {
            phone = "";
        }
        // Each extra defaults on its own: a launch that set only "data" gives the view model the
        // phone and an empty code.
        String code = this.getIntent().getStringExtra("data2");
        if (code == null) {
            code = "";
        }
        return new ActivityRegisterPasswordVModel(phone,code);
    }

    @Override
    public void bindViewModel(ActivityRegisterPasswordVModel viewModel) {

    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Arguments are stored as given; a null phone or code comes back as "" in createViewModel.
         */
        public final void start(Activity activity, String phone, String code) {

            Intent intent = new Intent(activity, RegisterPasswordActivity.class);
            intent.putExtra("data", phone);
            intent.putExtra("data2", code);
            activity.startActivity(intent);
        }

        private Launcher() {
        }
    }

    public static final RegisterPasswordActivity.Launcher Companion = new RegisterPasswordActivity.Launcher(null);
}
