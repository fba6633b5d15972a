/*
 * Zero-argument function returning the general header layout id; GeneralHeaderVModel passes the
 * shared INSTANCE to a lazy, so it runs at most once per view model.
 */
package com.renbevex.common.core.viewmodel.common.general;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderLayoutSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final HeaderLayoutSupplier INSTANCE = new HeaderLayoutSupplier();

    HeaderLayoutSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return LayoutRes.include_general_header;
    }
}
