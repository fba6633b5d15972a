/*
 * Names the integer ids of animator resources as public constants, running consecutively from
 * 2130837506 to 2130837520, one per declaration in name order.
 */
package app.res;

/**
 * Static final int fields with literal values are inlined by javac into calling classes, so a
 * changed value reaches a caller only once that caller is recompiled.
 */
public final class AnimatorIds {

    // Animator Resources.

    public static final int design_appbar_state_list_animator = 2130837506;

    public static final int design_fab_hide_motion_spec = 2130837507;

    public static final int design_fab_show_motion_spec = 2130837508;

    public static final int mtrl_btn_state_list_anim = 2130837509;

    public static final int mtrl_btn_unelevated_state_list_anim = 2130837510;

    public static final int mtrl_card_state_list_anim = 2130837511;

    public static final int mtrl_chip_state_list_anim = 2130837512;

    public static final int mtrl_extended_fab_change_size_motion_spec = 2130837513;

    public static final int mtrl_extended_fab_hide_motion_spec = 2130837514;

    public static final int mtrl_extended_fab_show_motion_spec = 2130837515;

    public static final int mtrl_extended_fab_state_list_animator = 2130837516;

    public static final int mtrl_fab_hide_motion_spec = 2130837517;

    public static final int mtrl_fab_show_motion_spec = 2130837518;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837519;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837520;

}
