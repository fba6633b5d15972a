/*
 * Pulls the doctor list out of a paged response so that loadDoctors can flatten it into single
 * doctors once the page handler transform has run.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import com.android.doctorwang.patient.http.response.DoctorResponse;

import app.paging.model.PaginationResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class DoctorListExtractor implements Function<PaginationResponse<List<DoctorResponse>, ?>, List<DoctorResponse>> {
    public static final DoctorListExtractor INSTANCE = new DoctorListExtractor();

    @Override
    public final List<DoctorResponse> apply(PaginationResponse<List<DoctorResponse>, ?> response) {
        return response.getData();
    }
}
