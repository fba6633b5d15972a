/*
 * Identity function for flatMapIterable in the hospital search chain. Returning the list as it is
 * makes RxJava emit each hospital separately, so every entry can be mapped to its own item view
 * model.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import com.android.doctorwang.patient.http.response.HospitalDetailResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class HospitalListPassThrough implements Function<List<HospitalDetailResponse>, List<HospitalDetailResponse>> {
    public static final HospitalListPassThrough INSTANCE = new HospitalListPassThrough();

    HospitalListPassThrough() {
    }

    public final List<HospitalDetailResponse> passThrough(List<HospitalDetailResponse> list) {
        return list;
    }

    @Override
    public List<HospitalDetailResponse> apply(List<HospitalDetailResponse> list) {
        // The passThrough call leaves the list untouched, and apply returns that same instance.
        passThrough(list);
        return list;
    }
}
