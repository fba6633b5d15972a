/*
 * Identity function for flatMapIterable in the consulting record chain. Returning the list as it
 * is makes RxJava emit each record separately, so each can be mapped to its own item view model.
 */
package com.android.doctorwang.patient.viewmodel.consulting;

import com.android.doctorwang.patient.http.response.ConsultingRecordResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class RecordListPassThrough implements Function<List<ConsultingRecordResponse>, List<ConsultingRecordResponse>> {
    public static final RecordListPassThrough INSTANCE = new RecordListPassThrough();

    RecordListPassThrough() {
    }

    public final List<ConsultingRecordResponse> passThrough(List<ConsultingRecordResponse> list) {
        return list;
    }

    @Override
    public List<ConsultingRecordResponse> apply(List<ConsultingRecordResponse> list) {
        // The passThrough call leaves the list untouched, and apply returns that same instance.
        passThrough(list);
        return list;
    }
}
