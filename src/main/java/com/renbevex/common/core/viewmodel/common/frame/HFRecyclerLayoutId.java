/*
 * Supplies the header, recycler and footer frame layout id as a zero-argument function that serves
 * as the initializer of a lazy value. A single shared instance serves every caller, and invoke
 * boxes what getLayoutId returns.
 */
package com.renbevex.common.core.viewmodel.common.frame;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HFRecyclerLayoutId extends Lambda<Integer> implements Function0<Integer> {
    public static final HFRecyclerLayoutId INSTANCE = new HFRecyclerLayoutId();

    HFRecyclerLayoutId() {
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
