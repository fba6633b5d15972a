/*
 * Identity mapper for flatMapIterable: it hands the doctor list back unchanged so each element is
 * emitted on its own. The typed helper's result is ignored, and apply returns its own cast
 * argument.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import com.android.doctorwang.patient.http.response.DoctorResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class PassThroughDoctors<T, R> implements Function {
    public static final PassThroughDoctors INSTANCE = new PassThroughDoctors();

    PassThroughDoctors() {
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
