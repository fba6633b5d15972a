/*
 * Zero-argument function returning the tab layout id; GeneralTabVModel wraps the shared INSTANCE
 * in a lazy and reads it through getLayoutId.
 */
package com.renbevex.common.core.viewmodel.common.general;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TabLayoutSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final TabLayoutSupplier INSTANCE = new TabLayoutSupplier();

    TabLayoutSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return LayoutRes.include_general_tab;
    }

}
