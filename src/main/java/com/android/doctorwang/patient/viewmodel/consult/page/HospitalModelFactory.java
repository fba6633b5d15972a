/*
 * Supplies a fresh PageState to LazyKt.lazy, so the hospital list's paging state is built on the
 * first getPageState() call and then reused.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import app.paging.model.state.PageState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HospitalModelFactory extends Lambda<PageState> implements Function0<PageState> {
    public static final HospitalModelFactory INSTANCE = new HospitalModelFactory();

    HospitalModelFactory() {
        super(0);
    }

    @Override
    public final PageState invoke() {
        return new PageState();
    }
}
