/*
 * Supplies the login layout resource id as a boxed Integer through invoke, for the lazy layoutId
 * field of ActivityLoginVModel; one shared instance is used.
 */
package com.android.doctorwang.patient.viewmodel.login.activity;

import com.android.doctorwang.patient.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutIdProvider extends Lambda implements Function0 {
    public static final LayoutIdProvider INSTANCE = new LayoutIdProvider();

    public final int getLayoutId() {
        return R.layout.activity_login;
    }
    LayoutIdProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return this.getLayoutId();
    }
}
