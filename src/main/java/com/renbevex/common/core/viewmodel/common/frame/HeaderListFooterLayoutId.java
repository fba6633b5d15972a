/*
 * Wraps the header, recycler and footer frame layout id in a no-argument function that seeds the
 * lazy layout id of the list frame. It yields the same layout as the supplier for the recycler
 * frame without refresh.
 */
package com.renbevex.common.core.viewmodel.common.frame;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderListFooterLayoutId extends Lambda<Integer> implements Function0<Integer> {
    public static final HeaderListFooterLayoutId INSTANCE = new HeaderListFooterLayoutId();

    HeaderListFooterLayoutId() {
        super(0);
    }

    public final int getLayoutId() {
        return LayoutRes.frame_header_recycler_footer;
    }

    @Override
    public Integer invoke() {
        return getLayoutId();
    }
}
