/*
 * Static helpers that read display metrics, configuration and the status bar height from a
 * Context's resources. Where the context or its resources are missing, they return null, 0 or a
 * default instead of failing. getDisplayMetrics is the exception: it throws on a null context, and
 * getScreenWidth and getScaledDensity inherit that behaviour. getStatusBarHeight checks for null
 * before doing anything else.
 */
package app.screen;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenUtils {
    public static final boolean isContextNull(Context context) {
        return context == null;
    }

    public static final DisplayMetrics getDisplayMetrics(Context context) {
        if (context == null) {
            // Intrinsics.throwNpe raises a NullPointerException, so a null context fails here
            // instead of returning null.
            Intrinsics.throwNpe();
            throw null;
        }

        Resources resources = context.getResources();
        return (DisplayMetrics)(resources == null ? null : resources.getDisplayMetrics());
    }

    public static final Configuration getConfiguration(Context context) {
        if (context == null) {
            return null;
        }

        Resources resources = context.getResources();
        return (Configuration)(resources == null ? null : resources.getConfiguration());
    }

    public static final int getScreenWidth(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        // Missing metrics give a width of 0 rather than an exception.
        return metrics == null?0:metrics.widthPixels;
    }

    public static final float getScaledDensity(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return metrics == null?0.0F:metrics.scaledDensity;
    }

    public static final int getStatusBarHeight(Context context) {
        // Falls back to 38 when the framework dimension cannot be read.
        int statusBarHeight = 38;
        // A null context returns the fallback of 38 without attempting any reflection.
        if(isContextNull(context)) {
            return statusBarHeight;
        } else {
            try {
                // Looks up the framework's status_bar_height resource id via reflection.
                Class dimenClass = Class.forName("com.android.internal.R$dimen");
                Intrinsics.checkExpressionValueIsNotNull(dimenClass, "Class.forName(\"com.android.internal.R\\$dimen\")");
                Object dimenInstance = dimenClass.newInstance();
                Field field = dimenClass.getField("status_bar_height");
                Intrinsics.checkExpressionValueIsNotNull(field, "c.getField(\"status_bar_height\")");
                // The static field holds an int resource id; it is read through an instance and
                // parsed back from its string form.
                int resourceId = Integer.parseInt(field.get(dimenInstance).toString());
                if (context != null) {
                    Resources res = context.getResources();
                    if(res != null) {
                        // getDimensionPixelSize converts the dimension to whole pixels for this
                        // context. If any step above throws, the catch keeps the default of 38.
                        statusBarHeight = res.getDimensionPixelSize(resourceId);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return statusBarHeight;
        }
    }
}
