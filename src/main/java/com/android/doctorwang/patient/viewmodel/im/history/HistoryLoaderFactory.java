/*
 * Kotlin lazy initializer for ChatHistoryContentViewModel's PageState. One stateless instance is
 * shared, and each invoke returns a new PageState, so view models never share paging state.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import app.paging.model.state.PageState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HistoryLoaderFactory extends Lambda<PageState> implements Function0<PageState> {

    public static final HistoryLoaderFactory instance = new HistoryLoaderFactory();

    HistoryLoaderFactory() {
        super(0);
    }

    @Override
    public final PageState invoke() {
        return new PageState();
    }

}
