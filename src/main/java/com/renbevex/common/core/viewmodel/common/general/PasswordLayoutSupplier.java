/*
 * Zero-argument function returning the password input layout id; GeneralPasswordVModel hands the
 * shared INSTANCE to a lazy, so the id is read on the first getLayoutId call.
 */
package com.renbevex.common.core.viewmodel.common.general;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PasswordLayoutSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final PasswordLayoutSupplier INSTANCE = new PasswordLayoutSupplier();

    PasswordLayoutSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return LayoutRes.include_general_password;
    }

}
