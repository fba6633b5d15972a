/*
 * Callback contract that answers whether a given permission is granted.
 */
package app.permissions.callback;

import app.permissions.Permission;

public interface PermissionPredicate {
    boolean isGranted(Permission permission);
}
