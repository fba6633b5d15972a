package io.galvafen.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.afollestad.assent.ActivitiesKt;
import com.afollestad.assent.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 运行时权限申请
 *
 * Asks for the app's runtime permissions (camera and microphone for photos, voice and calls;
 * storage below Android 13, where it can still be granted) through assent. The callback runs,
 * with true, only once all of them are granted; a denial leaves it uncalled.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void requestPermission(Activity activity, Function1<? super Boolean, Unit> callback) {
        ActivitiesKt.runWithPermissions(activity, permissions(), 20, null, result -> callback.invoke(true));
    }

    /**
     * Whether the app may draw over other apps (always true below Android 6).
     */
    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    private static Permission[] permissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new Permission[]{Permission.CAMERA, Permission.RECORD_AUDIO};
        }
        return new Permission[]{Permission.CAMERA, Permission.RECORD_AUDIO,
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
    }
}
