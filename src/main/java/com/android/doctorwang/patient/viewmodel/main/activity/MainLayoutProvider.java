package com.android.doctorwang.patient.viewmodel.main.activity;

import com.android.doctorwang.patient.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity_main layout id to the lazy in ActivityMainVModel. It runs only on the
 * first getLayoutId call.
 */
final class MainLayoutProvider extends Lambda<Integer> implements Function0<Integer> {
    final public static MainLayoutProvider INSTANCE = new MainLayoutProvider();

    MainLayoutProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return Integer.valueOf(invokeValue());
    }

    public final int invokeValue() {
        return R.layout.activity_main;
    }
}
