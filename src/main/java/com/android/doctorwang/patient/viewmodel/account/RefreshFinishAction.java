package com.android.doctorwang.patient.viewmodel.account;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.functions.Action;

/**
 * Finishes the load-more for the layout it was given. It does nothing when that layout is null,
 * which is the case for fetches from the initializer and from onResume.
 */
final class RefreshFinishAction implements Action {
    final RefreshLayout refreshLayout;
    RefreshFinishAction(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void run() {
        RefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null)
            refreshLayout.finishLoadMore();
    }
}
