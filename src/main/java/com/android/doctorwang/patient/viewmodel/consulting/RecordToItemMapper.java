/*
 * Turns each consulting record response into an ItemConsultingRecordViewModel, one row of the
 * record list. The chain then gathers these rows into a page with toList.
 */
package com.android.doctorwang.patient.viewmodel.consulting;

import com.android.doctorwang.patient.http.response.ConsultingRecordResponse;

import io.reactivex.rxjava3.functions.Function;

final class RecordToItemMapper implements Function<ConsultingRecordResponse, ItemConsultingRecordViewModel> {
    public static final RecordToItemMapper INSTANCE = new RecordToItemMapper();

    RecordToItemMapper() {
    }

    @Override
    public final ItemConsultingRecordViewModel apply(ConsultingRecordResponse consultingRecordResponse) {
        return new ItemConsultingRecordViewModel(consultingRecordResponse);
    }
}
