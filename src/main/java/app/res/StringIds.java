/*
 * Declares one constant, the id of one string resource, 2131623936.
 */
package app.res;

public final class StringIds {

    // String Resources.

    public static final int mtrl_badge_content_description = 2131623936;

}
