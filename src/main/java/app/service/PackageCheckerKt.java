package app.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PackageCheckerKt {

    /**
     * Check if a package is installed
     *
     * @param packageName The name of the package
     *
     * @return true if a package with that name is installed
     */
    public static final boolean isPackageInstalled(Context context, String packageName) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for no optional PackageInfo fields.
        List list = packageManager.getInstalledPackages(0);
        List pinfo = list;
        Intrinsics.checkExpressionValueIsNotNull(pinfo, "pinfo");
        int i = 0;

        // The scan compares names exactly and stops at the first match. Its cost grows with the
        // number of installed packages.
        for (int size = pinfo.size(); i < size; ++i) {
            if (Intrinsics.areEqual(((PackageInfo) pinfo.get(i)).packageName, packageName)) {
                return true;
            }
        }

        return false;
    }
}
