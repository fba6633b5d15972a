/*
 * Varargs checks for missing string values, where only null or empty counts as blank;
 * whitespace-only strings such as " " do not.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * 数据校验
 */

public final class StringBlankKt {
    /**
     * Stops at the first blank value; no arguments gives false, and a null array makes the
     * parameter check throw.
     */
    public static final boolean anyBlank(String... str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        String[] values = str;
        int length = str.length;
        boolean result = false;

        for (int i = 0; i < length; ++i) {
            String value = values[i];
            if ((value != null && value.length() != 0) == false) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Checks each value through anyBlank, so ("a", "") gives false and no arguments gives true.
     */
    public static final boolean allNotBlank(String... str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        String[] values = str;
        int length = str.length;
        boolean result = true;
        for (int i = 0; i < length; ++i) {
            String value = values[i];
            if (anyBlank(new String[]{value})) {
                result = false;
                break;
            }
        }
        return result;
    }
}
