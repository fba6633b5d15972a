/*
 * Names the view ids of the common UI layouts under app.binding, each field holding the R.id value
 * it repeats by name. One R.id can appear in several layouts, so one of these ids picks out a view
 * only when it is looked up within a given inflated view tree.
 */
package app.binding;

import com.android.doctorwang.patient.R;

/**
 * View ids read by the common UI bindings, taken from R.
 */
public final class ViewIds {
    /**
     * Fields keep the exact resource names, prefixes included, in alphabetical order; a new id
     * goes in at its sorted place.
     */
    public static final int cly_call_bottom_bar = R.id.cly_call_bottom_bar;
    public static final int cly_footer = R.id.cly_footer;
    public static final int cly_recording_indicator = R.id.cly_recording_indicator;
    public static final int cly_ring_bottom_bar = R.id.cly_ring_bottom_bar;
    public static final int divider = R.id.divider;
    public static final int et_input = R.id.et_input;
    public static final int fl_state = R.id.fl_state;
    public static final int flex_panel = R.id.flex_panel;
    public static final int fly_content = R.id.fly_content;
    public static final int fly_header = R.id.fly_header;
    public static final int fly_patient_info = R.id.fly_patient_info;
    public static final int include_viewpager = R.id.include_viewpager;
    public static final int iv_arrow = R.id.iv_arrow;
    public static final int iv_bg = R.id.iv_bg;
    public static final int iv_hand_free = R.id.iv_hand_free;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_mute = R.id.iv_mute;
    public static final int iv_recording_bottom = R.id.iv_recording_bottom;
    public static final int iv_recording_indicator = R.id.iv_recording_indicator;
    /**
     * layout_surface_container and opposite_surface are separate ids, so a lookup by one never
     * returns the view carrying the other.
     */
    public static final int layout_surface_container = R.id.layout_surface_container;
    public static final int lly_bubble = R.id.lly_bubble;
    public static final int mp_bar = R.id.mp_bar;
    public static final int opposite_surface = R.id.opposite_surface;
    public static final int sw_layout = R.id.sw_layout;
    public static final int tv_release_send = R.id.tv_release_send;
    public static final int tv_slide_cancel = R.id.tv_slide_cancel;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_title_2 = R.id.tv_title_2;
    public static final int tv_voice_button = R.id.tv_voice_button;
    public static final int view_avatar_anchor = R.id.view_avatar_anchor;
    public static final int view_background = R.id.view_background;
    public static final int view_divider = R.id.view_divider;
    public static final int view_line = R.id.view_line;
    /**
     * The vs_ aliases are ids like any other here; the kind of view that carries them is set by
     * the layouts, not by this class.
     */
    public static final int vs_content = R.id.vs_content;
    public static final int vs_footer = R.id.vs_footer;
    public static final int vs_header = R.id.vs_header;
    public static final int web_view = R.id.web_view;
}
