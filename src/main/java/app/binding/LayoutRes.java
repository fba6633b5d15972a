/*
 * Aliases the common UI module's layout resources under app.binding, so binding and view code can
 * name a layout without importing R. Each field copies the R.layout id whose name it repeats
 * exactly. The ids come from the resource build, so treat them as opaque handles to pass to
 * inflation, not as numbers with an order or meaning.
 */
package app.binding;

import com.android.doctorwang.patient.R;

/**
 * Layout resource ids of the common UI module, taken from R.
 */
public final class LayoutRes {
    /**
     * The activity_ group. Each id is an alias, so deleting or renaming the layout file stops this
     * class from compiling rather than failing at runtime.
     */
    public static final int activity_chat = R.layout.activity_chat;
    public static final int activity_general_big_image = R.layout.activity_general_big_image;
    public static final int activity_help = R.layout.activity_help;
    public static final int activity_video_call = R.layout.activity_video_call;
    public static final int activity_voice_call = R.layout.activity_voice_call;
    /**
     * Mirrors the R.layout entry of this name, like every other field here; nothing in this class
     * reads it.
     */
    public static final int binding_variable_id = R.layout.binding_variable_id;
    /**
     * The component_ and container_ groups follow. Their order has no effect, since each field is
     * read on its own by name.
     */
    public static final int component_load_more_loading = R.layout.component_load_more_loading;
    public static final int component_loading_dialog = R.layout.component_loading_dialog;
    public static final int component_page_loading = R.layout.component_page_loading;
    public static final int container_frame_layout = R.layout.container_frame_layout;
    public static final int container_linear_layout = R.layout.container_linear_layout;
    /**
     * Dialog layouts. dialog_general and dialog_general_content are separate resources with
     * separate ids.
     */
    public static final int dialog_article_share = R.layout.dialog_article_share;
    public static final int dialog_general = R.layout.dialog_general;
    public static final int dialog_general_content = R.layout.dialog_general_content;
    public static final int dialog_privacy = R.layout.dialog_privacy;
    /**
     * The frame_ aliases differ only in the middle of their names, which must match the resource
     * names exactly.
     */
    public static final int frame_header_content_footer = R.layout.frame_header_content_footer;
    public static final int frame_header_recycler_footer = R.layout.frame_header_recycler_footer;
    public static final int frame_header_refresh_recycler_footer = R.layout.frame_header_refresh_recycler_footer;
    public static final int general_phone_view = R.layout.general_phone_view;
    public static final int include_general_header = R.layout.include_general_header;
    public static final int include_general_password = R.layout.include_general_password;
    public static final int include_general_tab = R.layout.include_general_tab;
    public static final int include_verification_code = R.layout.include_verification_code;
    public static final int include_web_view = R.layout.include_web_view;
    /**
     * The item_ group. The bubble entries come in left and right sets, each with plain, history,
     * media and history-media variants, one id per variant.
     */
    public static final int item_account_blank = R.layout.item_account_blank;
    public static final int item_account_header = R.layout.item_account_header;
    public static final int item_account_menu = R.layout.item_account_menu;
    public static final int item_account_terms = R.layout.item_account_terms;
    public static final int item_history_system_message = R.layout.item_history_system_message;
    public static final int item_left_bubble = R.layout.item_left_bubble;
    public static final int item_left_history_bubble = R.layout.item_left_history_bubble;
    public static final int item_left_history_media_bubble = R.layout.item_left_history_media_bubble;
    public static final int item_left_media_bubble = R.layout.item_left_media_bubble;
    public static final int item_pop_up_button = R.layout.item_pop_up_button;
    public static final int item_right_bubble = R.layout.item_right_bubble;
    public static final int item_right_history_bubble = R.layout.item_right_history_bubble;
    public static final int item_right_history_media_bubble = R.layout.item_right_history_media_bubble;
    public static final int item_right_media_bubble = R.layout.item_right_media_bubble;
    public static final int item_system_message = R.layout.item_system_message;
    /**
     * The page_ and widget_ aliases close the list; a new layout alias goes in as one more field
     * copying its R.layout entry.
     */
    public static final int page_general_empty = R.layout.page_general_empty;
    public static final int widget_recycler_view = R.layout.widget_recycler_view;
    public static final int widget_smart_refresh_layout = R.layout.widget_smart_refresh_layout;
    public static final int widget_tab_layout = R.layout.widget_tab_layout;
    public static final int widget_text_view = R.layout.widget_text_view;
    public static final int widget_view_pager = R.layout.widget_view_pager;
}
