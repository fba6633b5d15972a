/*
 * Opens the change-password screen and pairs it with its view model. BaseActivity calls
 * createViewModel for a fresh ActivityChangePasswordVModel. Callers enter through the static
 * Companion launcher, which starts the activity with a plain explicit Intent that carries no
 * extras.
 */
package com.android.doctorwang.patient.view.login;

import android.content.Context;
import android.content.Intent;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityChangePasswordVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.AbstractChangePasswordBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChangePasswordActivity extends BaseActivity<AbstractChangePasswordBinding, ActivityChangePasswordVModel> {
    @Override
    public ActivityChangePasswordVModel createViewModel() {
        return new ActivityChangePasswordVModel();
    }

    @Override
    public void bindViewModel(ActivityChangePasswordVModel viewModel) {

    }

    public static final class Launcher {
        /**
         * Takes a marker argument it never reads and delegates to the private constructor.
         * Companion is built through this path, once, when the class loads.
         */
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, ChangePasswordActivity.class));
        }

        private Launcher() {
        }
    }

    public static final ChangePasswordActivity.Launcher Companion = new ChangePasswordActivity.Launcher(null);
}
