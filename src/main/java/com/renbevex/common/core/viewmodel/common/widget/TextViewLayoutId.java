/*
 * Function object that yields the text view layout's resource id as a boxed Integer. TextViewModel
 * passes INSTANCE to a lazy holder and unboxes the value through Number in getLayoutId.
 */
package com.renbevex.common.core.viewmodel.common.widget;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TextViewLayoutId extends Lambda implements Function0 {
    public static final TextViewLayoutId INSTANCE;

    public final int getLayoutId() {
        return LayoutRes.widget_text_view;
    }

    TextViewLayoutId() {
        super(0);
    }

    static {
        TextViewLayoutId instance = new TextViewLayoutId();
        INSTANCE = instance;
    }

    @Override
    public Object invoke() {
        return this.getLayoutId();
    }
}
