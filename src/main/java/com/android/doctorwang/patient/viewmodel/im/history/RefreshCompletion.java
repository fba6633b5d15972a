package com.android.doctorwang.patient.viewmodel.im.history;

import g.k.a.b.c.b.f_2;

import io.reactivex.rxjava3.functions.Action;

/**
 * 请求结束后结束刷新和加载状态
 */
final class RefreshCompletion implements Action {

    final f_2 refreshLayout;

    RefreshCompletion(f_2 refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void run() {
        f_2 t = this.refreshLayout;
        if (t != null) {
            t.b();
        }
        t = this.refreshLayout;
        if (t != null) {
            t.a();
        }
    }

}
