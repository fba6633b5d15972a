package com.renbevex.common.core.viewmodel.common.general;

import app.core.common.module.LayoutIds;

import l.c0.c.Function0;
import l.c0.d.Lambda;

/**
 * Supplies the header layout id for GeneralHeaderVModel's lazy; one shared instance without state.
 */
final class HeaderLayoutSupplier extends Lambda implements Function0<Integer> {
    public static final HeaderLayoutSupplier INSTANCE = new HeaderLayoutSupplier();

    HeaderLayoutSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return LayoutIds.include_general_header;
    }
}
