/*
 * A zero-argument Kotlin function that creates a new PageConsultChooseHospitalVModel on each
 * invoke. kotlin.Lazy calls it once per owning view model and keeps the result for the pager and
 * the keyword search.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import com.android.doctorwang.patient.viewmodel.consult.page.PageConsultChooseHospitalVModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HospitalPageFactory extends Lambda<PageConsultChooseHospitalVModel>
        implements Function0<PageConsultChooseHospitalVModel> {
    public static final HospitalPageFactory INSTANCE = new HospitalPageFactory();

    HospitalPageFactory() {
        super(0);
    }

    @Override
    public final PageConsultChooseHospitalVModel invoke() {
        return new PageConsultChooseHospitalVModel();
    }
}
