/*
 * Concatenates two permission results, receiver first, so permissions and grant results stay
 * aligned by index; a null receiver returns the other result as is.
 */
package app.permissions;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PermissionResultMerger {
    public static final PermissionResult merge(PermissionResult $this$merge, PermissionResult other) {
        if ($this$merge == null) {
            return other;
        }
        return new PermissionResult(CollectionsKt.plus($this$merge.getPermissions(), other.getPermissions()), ArraysKt.plus($this$merge.getGrantResults(), other.getGrantResults()));
    }
}
