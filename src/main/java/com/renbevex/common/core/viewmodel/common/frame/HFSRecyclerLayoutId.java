/*
 * Supplies the header, refresh, recycler and footer frame layout id as a zero-argument function
 * for a lazy initializer; the shared instance's invoke returns getLayoutId boxed as an Integer.
 */
package com.renbevex.common.core.viewmodel.common.frame;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HFSRecyclerLayoutId extends Lambda<Integer> implements Function0<Integer> {
    public static final HFSRecyclerLayoutId INSTANCE = new HFSRecyclerLayoutId();

    HFSRecyclerLayoutId() {
        super(0);
    }

    public final int getLayoutId() {
        return LayoutRes.frame_header_refresh_recycler_footer;
    }

    @Override
    public Integer invoke() {
        return getLayoutId();
    }
}
