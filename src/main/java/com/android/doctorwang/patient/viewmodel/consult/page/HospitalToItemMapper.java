/*
 * Wraps each hospital response in an ItemConsultHospitalVModel, the per-row view model the
 * hospital list shows. It is the last per-entry step before the chain gathers the items with
 * toList.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import com.android.doctorwang.patient.http.response.HospitalDetailResponse;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultHospitalVModel;

import io.reactivex.rxjava3.functions.Function;

final class HospitalToItemMapper implements Function<HospitalDetailResponse, ItemConsultHospitalVModel> {
    public static final HospitalToItemMapper INSTANCE = new HospitalToItemMapper();

    HospitalToItemMapper() {
    }

    @Override
    public final ItemConsultHospitalVModel apply(HospitalDetailResponse hospitalDetailResponse) {
        return new ItemConsultHospitalVModel(hospitalDetailResponse);
    }
}
