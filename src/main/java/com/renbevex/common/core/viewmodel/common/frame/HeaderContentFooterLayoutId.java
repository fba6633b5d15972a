/*
 * Supplies the header, content and footer frame layout id as a no-argument function so it can seed
 * a lazy value; the single shared instance returns getLayoutId boxed from invoke.
 */
package com.renbevex.common.core.viewmodel.common.frame;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderContentFooterLayoutId extends Lambda<Integer> implements Function0<Integer> {
    public static final HeaderContentFooterLayoutId INSTANCE = new HeaderContentFooterLayoutId();

    HeaderContentFooterLayoutId() {
        super(0);
    }

    public final int getLayoutId() {
        return LayoutRes.frame_header_content_footer;
    }

    @Override
    public Integer invoke() {
        return getLayoutId();
    }
}
