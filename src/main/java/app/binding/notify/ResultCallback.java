package app.binding.notify;

import app.permissions.PermissionResult;

import l.c0.d.k_2;
import l.c0.d.l_2;
import l.v;

public final class ResultCallback extends l_2 implements l.c0.c.l_2 {
    final l.c0.c.l_2 callback;

    public ResultCallback(l.c0.c.l_2 function1) {
        super(1);
        this.callback = function1;
    }

    /**
     * Hands the callback one boolean, isAllGranted over the result's own permissions; the
     * individual grants are not passed on.
     */
    public final  void handleResult(PermissionResult it) {
        k_2.b(it, "it");
        boolean allGranted = it.isAllGranted(it.getPermissions());
        this.callback.d(allGranted);
    }

    @Override
    public Object d(Object o) {
        handleResult((PermissionResult) o);
        return v.a;
    }
}
