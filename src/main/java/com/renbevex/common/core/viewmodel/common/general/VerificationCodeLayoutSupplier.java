/*
 * Zero-argument function returning the verification code layout id; GeneralVerificationCodeVModel
 * wraps the shared INSTANCE in a lazy, so the id is produced on the first getLayoutId call.
 */
package com.renbevex.common.core.viewmodel.common.general;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VerificationCodeLayoutSupplier extends Lambda<Integer> implements Function0<Integer> {

    public static final VerificationCodeLayoutSupplier INSTANCE = new VerificationCodeLayoutSupplier();

    VerificationCodeLayoutSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return LayoutRes.include_verification_code;
    }
}
