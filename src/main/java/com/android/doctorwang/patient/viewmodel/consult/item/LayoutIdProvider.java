/*
 * Singleton Function0 that supplies the drug row layout resource id; invoke boxes the int, so the
 * lazy that uses it has to unbox it back to int.
 */
package com.android.doctorwang.patient.viewmodel.consult.item;

import com.android.doctorwang.patient.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutIdProvider extends Lambda implements Function0 {
    public static final LayoutIdProvider INSTANCE = new LayoutIdProvider();

    LayoutIdProvider() {
        super(0);
    }

    public final int getLayoutId() {
        return R.layout.item_health_info_drug;
    }

    @Override
    public Object invoke() {
        return getLayoutId();
    }
}
