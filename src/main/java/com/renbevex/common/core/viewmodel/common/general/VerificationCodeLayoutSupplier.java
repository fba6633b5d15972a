package com.renbevex.common.core.viewmodel.common.general;

import app.core.common.module.LayoutIds;

import l.c0.c.Function0;
import l.c0.d.Lambda;

/**
 * Supplies the verification code layout id for GeneralVerificationCodeVModel's lazy; one shared
 * instance.
 */
final class VerificationCodeLayoutSupplier extends Lambda implements Function0<Integer> {

    public static final VerificationCodeLayoutSupplier INSTANCE = new VerificationCodeLayoutSupplier();

    VerificationCodeLayoutSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return LayoutIds.include_verification_code;
    }
}
