/*
 * Tab click listener for the login tabs whose attachScrollView ignores the given scroll view; one
 * shared instance.
 */
package com.android.doctorwang.patient.viewmodel.login.activity;

import android.widget.HorizontalScrollView;

import app.pager.listener.ScrollTarget;

final class TabScrollCallback implements ScrollTarget {
    public static final TabScrollCallback INSTANCE = new TabScrollCallback();

    @Override
    public final void attachScrollView(HorizontalScrollView target) {
    }

    TabScrollCallback() {
    }
}
