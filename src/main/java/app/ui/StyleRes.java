package app.ui;

import com.android.doctorwang.patient.R;

/**
 * Style resource ids of the common UI module, taken from R.
 */
public final class StyleRes {
    public static final int Animation_Window_Fade = R.style.Animation_Window_Fade;
    public static final int Dialog_Bottom = R.style.Dialog_Bottom;
    public static final int Dialog_Immersion = R.style.Dialog_Immersion;
    public static final int Dialog_Loading = R.style.Dialog_Loading;
}
