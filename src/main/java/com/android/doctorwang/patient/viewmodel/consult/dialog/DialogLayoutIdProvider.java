/*
 * Supplies the charge dialog's layout resource id as a zero-argument function, so
 * DialogConsultChargeVModel can pass the single INSTANCE to a Kotlin lazy and read the id on first
 * use.
 */
package com.android.doctorwang.patient.viewmodel.consult.dialog;

import com.android.doctorwang.patient.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DialogLayoutIdProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final DialogLayoutIdProvider INSTANCE = new DialogLayoutIdProvider();

    DialogLayoutIdProvider() {
        // Arity 0 matches Function0. invoke boxes the id returned by layoutId().
        super(0);
    }

    public final int layoutId() {
        return R.layout.dialog_consult_charge;
    }

    @Override
    public Integer invoke() {
        return Integer.valueOf(layoutId());
    }
}
