/*
 * Aliases the common UI module's colour resources, each field holding the R.color id it repeats by
 * name.
 */
package app.core.common.module;

import com.android.doctorwang.patient.R;

/**
 * Colour resource ids of the common UI module, taken from R.
 */
public final class ColorRes {
    /**
     * Plain aliases, so a renamed colour resource breaks compilation here.
     */
    public static final int black = R.color.black;
    public static final int color_F2F2F2 = R.color.color_F2F2F2;
    public static final int color_FFFFFF = R.color.color_FFFFFF;
    public static final int colorPrimaryDark = R.color.colorPrimaryDark;
    public static final int color_bar = R.color.color_bar;
    public static final int selector_login_tab_color = R.color.selector_login_tab_color;
    public static final int transparent = R.color.transparent;
}
