package com.renbevex.common.core.viewmodel.common.general;

import app.core.common.module.LayoutIds;

import l.c0.c.Function0;
import l.c0.d.Lambda;

/**
 * Supplies the empty page layout id for PageGeneralEmptyVModel's lazy; one shared instance.
 */
final class EmptyLayoutSupplier extends Lambda implements Function0<Integer> {

    public static final EmptyLayoutSupplier INSTANCE = new EmptyLayoutSupplier();

    EmptyLayoutSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return LayoutIds.page_general_empty;
    }
}
