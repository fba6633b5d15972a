/*
 * Returns the list unchanged; flatMapIterable uses it to emit the list's doctors one at a time.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import com.android.doctorwang.patient.http.response.DoctorResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class ListIdentityFunction implements Function<List<DoctorResponse>, List<DoctorResponse>> {
    public static final ListIdentityFunction INSTANCE = new ListIdentityFunction();

    @Override
    public final List<DoctorResponse> apply(List<DoctorResponse> it) {
        return it;
    }
}
