package com.android.doctorwang.patient.viewmodel.consulting;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.functions.Action;

/**
 * Calls finishRefresh() and then finishLoadMore() on the given layout, in that order. A null layout skips both calls.
 */
final class RefreshFinishAction implements Action {
    final RefreshLayout refreshLayout;

    RefreshFinishAction(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void run() {
        RefreshLayout layout = this.refreshLayout;
        if (layout != null) {
            layout.finishRefresh();
        }
        RefreshLayout layoutAgain = this.refreshLayout;
        if (layoutAgain != null) {
            layoutAgain.finishLoadMore();
        }
    }
}
