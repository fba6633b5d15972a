/*
 * Adapts a Boolean callback into a one-argument Kotlin function. It takes a permission result,
 * reports whether all of that result's permissions were granted, and returns Unit.
 */
package app.binding.notify;

import app.permissions.PermissionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final Function1<Boolean, Unit> callback;

    public ResultCallback(Function1<Boolean, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    public final  void handleResult(PermissionResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        boolean allGranted = it.isAllGranted(it.getPermissions());
        this.callback.invoke(allGranted);
    }

    @Override
    public Unit invoke(Object o) {
        // The argument is cast without a check, so anything other than a PermissionResult throws
        // ClassCastException here.
        handleResult((PermissionResult) o);
        return Unit.INSTANCE;
    }
}
