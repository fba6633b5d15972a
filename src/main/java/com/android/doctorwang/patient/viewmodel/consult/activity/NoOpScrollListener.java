/*
 * A stateless ScrollTarget that ignores the scroll view it is given, installed as the tab strip's
 * click listener through one shared instance.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import android.widget.HorizontalScrollView;

import app.pager.listener.ScrollTarget;

final class NoOpScrollListener implements ScrollTarget {
    public static final NoOpScrollListener INSTANCE = new NoOpScrollListener();

    @Override
    public final void attachScrollView(HorizontalScrollView scrollView) {
        // do nothing
    }

}
