/*
 * Finally action for a history request. It ends both the refresh and the load-more animation of
 * the layout given at construction, and does nothing when that layout is null, as it is for loads
 * started by onChatStop.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.functions.Action;

/**
 * 请求结束后结束刷新和加载状态
 */
final class RefreshCompletion implements Action {

    final RefreshLayout refreshLayout;

    RefreshCompletion(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void run() {
        RefreshLayout t = this.refreshLayout;
        if (t != null) {
            t.finishRefresh();
        }
        t = this.refreshLayout;
        if (t != null) {
            t.finishLoadMore();
        }
    }

}
