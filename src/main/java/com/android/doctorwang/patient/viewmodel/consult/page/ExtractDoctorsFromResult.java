/*
 * Stateless RxJava mapper that pulls the doctor list out of a paginated response. The untyped
 * apply casts its argument to PaginationResponse and forwards it to the typed overload, so other
 * input fails with ClassCastException.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import com.android.doctorwang.patient.http.response.DoctorResponse;

import app.paging.model.PaginationResponse;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class ExtractDoctorsFromResult<T, R> implements Function {
    public static final ExtractDoctorsFromResult INSTANCE = new ExtractDoctorsFromResult();

    ExtractDoctorsFromResult() {
    }

    public final List<DoctorResponse> apply(PaginationResponse<List<DoctorResponse>, Object> it) {
        return it.getData();
    }

    @Override
    public Object apply(Object value) {
        return apply((PaginationResponse) value);
    }
}
