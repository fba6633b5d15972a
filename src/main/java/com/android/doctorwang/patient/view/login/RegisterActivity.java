/*
 * Opens the registration screen. createViewModel hands BaseActivity a fresh ActivityRegisterVModel
 * built with no arguments. The static Companion launcher starts the screen from any Context with
 * an explicit Intent that carries no extras.
 */
package com.android.doctorwang.patient.view.login;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityRegisterVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.ActivityRegisterBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterActivity extends BaseActivity<ActivityRegisterBinding, ActivityRegisterVModel> {
    @Override
    public ActivityRegisterVModel createViewModel() {
        return new ActivityRegisterVModel();
    }

    @Override
    public void bindViewModel(ActivityRegisterVModel viewModel) {

    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Passes no phone or code, unlike the later registration steps, which read those values
         * from Intent extras.
         */
        public final void start(Context context) {

            context.startActivity(new Intent(context, RegisterActivity.class));
        }

        private Launcher() {
        }
    }

    public static final RegisterActivity.Launcher Companion = new RegisterActivity.Launcher(null);
}
