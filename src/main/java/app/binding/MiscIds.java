/*
 * Two int constants with adjacent values, copied into callers at compile time.
 */
package app.binding;

public final class MiscIds {
    public static final int keep = 2131689472;

    public static final int wx = 2131689473;
}
