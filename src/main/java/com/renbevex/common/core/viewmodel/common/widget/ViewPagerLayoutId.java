/*
 * Function object that yields the view pager layout's resource id as a boxed Integer.
 * ViewPagerVModel passes INSTANCE to a lazy holder and unboxes the value through Number in
 * getLayoutId.
 */
package com.renbevex.common.core.viewmodel.common.widget;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewPagerLayoutId extends Lambda implements Function0 {
    public static final ViewPagerLayoutId INSTANCE;

    public final int getLayoutId() {
        return LayoutRes.widget_view_pager;
    }

    ViewPagerLayoutId() {
        super(0);
    }

    static {
        ViewPagerLayoutId instance = new ViewPagerLayoutId();
        INSTANCE = instance;
    }

    @Override
    public Object invoke() {
        return this.getLayoutId();
    }
}
