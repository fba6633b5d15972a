/*
 * Supplies the search header's layout resource id as a zero-argument function, so
 * ItemConsultSearchHeaderVModel can pass the shared INSTANCE to a Kotlin lazy and read the id on
 * first use.
 */
package com.android.doctorwang.patient.viewmodel.consult.item;

import com.android.doctorwang.patient.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchHeaderLayoutIdProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final SearchHeaderLayoutIdProvider INSTANCE = new SearchHeaderLayoutIdProvider();

    SearchHeaderLayoutIdProvider() {
        // Arity 0 matches Function0. invoke boxes the id returned by layoutId().
        super(0);
    }

    public final int layoutId() {
        return R.layout.item_consult_search_header;
    }

    @Override
    public Integer invoke() {
        return Integer.valueOf(layoutId());
    }
}
