/*
 * Takes the record list out of a paged response once the paging transformers have run, so
 * ConsultingContentViewModel's chain can split it into single records for mapping.
 */
package com.android.doctorwang.patient.viewmodel.consulting;

import com.android.doctorwang.patient.http.response.ConsultingRecordResponse;

import app.paging.model.PaginationResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class RecordListExtractor implements Function<PaginationResponse<List<ConsultingRecordResponse>, ?>, List<ConsultingRecordResponse>> {
    /**
     * Holds no state, so one shared instance serves every load.
     */
    public static final RecordListExtractor INSTANCE = new RecordListExtractor();

    RecordListExtractor() {
    }

    @Override
    public final List<ConsultingRecordResponse> apply(PaginationResponse<List<ConsultingRecordResponse>, ?> paginationResponse) {
        return paginationResponse.getData();
    }
}
