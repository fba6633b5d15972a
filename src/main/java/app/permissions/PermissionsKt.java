/*
 * Gives Activity a permission-request entry point that forwards to PermissionRequester, together
 * with the accessor that yields the Assent permission fragment.
 */
package app.permissions;

import android.app.Activity;

import app.permissions.callback.Rationale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionsKt {
    public static final void askForPermissions(Activity $this$askForPermissions, Permission[] permissions, int requestCode, Rationale rationale, Function1<? super PermissionResult, Unit> callback) {
        PermissionRequester.request($this$askForPermissions, AssentAccessor.INSTANCE, permissions, requestCode, rationale, callback);
    }

    // Default-argument bridge: bit 2 selects the default request code, bit 4 the default rationale.
    public static void askForPermissions$default(Activity activity, Permission[] permissions, int requestCode, Rationale rationale, Function1 callback, int defaultsMask, Object marker) {
        // For example, a mask of 6 applies both defaults, request code 20 and no rationale; bit 1
        // is never tested, so permissions is always used as passed.
        if ((defaultsMask & 2) != 0) {
            requestCode = 20;
        }
        if ((defaultsMask & 4) != 0) {
            rationale = null;
        }
        askForPermissions(activity, permissions, requestCode, rationale, callback);
    }
}
