package io.galvafen.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.afollestad.assent.ActivitiesKt;
import com.afollestad.assent.ContextsKt;
import com.afollestad.assent.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 运行时权限申请
 *
 * Asks for the app's runtime permissions (camera and microphone for photos, voice and calls;
 * storage, which Aria checks before it saves a picture) through assent. The callback runs,
 * with true, only once all of them are granted; a denial leaves it uncalled.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void requestPermission(Activity activity, Function1<? super Boolean, Unit> callback) {
        // Once all are granted the answer comes at once, in an order that assent 3.0.0-RC4 takes
        // for another request's and drops: the callback runs here instead.
        if (ContextsKt.isAllGranted(activity, permissions())) {
            callback.invoke(true);
            return;
        }
        ActivitiesKt.runWithPermissions(activity, permissions(), 20, null, result -> callback.invoke(true));
    }

    /**
     * Whether the app may draw over other apps (always true below Android 6).
     */
    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    private static Permission[] permissions() {
        return new Permission[]{Permission.CAMERA, Permission.RECORD_AUDIO,
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
    }
}
