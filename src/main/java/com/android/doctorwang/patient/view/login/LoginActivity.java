/*
 * Hosts the login screen: BaseActivity obtains a new ActivityLoginVModel through createViewModel.
 * Unlike its sibling screens it has no launcher, and SplashActivity opens it with its own Intent
 * when no user is logged in.
 */
package com.android.doctorwang.patient.view.login;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityLoginVModel;
import com.renbevex.common.core.view.common.BaseActivity;

import app.databinding.ActivityLoginBinding;

public final class LoginActivity extends BaseActivity<ActivityLoginBinding, ActivityLoginVModel> {
    @Override
    public ActivityLoginVModel createViewModel() {
        return new ActivityLoginVModel();
    }

    @Override
    public void bindViewModel(ActivityLoginVModel viewModel) {

    }
}
