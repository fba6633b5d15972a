/*
 * Supplies the empty-page layout id as a zero-argument function; PageGeneralEmptyVModel hands the
 * shared INSTANCE to a lazy, so the id is read on its first getLayoutId call.
 */
package com.renbevex.common.core.viewmodel.common.general;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyLayoutSupplier extends Lambda<Integer> implements Function0<Integer> {

    public static final EmptyLayoutSupplier INSTANCE = new EmptyLayoutSupplier();

    EmptyLayoutSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return LayoutRes.page_general_empty;
    }
}
