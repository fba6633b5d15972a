/*
 * Turns a male or female choice into an integer code and hands it straight to the callback
 * supplied at construction. The page does no setup when its view attaches and keeps no state of
 * its own.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement;

import android.view.View;

import com.android.doctorwang.patient.R;

import app.databinding.AbstractPageGenderBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import app.binding.host.BindingHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageGenderViewModel extends BaseViewModel<BindingHost<AbstractPageGenderBinding>> {

    private final Function1<? super Integer, Unit> nextStepCallback;

    private final int layoutId;

    public PageGenderViewModel(Function1<? super Integer, Unit> nextStepCallback) {
        super();
        this.nextStepCallback = nextStepCallback;
        this.layoutId = R.layout.page_improvement_gender;
    }

    @Override
    public void onViewAttached(View view) {
        // do nothing
    }

    /**
     * Male maps to code 1 and female to 2, and the callback's receivers depend on these codes.
     */
    public final void selectGender(boolean isMale) {
        // Each call invokes the callback immediately, so repeated taps deliver the code once per
        // tap.
        nextStepCallback.invoke(isMale ? 1 : 2);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

}
