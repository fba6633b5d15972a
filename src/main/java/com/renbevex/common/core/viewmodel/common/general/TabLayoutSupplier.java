package com.renbevex.common.core.viewmodel.common.general;

import app.core.common.module.LayoutIds;

import l.c0.c.Function0;
import l.c0.d.Lambda;

/**
 * Supplies the tab layout id for GeneralTabVModel's lazy; one shared instance.
 */
final class TabLayoutSupplier extends Lambda implements Function0<Integer> {
    public static final TabLayoutSupplier INSTANCE = new TabLayoutSupplier();

    TabLayoutSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return LayoutIds.include_general_tab;
    }

}
