/*
 * Singleton Function0 used as a lazy initializer: each invoke makes a fresh PageState, and the
 * lazy that wraps it keeps the first one for the page.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import app.paging.model.state.PageState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChooseDotServiceFactory extends Lambda<PageState> implements Function0<PageState> {
    public static final ChooseDotServiceFactory INSTANCE = new ChooseDotServiceFactory();

    ChooseDotServiceFactory() {
        super(0);
    }

    @Override
    public final PageState invoke() {
        return new PageState();
    }
}
