/*
 * A zero-argument Kotlin function that supplies the consult choose-doctor activity layout id;
 * invoke boxes the int from layoutId so a kotlin.Lazy of Integer can cache it.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import com.android.doctorwang.patient.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutIdProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final LayoutIdProvider INSTANCE = new LayoutIdProvider();

    LayoutIdProvider() {
        super(0);
    }

    public final int layoutId() {
        return R.layout.activity_consult_choose_doctor;
    }

    @Override
    public Integer invoke() {
        return layoutId();
    }
}
