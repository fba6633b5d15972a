package app.binding;

import com.android.doctorwang.patient.R;

/**
 * Dimension resource ids of the common UI module, taken from R.
 */
public final class DimenRes {
    public static final int dp_10 = R.dimen.dp_10;
    public static final int dp_50 = R.dimen.dp_50;
    public static final int font_14 = R.dimen.font_14;
}
