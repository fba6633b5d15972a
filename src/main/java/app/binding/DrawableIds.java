/*
 * Maps 308 names to fixed int values running upward from 2131230727 to 2131231037, with the names
 * in ascending character order and each value larger than the one before it. Every field is
 * public, static, final and set to a literal, so Java treats it as a compile-time constant and
 * copies the number into each class that reads it; a changed value reaches a caller only after
 * that caller is recompiled. The class keeps no mutable state and has no methods, so there is no
 * call order to follow. The span holds 311 numbers, and three of them have no name here.
 */
package app.binding;

/**
 * Marked final and holding only constant fields, so no subclass can add members and a read such as
 * DrawableIds.ic_back needs no instance; since each read is replaced by its number at compile
 * time, reading a field does not trigger initialization of this class.
 */
public final class DrawableIds {
    /**
     * Smallest value in the class. From here each line adds exactly one, so
     * abc_action_bar_item_background_material is 2131230727 + 1 = 2131230728; the abc_ names end
     * at abc_vector_test with 2131230812, giving 2131230812 − 2131230727 + 1 = 86 values for 86
     * names with none skipped.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    /**
     * A name that is a prefix of another sorts first, so abc_btn_check_material takes 2131230730
     * and abc_btn_check_material_anim the next value, 2131230731; the same rule orders bg_splash
     * before bg_splash_demo and ic_launcher before ic_launcher_background.
     */
    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    /**
     * Digits compare as characters, so the suffix 000 sorts before 015 and the pair holds
     * 2131230732 then 2131230733; the same holds for abc_btn_radio_to_on_mtrl_000 and its 015
     * partner a few lines down at 2131230738 and 2131230739.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    /**
     * The star names follow the character order of their digits: 16dp, 36dp and 48dp take
     * 2131230760–2131230762, and the half variants take 2131230763–2131230765, since 'black' sorts
     * before 'half'.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_switch_thumb_material = 2131230796;

    public static final int abc_switch_track_mtrl_alpha = 2131230797;

    public static final int abc_tab_indicator_material = 2131230798;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    /**
     * Names compare character by character and an underscore has a lower code than any lowercase
     * letter, so 'abc_text_' sorts before 'abc_textf': abc_text_cursor_material and the six handle
     * names take 2131230800–2131230806, and abc_textfield_activated_mtrl_alpha follows at
     * 2131230807.
     */
    public static final int abc_text_cursor_material = 2131230800;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

    public static final int abc_textfield_default_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_material = 2131230811;

    public static final int abc_vector_test = 2131230812;

    /**
     * The two avd_ names follow abc_vector_test directly at 2131230813 and 2131230814, because
     * 'avd' sorts after every name starting with 'abc'.
     */
    public static final int avd_hide_password = 2131230813;

    public static final int avd_show_password = 2131230814;

    /**
     * The seven bg_ names take 2131230815 through 2131230821; bg_splash, bg_splash_demo and
     * bg_splash_start sit at 2131230818–2131230820 by the prefix rule, ahead of bg_title.
     */
    public static final int bg_dialog_confirm = 2131230815;

    public static final int bg_general_tip_dialog = 2131230816;

    public static final int bg_send_button = 2131230817;

    public static final int bg_splash = 2131230818;

    public static final int bg_splash_demo = 2131230819;

    public static final int bg_splash_start = 2131230820;

    public static final int bg_title = 2131230821;

    /**
     * Eight btn_ names fill 2131230822–2131230829, each exactly one above its predecessor.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230822;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230823;

    public static final int btn_checkbox_unchecked_mtrl = 2131230824;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230825;

    public static final int btn_radio_off_mtrl = 2131230826;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230827;

    public static final int btn_radio_on_mtrl = 2131230828;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230829;

    /**
     * Seven chucker_ names take 2131230830–2131230836, and the six design_ names after them take
     * 2131230837–2131230842, keeping the run unbroken.
     */
    public static final int chucker_ic_delete_white = 2131230830;

