/*
 * Null-tolerant checks for phone numbers and passwords; null always yields false.
 */
package app.util;

/**
 * 字符串校验
 */

public final class PhoneValidationKt {
    public static final boolean isValidPhone(String $this$isValidPhone) {
        // Both phone checks delegate to ValidationRules.INSTANCE.matches, so they give the same
        // answer for the same input.
        return $this$isValidPhone == null ? false : ValidationRules.INSTANCE.matches($this$isValidPhone);
    }

    public static final boolean isValidPhoneStrict(String $this$isValidPhoneStrict) {
        return $this$isValidPhoneStrict == null ? false : ValidationRules.INSTANCE.matches($this$isValidPhoneStrict);
    }

    public static final boolean hasElevenDigits(String $this$hasElevenDigits) {
        // Counts characters only, so any 11-character string passes.
        return $this$hasElevenDigits == null ? false : $this$hasElevenDigits.length() == 11;
    }

    public static final boolean isValidPassword(String $this$isValidPassword) {
        // A password is 6 to 20 characters long.
        return $this$isValidPassword == null ? false : $this$isValidPassword.length() >= 6 && $this$isValidPassword.length() <= 20;
    }
}
