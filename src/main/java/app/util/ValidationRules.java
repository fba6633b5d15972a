package app.util;

import java.util.regex.Pattern;

/**
 * The rule behind isValidPhone: the text is made of digits only, as phone numbers and
 * verification codes are.
 */
public final class ValidationRules {

    public static final ValidationRules INSTANCE = new ValidationRules();

    private static final Pattern DIGITS = Pattern.compile("\\d+");

    private ValidationRules() {
    }

    public final boolean matches(String text) {
        return DIGITS.matcher(text).matches();
    }
}