    public static final int chucker_ic_error_notifications = 2131230831;

    public static final int chucker_ic_https_grey = 2131230832;

    public static final int chucker_ic_save_white = 2131230833;

    public static final int chucker_ic_search_white = 2131230834;

    public static final int chucker_ic_share_white = 2131230835;

    public static final int chucker_ic_transaction_notification = 2131230836;

    public static final int design_bottom_navigation_item_background = 2131230837;

    public static final int design_fab_background = 2131230838;

    public static final int design_ic_visibility = 2131230839;

    public static final int design_ic_visibility_off = 2131230840;

    public static final int design_password_eye = 2131230841;

    public static final int design_snackbar_background = 2131230842;

    /**
     * The ic_ block is the largest: 119 names from 2131230843 to 2131230962. That span covers 120
     * numbers, and the difference of one is the single skipped value near ic_home_record.
     */
    public static final int ic_about_us = 2131230843;

    public static final int ic_account_header_bg = 2131230844;

    public static final int ic_answer = 2131230845;

    public static final int ic_appointment = 2131230846;

    public static final int ic_appointment_date = 2131230847;

    public static final int ic_appointment_doctor = 2131230848;

    public static final int ic_arrow_down = 2131230849;

    public static final int ic_arrow_down_24dp = 2131230850;

    public static final int ic_arrow_up = 2131230851;

    public static final int ic_article = 2131230852;

    public static final int ic_article_empty = 2131230853;

    public static final int ic_ask = 2131230854;

    public static final int ic_back = 2131230855;

    public static final int ic_bubble_left_white = 2131230856;

    public static final int ic_bubble_left_yellow = 2131230857;

    public static final int ic_bubble_right = 2131230858;

    public static final int ic_calendar_black_24dp = 2131230859;

    public static final int ic_chat_add = 2131230860;

    public static final int ic_chat_camera = 2131230861;

    public static final int ic_chat_keyboard = 2131230862;

    /**
     * Each three-frame set is consecutive: the left set holds 2131230863, 2131230864 and
     * 2131230865, and the right set holds 2131230868–2131230870 after ic_chat_microphone and
     * ic_chat_photo. Because ordering is by character, a name ending _10 would sort between _1 and
     * _2, not after _3.
     */
    public static final int ic_chat_left_voice_1 = 2131230863;

    public static final int ic_chat_left_voice_2 = 2131230864;

    public static final int ic_chat_left_voice_3 = 2131230865;

    public static final int ic_chat_microphone = 2131230866;

    public static final int ic_chat_photo = 2131230867;

    public static final int ic_chat_right_voice_1 = 2131230868;

    public static final int ic_chat_right_voice_2 = 2131230869;

    public static final int ic_chat_right_voice_3 = 2131230870;

    public static final int ic_chat_slide_cancel = 2131230871;

    public static final int ic_chat_video = 2131230872;

    public static final int ic_chat_voice = 2131230873;

    public static final int ic_chat_voice_indicator = 2131230874;

    public static final int ic_chat_voice_indicator_bottom = 2131230875;

    public static final int ic_chat_voice_indicator_bottom_dark = 2131230876;

    public static final int ic_clear_black_24dp = 2131230877;

    public static final int ic_close = 2131230878;

    /**
     * An underscore sorts before 'i', so the four ic_consult_ names (2131230879–2131230882) come
     * ahead of the four ic_consulting_ names (2131230883–2131230886).
     */
    public static final int ic_consult_doctor_selected = 2131230879;

    public static final int ic_consult_doctor_unselect = 2131230880;

    public static final int ic_consult_hospital = 2131230881;

    public static final int ic_consult_search = 2131230882;

    public static final int ic_consulting_image = 2131230883;

    public static final int ic_consulting_phone = 2131230884;

    public static final int ic_consulting_text = 2131230885;

    public static final int ic_consulting_video = 2131230886;

    public static final int ic_default_avatar = 2131230887;

    public static final int ic_dialog_close = 2131230888;

