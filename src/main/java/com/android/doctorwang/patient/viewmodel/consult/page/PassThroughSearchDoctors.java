/*
 * Identity function given to flatMapIterable on the search stream, splitting one emitted doctor
 * list into separate emissions. apply casts the value to List and returns that same object.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import com.android.doctorwang.patient.http.response.DoctorResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class PassThroughSearchDoctors<T, R> implements Function {
    public static final PassThroughSearchDoctors INSTANCE = new PassThroughSearchDoctors();

    PassThroughSearchDoctors() {
    }

    public final List<DoctorResponse> passThroughDoctors(List<DoctorResponse> it) {
        return it;
    }

    @Override
    public Object apply(Object value) {
        List it = (List) value;
        passThroughDoctors(it);
        return it;
    }
}
