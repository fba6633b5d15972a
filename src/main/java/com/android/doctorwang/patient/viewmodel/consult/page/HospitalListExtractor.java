/*
 * Pulls the hospital list out of a paged response, so the hospital search chain in
 * PageConsultChooseHospitalVModel can go on with plain hospital entries once the paging
 * transformers have run.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import com.android.doctorwang.patient.http.response.HospitalDetailResponse;

import app.paging.model.PaginationResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class HospitalListExtractor implements Function<PaginationResponse<List<HospitalDetailResponse>, ?>, List<HospitalDetailResponse>> {
    /**
     * Holds no state, so one shared instance serves every search.
     */
    public static final HospitalListExtractor INSTANCE = new HospitalListExtractor();

    HospitalListExtractor() {
    }

    @Override
    public final List<HospitalDetailResponse> apply(PaginationResponse<List<HospitalDetailResponse>, ?> paginationResponse) {
        return paginationResponse.getData();
    }
}
