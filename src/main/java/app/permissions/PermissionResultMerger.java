package app.permissions;

import l.x.d;
import l.x.j_2;

public final class PermissionResultMerger {
    /**
     * A null receiver returns other unchanged. Otherwise other must be non-null, and a new result
     * is built from both.
     */
    public static final PermissionResult merge(PermissionResult $this$merge, PermissionResult other) {
        if ($this$merge == null) {
            return other;
        }
        return new PermissionResult(j_2.c($this$merge.getPermissions(), other.getPermissions()), d.a($this$merge.getGrantResults(), other.getGrantResults()));
    }
}
