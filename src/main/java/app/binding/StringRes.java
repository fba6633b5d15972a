/*
 * Names the common UI module's string resources under app.binding, each field holding the R.string
 * id it repeats by name. Callers can pass an id, such as to a message provider, and resolve the
 * text later through Resources. The ids are build-assigned handles; the text itself lives in the
 * string resources, not here.
 */
package app.binding;

import com.android.doctorwang.patient.R;

/**
 * String resource ids of the common UI module, taken from R.
 */
public final class StringRes {
    /**
     * The str_app_ group. Every field is a plain alias, so a missing string resource shows up as a
     * compile error here.
     */
    public static final int str_app_device_model = R.string.str_app_device_model;
    public static final int str_app_im_account = R.string.str_app_im_account;
    public static final int str_app_package_info = R.string.str_app_package_info;
    public static final int str_app_packaging_environment = R.string.str_app_packaging_environment;
    public static final int str_app_push_log = R.string.str_app_push_log;
    public static final int str_app_sys_version = R.string.str_app_sys_version;
    public static final int str_app_version_code = R.string.str_app_version_code;
    public static final int str_app_version_name = R.string.str_app_version_name;
    public static final int str_app_version_sdk = R.string.str_app_version_sdk;
    /**
     * The str_general_ entries. An id here is an int, and reading its text needs a Resources
     * lookup such as getString.
     */
    public static final int str_general_tip_cancel = R.string.str_general_tip_cancel;
    public static final int str_general_tip_not = R.string.str_general_tip_not;
    public static final int str_general_tip_yes = R.string.str_general_tip_yes;
    public static final int str_general_to_pay = R.string.str_general_to_pay;
    public static final int str_general_wait_again = R.string.str_general_wait_again;
    /**
     * The str_im_ and str_login_ entries follow, in name order like the rest of the file; the
     * order carries no meaning.
     */
    public static final int str_im_camera = R.string.str_im_camera;
    public static final int str_im_copy = R.string.str_im_copy;
    public static final int str_im_photo = R.string.str_im_photo;
    public static final int str_im_video_appointment = R.string.str_im_video_appointment;
    public static final int str_im_voice_appointment = R.string.str_im_voice_appointment;
    public static final int str_login_get_code = R.string.str_login_get_code;
    public static final int str_login_get_code_again = R.string.str_login_get_code_again;
    public static final int str_select_doctor_search_empty = R.string.str_select_doctor_search_empty;
    /**
     * The str_tip_ group runs to the end of the class. Where several entries share a stem, each
     * suffix is its own resource with its own id.
     */
    public static final int str_tip_alert_window = R.string.str_tip_alert_window;
    public static final int str_tip_alert_window_help = R.string.str_tip_alert_window_help;
    public static final int str_tip_alert_window_no = R.string.str_tip_alert_window_no;
    public static final int str_tip_alert_window_yes = R.string.str_tip_alert_window_yes;
    public static final int str_tip_background = R.string.str_tip_background;
    public static final int str_tip_background_pop_window = R.string.str_tip_background_pop_window;
    public static final int str_tip_cancel_question = R.string.str_tip_cancel_question;
    public static final int str_tip_cancel_question_confirm = R.string.str_tip_cancel_question_confirm;
    public static final int str_tip_im_error = R.string.str_tip_im_error;
    public static final int str_tip_im_error_exit = R.string.str_tip_im_error_exit;
    public static final int str_tip_im_error_logout = R.string.str_tip_im_error_logout;
    public static final int str_tip_lock_screen = R.string.str_tip_lock_screen;
    public static final int str_tip_notification = R.string.str_tip_notification;
}
