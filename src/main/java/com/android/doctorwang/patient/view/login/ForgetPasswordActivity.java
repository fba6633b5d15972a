/*
 * Opens the forgot-password screen. BaseActivity asks createViewModel for a new
 * ActivityForgetPasswordVModel. Callers reach the screen through the static Companion launcher,
 * whose start sends an explicit Intent with no extras, so the view model gets no input from the
 * caller.
 */
package com.android.doctorwang.patient.view.login;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityForgetPasswordVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.AbstractForgetPasswordBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForgetPasswordActivity extends BaseActivity<AbstractForgetPasswordBinding, ActivityForgetPasswordVModel> {
    @Override
    public ActivityForgetPasswordVModel createViewModel() {
        return new ActivityForgetPasswordVModel();
    }

    @Override
    public void bindViewModel(ActivityForgetPasswordVModel viewModel) {

    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(Context context) {

            context.startActivity(new Intent(context, ForgetPasswordActivity.class));
        }

        private Launcher() {
        }
    }

    /**
     * A single shared launcher, created when the class loads; callers use
     * ForgetPasswordActivity.Companion.start(context).
     */
    public static final ForgetPasswordActivity.Launcher Companion = new ForgetPasswordActivity.Launcher(null);
}
