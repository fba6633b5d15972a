/*
 * A web view model that passes null for both base constructor arguments and leaves page-finished
 * handling to the base class.
 */
package com.android.doctorwang.patient.viewmodel;

import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;

public final class WebViewModel extends BaseWebViewModel {

    protected WebViewModel() {
        super(null, null);
    }

    @Override
    public void onPageFinished(String s) {
        super.onPageFinished(s);
    }
}
