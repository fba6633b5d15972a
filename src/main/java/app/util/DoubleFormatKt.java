/*
 * Formats nullable Double values with java.lang.String.format in the default locale, so the
 * decimal separator follows that locale.
 */
package app.util;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * 格式化
 */
public final class DoubleFormatKt {
    public static final String formatTwoDecimals(Double $this$formatTwoDecimals) {
        // Null passes through as null; any other value is rounded to two places, e.g. 3.14159
        // gives "3.14".
        if ($this$formatTwoDecimals == null) return null;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = "%.2f";
        Object[] args = new Object[]{$this$formatTwoDecimals};
        String result = java.lang.String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(result, "java.lang.String.format(format, *args)");
        return result;
    }

    /**
     * 整数值直接输出整数，否则保留 decimal 位小数
     */
    public static final String formatDecimals(Double $this$formatDecimals, int decimal) {
        if ($this$formatDecimals == null) return "0";
        double value = $this$formatDecimals;
        String result;
        // The int cast truncates and saturates: 2.5 becomes 2 and 1e12 becomes Integer.MAX_VALUE,
        // neither equal to the original, so both take the formatted branch.
        int intValue = (int) value;
        if (Intrinsics.areEqual(intValue, $this$formatDecimals)) {
            result = String.valueOf(intValue);
        } else {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Builds the pattern from decimal, e.g. 2.5 with decimal 3 gives "%.3f" and then
            // "2.500".
            String format = "%." + decimal + 'f';
            Object[] args = new Object[]{$this$formatDecimals};
            String content = java.lang.String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(content, "java.lang.String.format(format, *args)");
            result = content;
        }
        return result;
    }
}
