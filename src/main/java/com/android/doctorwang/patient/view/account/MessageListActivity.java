package com.android.doctorwang.patient.view.account;

import app.ui.binding.AbstractHeaderListFooterBinding;

import com.android.doctorwang.patient.viewmodel.account.ActivityMessageListViewModel;
import com.blankj.utilcode.util.BarUtils;
import com.renbevex.common.core.view.common.BaseActivity;

/**
 * There is no start helper, so callers build the intent themselves.
 */
public final class MessageListActivity extends BaseActivity<AbstractHeaderListFooterBinding, ActivityMessageListViewModel> {
    @Override
    public void bindViewModel(ActivityMessageListViewModel viewModel) {
    }

    @Override
    public ActivityMessageListViewModel createViewModel() {
        return new ActivityMessageListViewModel();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // transparentStatusBar runs after the base setup, so it acts on the window as the base left it.
        BarUtils.transparentStatusBar(this.getWindow());
    }
}
