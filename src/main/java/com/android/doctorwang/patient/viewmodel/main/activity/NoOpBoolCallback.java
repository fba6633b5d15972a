/*
 * One-argument callback that discards its boolean; checkPermissions passes it to
 * PermissionHelper.requestPermission. invoke unboxes its argument, so a null Boolean throws a
 * NullPointerException.
 */
package com.android.doctorwang.patient.viewmodel.main.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBoolCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final public static NoOpBoolCallback INSTANCE = new NoOpBoolCallback();

    NoOpBoolCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean p1) {
        onResult(p1.booleanValue());
        return Unit.INSTANCE;
    }

    public final void onResult(boolean boolValue) {
    }
}
