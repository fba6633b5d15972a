/*
 * A zero-argument Kotlin function that builds a new PageConsultChooseDotVModel. The kotlin.Lazy
 * field that holds it caches the result, so each owning view model runs invoke at most once.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import com.android.doctorwang.patient.viewmodel.consult.page.PageConsultChooseDotVModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DotPageFactory extends Lambda<PageConsultChooseDotVModel>
        implements Function0<PageConsultChooseDotVModel> {
    public static final DotPageFactory INSTANCE = new DotPageFactory();

    DotPageFactory() {
        super(0);
    }

    @Override
    public final PageConsultChooseDotVModel invoke() {
        return new PageConsultChooseDotVModel();
    }
}
