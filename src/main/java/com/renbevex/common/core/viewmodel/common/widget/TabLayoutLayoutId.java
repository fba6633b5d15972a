/*
 * Function object that yields the tab layout's resource id as a boxed Integer. TabLayoutVModel
 * passes INSTANCE to a lazy holder and unboxes the value through Number in getLayoutId.
 */
package com.renbevex.common.core.viewmodel.common.widget;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TabLayoutLayoutId extends Lambda implements Function0 {
    public static final TabLayoutLayoutId INSTANCE;

    public final int getLayoutId() {
        return LayoutRes.widget_tab_layout;
    }

    TabLayoutLayoutId() {
        super(0);
    }

    static {
        TabLayoutLayoutId instance = new TabLayoutLayoutId();
        INSTANCE = instance;
    }

    @Override
    public Object invoke() {
        return this.getLayoutId();
    }
}
