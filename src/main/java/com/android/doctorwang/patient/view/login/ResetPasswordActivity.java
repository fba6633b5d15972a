/*
 * Opens the reset-password screen for a phone number and a code. Launcher.start packs the phone
 * into the "data" extra and the code into "data2". createViewModel unpacks them, turning any
 * absent value into "", to build ActivityResetPasswordVModel. Unlike the registration password
 * step, this launcher accepts any Context.
 */
package com.android.doctorwang.patient.view.login;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityResetPasswordVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.AbstractResetPasswordBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResetPasswordActivity extends BaseActivity<AbstractResetPasswordBinding, ActivityResetPasswordVModel> {
    @Override
    public ActivityResetPasswordVModel createViewModel() {
        // Uses the same keys as Launcher.start below; changing one without the other leaves the
        // view model with empty strings.
        String phone = this.getIntent().getStringExtra("data");
        if (phone == null) {
            phone = "";
        }
        String code = this.getIntent().getStringExtra("data2");
        if (code == null) {
            code = "";
        }
        return new ActivityResetPasswordVModel(phone,code);
    }

    @Override
    public void bindViewModel(ActivityResetPasswordVModel viewModel) {

    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(Context context, String phone, String code) {
            Intent intent = new Intent(context, ResetPasswordActivity.class);
            intent.putExtra("data", phone);
            intent.putExtra("data2", code);
            context.startActivity(intent);
        }

        private Launcher() {
        }
    }

    public static final ResetPasswordActivity.Launcher Companion = new ResetPasswordActivity.Launcher(null);
}
