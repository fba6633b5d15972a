/*
 * Adapts an Activity to the Assent permission fragment as a one-argument function object, which
 * PermissionsKt hands to PermissionRequester.request.
 */
package app.permissions;

import android.app.Activity;

import com.afollestad.assent.internal.Assent;
import com.afollestad.assent.internal.PermissionFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AssentAccessor extends Lambda<PermissionFragment> implements Function1<Activity, PermissionFragment> {
    public static final AssentAccessor INSTANCE = new AssentAccessor();

    AssentAccessor() {
        super(1);
    }

    @Override
    public final PermissionFragment invoke(Activity activity) {
        Activity act = activity;
        return Assent.Companion.ensureFragment(act);
    }
}