    public static final int ic_doctor_consulting_unread_dot = 2131230889;

    public static final int ic_doctor_default_avatar = 2131230890;

    public static final int ic_doctor_default_avatar_2 = 2131230891;

    public static final int ic_doctor_man = 2131230892;

    public static final int ic_doctor_user_info = 2131230893;

    public static final int ic_doctor_women = 2131230894;

    public static final int ic_dot_selected = 2131230895;

    public static final int ic_dot_unselected = 2131230896;

    public static final int ic_down_arrow = 2131230897;

    public static final int ic_drug_add = 2131230898;

    public static final int ic_edit_black_24dp = 2131230899;

    public static final int ic_edit_info = 2131230900;

    public static final int ic_empty = 2131230901;

    public static final int ic_feedback = 2131230902;

    public static final int ic_female = 2131230903;

    public static final int ic_floating_video = 2131230904;

    public static final int ic_floating_voice = 2131230905;

    public static final int ic_flow = 2131230906;

    public static final int ic_green_arrow_down = 2131230907;

    public static final int ic_green_arrow_up = 2131230908;

    public static final int ic_hand_free = 2131230909;

    public static final int ic_hand_free_on = 2131230910;

    public static final int ic_hang_up = 2131230911;

    public static final int ic_health_date = 2131230912;

    public static final int ic_help = 2131230913;

    /**
     * Each ic_home_ base name is followed by its _selected name, so in all four pairs the selected
     * value is the base plus one: 2131230914 and 2131230915, 2131230916 and 2131230917, 2131230918
     * and 2131230919, then 2131230921 and 2131230922.
     */
    public static final int ic_home_consulting = 2131230914;

    public static final int ic_home_consulting_selected = 2131230915;

    public static final int ic_home_home = 2131230916;

    public static final int ic_home_home_selected = 2131230917;

    public static final int ic_home_mine = 2131230918;

    public static final int ic_home_mine_selected = 2131230919;

    /**
     * The value jumps by two here, from 2131230919 to 2131230921, so no field in this class holds
     * 2131230920; code that walks the values one by one, or treats every number between the first
     * and last field as named, meets an unnamed number at this point.
     */
    public static final int ic_home_record = 2131230921;

    public static final int ic_home_record_selected = 2131230922;

    public static final int ic_keyboard_arrow_left_black_24dp = 2131230923;

    public static final int ic_keyboard_arrow_right_black_24dp = 2131230924;

    /**
     * ic_launcher, ic_launcher_background and ic_launcher_foreground take 2131230925, 2131230926
     * and 2131230927, and 'la' sorting before 'li' puts all three ahead of ic_like_count at
     * 2131230928.
     */
    public static final int ic_launcher = 2131230925;

    public static final int ic_launcher_background = 2131230926;

    public static final int ic_launcher_foreground = 2131230927;

    public static final int ic_like_count = 2131230928;

    public static final int ic_male = 2131230929;

    public static final int ic_menu_arrow_down_black_24dp = 2131230930;

    public static final int ic_menu_arrow_up_black_24dp = 2131230931;

    /**
     * The ic_mtrl_ names (2131230932–2131230935) precede ic_mute at 2131230936 because 't' comes
     * before 'u'.
     */
    public static final int ic_mtrl_checked_circle = 2131230932;

    public static final int ic_mtrl_chip_checked_black = 2131230933;

    public static final int ic_mtrl_chip_checked_circle = 2131230934;

    public static final int ic_mtrl_chip_close_circle = 2131230935;

    public static final int ic_mute = 2131230936;

    public static final int ic_mute_on = 2131230937;

    public static final int ic_my_appointment = 2131230938;

    public static final int ic_my_consultation_record = 2131230939;

    public static final int ic_option_selected = 2131230940;

    public static final int ic_option_unselected = 2131230941;

    public static final int ic_password = 2131230942;

    public static final int ic_password_hint = 2131230943;

    public static final int ic_pay_select = 2131230944;

    public static final int ic_pay_wechat = 2131230945;

