package com.renbevex.common.core.viewmodel.common.general;

import app.core.common.module.LayoutIds;

import l.c0.c.Function0;
import l.c0.d.Lambda;

/**
 * Supplies the password input layout id for GeneralPasswordVModel's lazy; one shared instance.
 */
final class PasswordLayoutSupplier extends Lambda implements Function0<Integer> {
    public static final PasswordLayoutSupplier INSTANCE = new PasswordLayoutSupplier();

    PasswordLayoutSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return LayoutIds.include_general_password;
    }

}