    public static final int ic_remove = 2131230946;

    public static final int ic_review = 2131230947;

    public static final int ic_right_arrow = 2131230948;

    /**
     * The four ic_screenshoot_ names hold 2131230949 through 2131230952 in suffix order.
     */
    public static final int ic_screenshoot_1 = 2131230949;

    public static final int ic_screenshoot_2 = 2131230950;

    public static final int ic_screenshoot_3 = 2131230951;

    public static final int ic_screenshoot_4 = 2131230952;

    public static final int ic_search_empty = 2131230953;

    public static final int ic_share_circle = 2131230954;

    public static final int ic_share_icon = 2131230955;

    public static final int ic_share_wechat = 2131230956;

    public static final int ic_splash_logo = 2131230957;

    public static final int ic_switch_camera = 2131230958;

    public static final int ic_view_count = 2131230959;

    public static final int ic_voice_back = 2131230960;

    public static final int ic_wallet = 2131230961;

    public static final int ic_warning = 2131230962;

    /**
     * Five jpush_ names take 2131230963–2131230967, resuming the step of one after the ic_ block
     * ends at 2131230962.
     */
    public static final int jpush_ic_richpush_actionbar_back = 2131230963;

    public static final int jpush_ic_richpush_actionbar_divider = 2131230964;

    public static final int jpush_notification_icon = 2131230965;

    public static final int jpush_richpush_btn_selector = 2131230966;

    public static final int jpush_richpush_progressbar = 2131230967;

    /**
     * Nine mtrl_ names fill 2131230968–2131230976; navigation_empty_icon then takes 2131230977.
     */
    public static final int mtrl_dialog_background = 2131230968;

    public static final int mtrl_dropdown_arrow = 2131230969;

    public static final int mtrl_ic_arrow_drop_down = 2131230970;

    public static final int mtrl_ic_arrow_drop_up = 2131230971;

    public static final int mtrl_ic_cancel = 2131230972;

    public static final int mtrl_ic_error = 2131230973;

    public static final int mtrl_popupmenu_background = 2131230974;

    public static final int mtrl_popupmenu_background_dark = 2131230975;

    public static final int mtrl_tabs_default_indicator = 2131230976;

    public static final int navigation_empty_icon = 2131230977;

    /**
     * The eleven notification_ names hold 2131230978–2131230988, and
     * notify_panel_notification_icon_bg follows at 2131230989 because 'notifi' sorts before
     * 'notify'.
     */
    public static final int notification_action_background = 2131230978;

    public static final int notification_bg = 2131230979;

    public static final int notification_bg_low = 2131230980;

    public static final int notification_bg_low_normal = 2131230981;

    public static final int notification_bg_low_pressed = 2131230982;

    public static final int notification_bg_normal = 2131230983;

    public static final int notification_bg_normal_pressed = 2131230984;

    public static final int notification_icon_background = 2131230985;

    public static final int notification_template_icon_bg = 2131230986;

    public static final int notification_template_icon_low_bg = 2131230987;

    public static final int notification_tile_bg = 2131230988;

    public static final int notify_panel_notification_icon_bg = 2131230989;

    /**
     * Second and last gap: the value rises by three, from 2131230989 to 2131230992, so 2131230990
     * and 2131230991 have no name here. Together with the earlier gap this leaves 311 − 3 = 308
     * names across the full span.
     */
    public static final int preference_list_divider_material = 2131230992;

    /**
     * The four ripple_ names take 2131230993–2131230996, with ripple_default first as the shared
     * prefix of the other three.
     */
    public static final int ripple_default = 2131230993;

    public static final int ripple_default_boundaries = 2131230994;

    public static final int ripple_default_light = 2131230995;

    public static final int ripple_default_light_boundaries = 2131230996;

    /**
     * selector_40c074_d7d7d7 leads the five selector_ names at 2131230997 because a digit has a
     * lower character code than any letter; the group ends at 2131231001.
     */
    public static final int selector_40c074_d7d7d7 = 2131230997;

    public static final int selector_appoint_time = 2131230998;

    public static final int selector_bg_confirm_btn = 2131230999;

    public static final int selector_dot_checkbox = 2131231000;

    public static final int selector_pickerview_btn = 2131231001;

    /**
     * The shape_ names form the last large run, 33 values from 2131231002 to 2131231034; color_
     * names come before gradient_, oval_, solid_ and the stroke names, following character order.
     */
    public static final int shape_color_000000_stroke_1dp_color_ffffff_corners_radius_32dp = 2131231002;

    public static final int shape_color_19a359_corners_radius_44dp = 2131231003;

    public static final int shape_color_42c376_corners_radius_5dp = 2131231004;

    public static final int shape_color_48c77c_dot = 2131231005;

    public static final int shape_color_64cd92_corners_radius_44dp = 2131231006;

    public static final int shape_color_80000000_stroke_1dp_color_ffffff_corners_16dp = 2131231007;

    public static final int shape_color_d0021b_corners_radius_20dp = 2131231008;

    public static final int shape_color_d8d8d8_corners_radius_8dp = 2131231009;

    public static final int shape_color_dedede_corners_radius_28dp = 2131231010;

    public static final int shape_color_eafff2 = 2131231011;

    public static final int shape_color_f2f2f2 = 2131231012;

    public static final int shape_color_ff4f4f_corners_radius_18dp = 2131231013;

    public static final int shape_color_ffffff_corners_16dp = 2131231014;

    public static final int shape_color_ffffff_corners_radius_10dp = 2131231015;

    public static final int shape_color_ffffff_corners_radius_8dp = 2131231016;

    public static final int shape_color_ffffff_stroke_1dp_color_46c57a_corners_5dp = 2131231017;

    public static final int shape_color_ffffff_stroke_1dp_color_47c67b_corners = 2131231018;

    public static final int shape_color_ffffff_stroke_1dp_color_8b8b8b_corners = 2131231019;

    public static final int shape_color_ffffff_stroke_1dp_color_cdcdcd_corners_radius_4dp = 2131231020;

    public static final int shape_color_transparent_horizontal_divider = 2131231021;

    public static final int shape_gradient_33b674_c8f3c6_radius_22dp = 2131231022;

    public static final int shape_gradient_color_43c378_d5efb1_corners_radius_44dp = 2131231023;

    public static final int shape_gradient_color_68df99_3dbf72 = 2131231024;

    public static final int shape_gradient_color_68df99_3dbf72_corners_radius_28dp = 2131231025;

    public static final int shape_gradient_color_68df99_3dbf72_corners_radius_4dp = 2131231026;

    public static final int shape_gradient_color_a2a2a2_d6d6d6_corners_radius_44dp = 2131231027;

    public static final int shape_gradient_color_d5efb1_43c378 = 2131231028;

    public static final int shape_gradient_color_dddddd_corners_radius_44dp = 2131231029;

    public static final int shape_oval_color_ff4f4f = 2131231030;

    public static final int shape_oval_gradient_color_43c378_d5efb1_corners_radius_44dp = 2131231031;

    public static final int shape_solid_e6e6e6_radius_2dp = 2131231032;

    /**
     * shape_storke_999999_radius_22dp (2131231033) and
     * shape_stroke_1dp_color_f8951c_corners_radius_18dp (2131231034) are separate names with
     * separate values; 'sto' orders before 'str', which decides which one gets the smaller number.
     */
    public static final int shape_storke_999999_radius_22dp = 2131231033;

    public static final int shape_stroke_1dp_color_f8951c_corners_radius_18dp = 2131231034;

    public static final int test_custom_background = 2131231035;

    public static final int tooltip_frame_dark = 2131231036;

    /**
     * Largest value in the class. It lies 2131231037 − 2131230727 = 310 above the first, and
     * 2147483647 − 2131231037 = 16252610 below Integer.MAX_VALUE, so every value here is a
     * positive int.
     */
    public static final int tooltip_frame_light = 2131231037;
}
