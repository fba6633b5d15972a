/*
 * Resolves data-binding lookups for one module's layouts. It turns a layout resource id into a
 * binding object for an inflated view, turns a layout tag string back into its resource id, and
 * turns binding variable ids into names. A resource id first goes through layoutIds to a small
 * local key. The switch in getDataBinder then checks the root view's tag against the string
 * expected for that layout and builds the matching binding class. getLayoutId follows the reverse
 * path through LayoutIdMap, convertBrIdToString reads BrIdMap, and collectDependencies lists the
 * mappers of other modules. All three tables are filled once in static initializers and only read
 * afterwards, so every layout must appear the same way in layoutIds, the switch and LayoutIdMap.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityBaseChatBindingImpl;
import app.ui.binding.ActivityVideoCallBindingImpl;
import app.ui.binding.ActivityVoiceCallBinding2;
import app.ui.binding.ChatBubbleRightBinding2;
import app.ui.binding.ChatBubbleRightBindingImpl;
import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.DialogPopularShareBinding;
import app.ui.binding.EmptyPageBinding;
import app.ui.binding.GeneralBigImageBindingImpl;
import app.ui.binding.GeneralDialogBinding;
import app.ui.binding.GeneralHeaderLayoutBinding;
import app.ui.binding.GeneralTabBindingImpl;
import app.ui.binding.GeneralTipDialogBinding;
import app.ui.binding.HeaderContentFooterBindingImpl;
import app.ui.binding.HeaderListFooterBinding;
import app.ui.binding.HelpActivityBinding;
import app.ui.binding.ItemAccountBlankBinding;
import app.ui.binding.ItemAccountHeaderBinding;
import app.ui.binding.ItemAccountMenuBinding;
import app.ui.binding.ItemAccountTermsBinding2;
import app.ui.binding.ItemChatBaseRightMediaBubbleBinding;
import app.ui.binding.ItemChatBubbleBindingImpl;
import app.ui.binding.ItemChatHistoryBaseRightMediaBubbleBinding;
import app.ui.binding.ItemChatLeftMediaBubbleBinding;
import app.ui.binding.ItemHistorySystemMessageBindingImpl;
import app.ui.binding.ItemLeftChatBubbleBinding;
import app.ui.binding.ItemLeftChatBubbleBinding2;
import app.ui.binding.ItemSystemMessageBinding;
import app.ui.binding.LinearOnlyBinding;
import app.ui.binding.LoadMoreLoadingBinding2;
import app.ui.binding.LoadingBindingImpl;
import app.ui.binding.LoadingDialogBinding;
import app.ui.binding.PasswordBinding;
import app.ui.binding.PhotoViewBindingImpl;
import app.ui.binding.PopUpButtonBinding;
import app.ui.binding.PrivacyDialogBindingImpl;
import app.ui.binding.RecyclerMergeBinding2;
import app.ui.binding.SmartRefreshBinding2;
import app.ui.binding.SmartRefreshBindingImpl;
import app.ui.binding.TabLayoutBinding2;
import app.ui.binding.TextWidgetBinding;
import app.ui.binding.VerificationCodeBinding2;
import app.ui.binding.ViewPagerBinding2;
import app.ui.binding.WebViewBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides five of its lookup methods.
 * Every lookup reads only static tables or builds fresh objects, so an instance keeps no state of
 * its own and any number of instances behave the same.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Local keys run from 1 to 44 without gaps, numbered in alphabetical order of the layout
     * names. No key is 0, and that is what lets getDataBinder tell a missing entry in layoutIds
     * apart from a real key.
     */
    private static final int LAYOUT_ACTIVITYCHAT = 1;

    private static final int LAYOUT_ACTIVITYGENERALBIGIMAGE = 2;

    private static final int LAYOUT_ACTIVITYHELP = 3;

    private static final int LAYOUT_ACTIVITYVIDEOCALL = 4;

    private static final int LAYOUT_ACTIVITYVOICECALL = 5;

    private static final int LAYOUT_COMPONENTLOADMORELOADING = 6;

    private static final int LAYOUT_COMPONENTLOADINGDIALOG = 7;

    private static final int LAYOUT_COMPONENTPAGELOADING = 8;

    private static final int LAYOUT_CONTAINERFRAMELAYOUT = 9;

    private static final int LAYOUT_CONTAINERLINEARLAYOUT = 10;

    private static final int LAYOUT_DIALOGARTICLESHARE = 11;

    private static final int LAYOUT_DIALOGGENERAL = 12;

    private static final int LAYOUT_DIALOGGENERALCONTENT = 13;

    private static final int LAYOUT_DIALOGPRIVACY = 14;

    private static final int LAYOUT_FRAMEHEADERCONTENTFOOTER = 15;

    private static final int LAYOUT_FRAMEHEADERRECYCLERFOOTER = 16;

    private static final int LAYOUT_FRAMEHEADERREFRESHRECYCLERFOOTER = 17;

    private static final int LAYOUT_GENERALPHONEVIEW = 18;

    private static final int LAYOUT_INCLUDEGENERALHEADER = 19;

    private static final int LAYOUT_INCLUDEGENERALPASSWORD = 20;

    private static final int LAYOUT_INCLUDEGENERALTAB = 21;

    private static final int LAYOUT_INCLUDEVERIFICATIONCODE = 22;

    private static final int LAYOUT_INCLUDEWEBVIEW = 23;

    private static final int LAYOUT_ITEMACCOUNTBLANK = 24;

    private static final int LAYOUT_ITEMACCOUNTHEADER = 25;

    private static final int LAYOUT_ITEMACCOUNTMENU = 26;

    private static final int LAYOUT_ITEMACCOUNTTERMS = 27;

    private static final int LAYOUT_ITEMHISTORYSYSTEMMESSAGE = 28;

    private static final int LAYOUT_ITEMLEFTBUBBLE = 29;

    private static final int LAYOUT_ITEMLEFTHISTORYBUBBLE = 30;

    private static final int LAYOUT_ITEMLEFTHISTORYMEDIABUBBLE = 31;

    private static final int LAYOUT_ITEMLEFTMEDIABUBBLE = 32;

    private static final int LAYOUT_ITEMPOPUPBUTTON = 33;

    private static final int LAYOUT_ITEMRIGHTBUBBLE = 34;

    private static final int LAYOUT_ITEMRIGHTHISTORYBUBBLE = 35;

    private static final int LAYOUT_ITEMRIGHTHISTORYMEDIABUBBLE = 36;

    private static final int LAYOUT_ITEMRIGHTMEDIABUBBLE = 37;

    private static final int LAYOUT_ITEMSYSTEMMESSAGE = 38;

    private static final int LAYOUT_PAGEGENERALEMPTY = 39;

    private static final int LAYOUT_WIDGETRECYCLERVIEW = 40;

    private static final int LAYOUT_WIDGETSMARTREFRESHLAYOUT = 41;

    private static final int LAYOUT_WIDGETTABLAYOUT = 42;

    private static final int LAYOUT_WIDGETTEXTVIEW = 43;

    /**
     * The highest key, 44, equals the number of layouts and the initial capacity of both layoutIds
     * and LayoutIdMap.layoutTags. A new layout needs a new key here, an entry in both tables, and
     * a new case in the switch of getDataBinder.
     */
    private static final int LAYOUT_WIDGETVIEWPAGER = 44;

    // Maps layout resource ids to the local keys used in getDataBinder
    private static final SparseIntArray layoutIds = new SparseIntArray(44);

    static {
        // Each put pairs a LayoutRes id with the key of the same layout. The resource ids must be
        // distinct, because a second put with an equal key replaces the first in a SparseIntArray
        // and leaves one layout unreachable from getDataBinder.
        layoutIds.put(LayoutRes.activity_chat, LAYOUT_ACTIVITYCHAT);
        layoutIds.put(LayoutRes.activity_general_big_image, LAYOUT_ACTIVITYGENERALBIGIMAGE);
        layoutIds.put(LayoutRes.activity_help, LAYOUT_ACTIVITYHELP);
        layoutIds.put(LayoutRes.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
        layoutIds.put(LayoutRes.activity_voice_call, LAYOUT_ACTIVITYVOICECALL);
        layoutIds.put(LayoutRes.component_load_more_loading, LAYOUT_COMPONENTLOADMORELOADING);
        layoutIds.put(LayoutRes.component_loading_dialog, LAYOUT_COMPONENTLOADINGDIALOG);
        layoutIds.put(LayoutRes.component_page_loading, LAYOUT_COMPONENTPAGELOADING);
        layoutIds.put(LayoutRes.container_frame_layout, LAYOUT_CONTAINERFRAMELAYOUT);
        layoutIds.put(LayoutRes.container_linear_layout, LAYOUT_CONTAINERLINEARLAYOUT);
        layoutIds.put(LayoutRes.dialog_article_share, LAYOUT_DIALOGARTICLESHARE);
        layoutIds.put(LayoutRes.dialog_general, LAYOUT_DIALOGGENERAL);
        layoutIds.put(LayoutRes.dialog_general_content, LAYOUT_DIALOGGENERALCONTENT);
        layoutIds.put(LayoutRes.dialog_privacy, LAYOUT_DIALOGPRIVACY);
        layoutIds.put(LayoutRes.frame_header_content_footer, LAYOUT_FRAMEHEADERCONTENTFOOTER);
        layoutIds.put(LayoutRes.frame_header_recycler_footer, LAYOUT_FRAMEHEADERRECYCLERFOOTER);
        layoutIds.put(LayoutRes.frame_header_refresh_recycler_footer, LAYOUT_FRAMEHEADERREFRESHRECYCLERFOOTER);
        layoutIds.put(LayoutRes.general_phone_view, LAYOUT_GENERALPHONEVIEW);
        layoutIds.put(LayoutRes.include_general_header, LAYOUT_INCLUDEGENERALHEADER);
        layoutIds.put(LayoutRes.include_general_password, LAYOUT_INCLUDEGENERALPASSWORD);
        layoutIds.put(LayoutRes.include_general_tab, LAYOUT_INCLUDEGENERALTAB);
        layoutIds.put(LayoutRes.include_verification_code, LAYOUT_INCLUDEVERIFICATIONCODE);
        layoutIds.put(LayoutRes.include_web_view, LAYOUT_INCLUDEWEBVIEW);
        layoutIds.put(LayoutRes.item_account_blank, LAYOUT_ITEMACCOUNTBLANK);
        layoutIds.put(LayoutRes.item_account_header, LAYOUT_ITEMACCOUNTHEADER);
        layoutIds.put(LayoutRes.item_account_menu, LAYOUT_ITEMACCOUNTMENU);
        layoutIds.put(LayoutRes.item_account_terms, LAYOUT_ITEMACCOUNTTERMS);
        layoutIds.put(LayoutRes.item_history_system_message, LAYOUT_ITEMHISTORYSYSTEMMESSAGE);
        layoutIds.put(LayoutRes.item_left_bubble, LAYOUT_ITEMLEFTBUBBLE);
        layoutIds.put(LayoutRes.item_left_history_bubble, LAYOUT_ITEMLEFTHISTORYBUBBLE);
        layoutIds.put(LayoutRes.item_left_history_media_bubble, LAYOUT_ITEMLEFTHISTORYMEDIABUBBLE);
        layoutIds.put(LayoutRes.item_left_media_bubble, LAYOUT_ITEMLEFTMEDIABUBBLE);
        layoutIds.put(LayoutRes.item_pop_up_button, LAYOUT_ITEMPOPUPBUTTON);
        layoutIds.put(LayoutRes.item_right_bubble, LAYOUT_ITEMRIGHTBUBBLE);
        layoutIds.put(LayoutRes.item_right_history_bubble, LAYOUT_ITEMRIGHTHISTORYBUBBLE);
        layoutIds.put(LayoutRes.item_right_history_media_bubble, LAYOUT_ITEMRIGHTHISTORYMEDIABUBBLE);
        layoutIds.put(LayoutRes.item_right_media_bubble, LAYOUT_ITEMRIGHTMEDIABUBBLE);
        layoutIds.put(LayoutRes.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
        layoutIds.put(LayoutRes.page_general_empty, LAYOUT_PAGEGENERALEMPTY);
        layoutIds.put(LayoutRes.widget_recycler_view, LAYOUT_WIDGETRECYCLERVIEW);
        layoutIds.put(LayoutRes.widget_smart_refresh_layout, LAYOUT_WIDGETSMARTREFRESHLAYOUT);
        layoutIds.put(LayoutRes.widget_tab_layout, LAYOUT_WIDGETTABLAYOUT);
        layoutIds.put(LayoutRes.widget_text_view, LAYOUT_WIDGETTEXTVIEW);
        layoutIds.put(LayoutRes.widget_view_pager, LAYOUT_WIDGETVIEWPAGER);
    }

    /**
     * Builds a new list and new mapper instances on each call, so a caller may keep or change the
     * returned list without affecting later calls. No class appears twice among the adds below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 25 matches the number of mappers added. Layouts outside layoutIds get
        // null from getDataBinder here, so each module whose layouts or binding ids are used must
        // have its mapper in this list. Several of these classes share a simple name, such as
        // AppDataBinderMapper, which is why each is written with its full package.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
        // The base adapters mapper comes from the androidx data binding library itself. Every
        // other entry is a mapper class of this program, named by its full package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding2.AppDataBinderMapper());
        result.add(new app.recycler.AppDataBinderMapper());
        result.add(new app.binding3.ViewBindingMapper());
        result.add(new app.databinding4.DataBindingMapper());
        result.add(new app.network.NetworkDataBinderMapper());
        result.add(new app.binding4.AppDataBinderMapper());
        result.add(new app.image.ImageDataBinderMapper());
        result.add(new app.binding5.AppDataBinderMapper());
        result.add(new app.logging.LoggingBinderMapper());
        result.add(new app.logconfig.LogBinderMapper());
        result.add(new app.pay.base.PayDataBinderMapper());
        result.add(new app.pay.core.CorePayDataBinderMapper());
        result.add(new app.pay.wechat.WeChatDataBinderMapper());
        result.add(new app.binding.notify.NotifyBinderMapper());
        result.add(new app.binding.profile.ProfileBinderMapper());
        result.add(new app.binding.settings.SettingsBinderMapper());
        result.add(new app.binding6.DataBindingMapper());
        result.add(new app.rx.RxBindingMapper());
        result.add(new app.screen.AppDataBinderMapper());
        result.add(new io.galvafen.single.DataBinderMapper());
        result.add(new app.databinding5.AppDataBinderMapper());
        result.add(new app.databinding.lib.LibDataBinderMapper());
        result.add(new app.util.AppDataBinderMapper());
        // Two classes share the simple name WeChatDataBinderMapper, one in app.pay.wechat and this
        // one in app.wechat. They are separate types and both stay in the list.
        result.add(new app.wechat.WeChatDataBinderMapper());
        return result;
    }

    /**
     * Looks up the name of a binding variable id in BrIdMap. For example 2 gives "data" and 3
     * gives "vh", while any id outside 0 to 3 gives null, because SparseArray.get returns null for
     * a key that was never put.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.brNames.get(localId);
    }

    /**
     * Builds the binding for a view inflated from one of this module's layouts. The view's tag is
     * inspected only when the layout id maps to a local key, so a layout of another module returns
     * null without touching the tag. For example, LayoutRes.dialog_privacy gives key 14: a view
     * tagged "layout/dialog_privacy_0" yields a new PrivacyDialogBindingImpl, and any other tag
     * throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for an id that was never put, and no local key is 0, so 0
        // here means the layout does not belong to this module.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Because of this positive-key check, an unknown id skips the tag checks entirely and
        // falls through to the null at the end.
        if (localizedLayoutId > 0) {
            // The tag is read once and reused by every case below.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is an error, not a miss. It fails with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares its expected string to the tag with equals. A non-String tag, or
            // a String naming another layout or carrying another suffix, never matches and reaches
            // that case's throw. The switch has no default: every key from 1 to 44 has a case, and
            // each case either returns or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHAT: {
                    // For key 1 the only accepted tag is "layout/activity_chat_0". A tag such as
                    // "layout/activity_chat_1" or "layout/activity_help_0" falls to the throw
                    // below, even though it names a real layout.
                    if ("layout/activity_chat_0".equals(tag)) {
                        // Each call creates a new binding and passes it the caller's component and
                        // the tagged view. Nothing is cached between calls.
                        return new ActivityBaseChatBindingImpl(component, view);
                    }
                    // The message names the layout that was expected and echoes the tag that
                    // arrived, which helps spot a view passed in with the wrong layout id.
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGENERALBIGIMAGE: {
                    if ("layout/activity_general_big_image_0".equals(tag)) {
                        return new GeneralBigImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_general_big_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHELP: {
                    if ("layout/activity_help_0".equals(tag)) {
                        return new HelpActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOCALL: {
                    if ("layout/activity_video_call_0".equals(tag)) {
                        return new ActivityVideoCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVOICECALL: {
                    if ("layout/activity_voice_call_0".equals(tag)) {
                        return new ActivityVoiceCallBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTLOADMORELOADING: {
                    if ("layout/component_load_more_loading_0".equals(tag)) {
                        return new LoadMoreLoadingBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for component_load_more_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTLOADINGDIALOG: {
                    if ("layout/component_loading_dialog_0".equals(tag)) {
                        return new LoadingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for component_loading_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTPAGELOADING: {
                    if ("layout/component_page_loading_0".equals(tag)) {
                        // Binding class names do not always follow layout names.
                        // component_page_loading is bound by LoadingBindingImpl, while
                        // component_loading_dialog above is bound by LoadingDialogBinding. The
                        // case decides the pairing, not the name.
                        return new LoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for component_page_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTAINERFRAMELAYOUT: {
                    if ("layout/container_frame_layout_0".equals(tag)) {
                        return new ContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for container_frame_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTAINERLINEARLAYOUT: {
                    if ("layout/container_linear_layout_0".equals(tag)) {
                        return new LinearOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for container_linear_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGARTICLESHARE: {
                    if ("layout/dialog_article_share_0".equals(tag)) {
                        return new DialogPopularShareBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_article_share is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGENERAL: {
                    if ("layout/dialog_general_0".equals(tag)) {
                        return new GeneralDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_general is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGENERALCONTENT: {
                    if ("layout/dialog_general_content_0".equals(tag)) {
                        return new GeneralTipDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_general_content is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPRIVACY: {
                    if ("layout/dialog_privacy_0".equals(tag)) {
                        return new PrivacyDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMEHEADERCONTENTFOOTER: {
                    if ("layout/frame_header_content_footer_0".equals(tag)) {
                        return new HeaderContentFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frame_header_content_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMEHEADERRECYCLERFOOTER: {
                    if ("layout/frame_header_recycler_footer_0".equals(tag)) {
                        return new HeaderListFooterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frame_header_recycler_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMEHEADERREFRESHRECYCLERFOOTER: {
                    if ("layout/frame_header_refresh_recycler_footer_0".equals(tag)) {
                        // This layout is bound by SmartRefreshBinding2, while
                        // widget_smart_refresh_layout further down is bound by
                        // SmartRefreshBindingImpl. Trace a binding by its case when changing
                        // either one.
                        return new SmartRefreshBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frame_header_refresh_recycler_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_GENERALPHONEVIEW: {
                    if ("layout/general_phone_view_0".equals(tag)) {
                        return new PhotoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for general_phone_view is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEGENERALHEADER: {
                    if ("layout/include_general_header_0".equals(tag)) {
                        return new GeneralHeaderLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_general_header is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEGENERALPASSWORD: {
                    if ("layout/include_general_password_0".equals(tag)) {
                        return new PasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_general_password is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEGENERALTAB: {
                    if ("layout/include_general_tab_0".equals(tag)) {
                        return new GeneralTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_general_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEVERIFICATIONCODE: {
                    if ("layout/include_verification_code_0".equals(tag)) {
                        return new VerificationCodeBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_verification_code is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEWEBVIEW: {
                    if ("layout/include_web_view_0".equals(tag)) {
                        return new WebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNTBLANK: {
                    if ("layout/item_account_blank_0".equals(tag)) {
                        return new ItemAccountBlankBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_blank is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNTHEADER: {
                    if ("layout/item_account_header_0".equals(tag)) {
                        return new ItemAccountHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNTMENU: {
                    if ("layout/item_account_menu_0".equals(tag)) {
                        return new ItemAccountMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNTTERMS: {
                    if ("layout/item_account_terms_0".equals(tag)) {
                        return new ItemAccountTermsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_terms is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORYSYSTEMMESSAGE: {
                    if ("layout/item_history_system_message_0".equals(tag)) {
                        return new ItemHistorySystemMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_system_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEFTBUBBLE: {
                    if ("layout/item_left_bubble_0".equals(tag)) {
                        return new ItemLeftChatBubbleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_bubble is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEFTHISTORYBUBBLE: {
                    if ("layout/item_left_history_bubble_0".equals(tag)) {
                        return new ItemLeftChatBubbleBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_history_bubble is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEFTHISTORYMEDIABUBBLE: {
                    if ("layout/item_left_history_media_bubble_0".equals(tag)) {
                        // The left history media bubble is bound by ItemChatBubbleBindingImpl,
                        // whose name shares little with the layout. The left media bubble below
                        // uses ItemChatLeftMediaBubbleBinding instead.
                        return new ItemChatBubbleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_history_media_bubble is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEFTMEDIABUBBLE: {
                    if ("layout/item_left_media_bubble_0".equals(tag)) {
                        return new ItemChatLeftMediaBubbleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_media_bubble is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOPUPBUTTON: {
                    if ("layout/item_pop_up_button_0".equals(tag)) {
                        return new PopUpButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pop_up_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRIGHTBUBBLE: {
                    if ("layout/item_right_bubble_0".equals(tag)) {
                        return new ChatBubbleRightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_right_bubble is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRIGHTHISTORYBUBBLE: {
                    if ("layout/item_right_history_bubble_0".equals(tag)) {
                        return new ChatBubbleRightBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_right_history_bubble is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRIGHTHISTORYMEDIABUBBLE: {
                    if ("layout/item_right_history_media_bubble_0".equals(tag)) {
                        return new ItemChatHistoryBaseRightMediaBubbleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_right_history_media_bubble is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRIGHTMEDIABUBBLE: {
                    if ("layout/item_right_media_bubble_0".equals(tag)) {
                        return new ItemChatBaseRightMediaBubbleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_right_media_bubble is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSYSTEMMESSAGE: {
                    if ("layout/item_system_message_0".equals(tag)) {
                        return new ItemSystemMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGEGENERALEMPTY: {
                    if ("layout/page_general_empty_0".equals(tag)) {
                        return new EmptyPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for page_general_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETRECYCLERVIEW: {
                    if ("layout/widget_recycler_view_0".equals(tag)) {
                        return new RecyclerMergeBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_recycler_view is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETSMARTREFRESHLAYOUT: {
                    if ("layout/widget_smart_refresh_layout_0".equals(tag)) {
                        return new SmartRefreshBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_smart_refresh_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETTABLAYOUT: {
                    if ("layout/widget_tab_layout_0".equals(tag)) {
                        return new TabLayoutBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_tab_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETTEXTVIEW: {
                    if ("layout/widget_text_view_0".equals(tag)) {
                        return new TextWidgetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_text_view is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETVIEWPAGER: {
                    if ("layout/widget_view_pager_0".equals(tag)) {
                        return new ViewPagerBinding2(component, view);
                    }
                    // The last case, key 44. A key added without a case would drop out of the
                    // switch and reach the null return, even though layoutIds knows it.
                    throw new IllegalArgumentException("The tag for widget_view_pager is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no key for layoutId, since every case above returns or
        // throws.
        return null;
    }

    /**
     * Takes several root views instead of one. It returns null for a null or empty array and for a
     * layout id not in layoutIds. For a known id it throws when the first view has no tag, and
     * otherwise also returns null, so none of the 44 local keys leads to a binding through this
     * method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The length check has to come before views[0], which would throw
        // ArrayIndexOutOfBoundsException on a zero-length array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as in the single-view method: 0 means the id is not one of this module's
        // layouts.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; the other entries of the array are not examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverses the tag check in getDataBinder by mapping a tag string to its layout resource id,
     * or to 0 for a null or unrecognized tag. For example "layout/include_web_view_0" returns
     * LayoutRes.include_web_view, while "layout/include_web_view_1" returns 0 because only the _0
     * form is stored.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early gives null the same answer, 0, that an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutIdMap runs its static initializer, so its 44 entries are built
        // on the first call here, not when this mapper class loads.
        Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
        // Checking for null before unboxing matters: returning tmpVal directly would throw a
        // NullPointerException for a tag that is not in the map.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids
    private static class LayoutIdMap {

        /**
         * Filled once by the static block below and only read afterwards; its capacity of 44
         * equals the number of puts. Each key is exactly the string that getDataBinder compares
         * against, so a tag changed in one place must be changed in both.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(44);

        static {
            // Each value is the same LayoutRes id that layoutIds maps to a local key, so a tag
            // goes round the whole path. Here it becomes a resource id, layoutIds turns that into
            // a local key, and the switch turns the key into a binding class.
            layoutTags.put("layout/activity_chat_0", LayoutRes.activity_chat);
            layoutTags.put("layout/activity_general_big_image_0", LayoutRes.activity_general_big_image);
            layoutTags.put("layout/activity_help_0", LayoutRes.activity_help);
            layoutTags.put("layout/activity_video_call_0", LayoutRes.activity_video_call);
            layoutTags.put("layout/activity_voice_call_0", LayoutRes.activity_voice_call);
            layoutTags.put("layout/component_load_more_loading_0", LayoutRes.component_load_more_loading);
            layoutTags.put("layout/component_loading_dialog_0", LayoutRes.component_loading_dialog);
            layoutTags.put("layout/component_page_loading_0", LayoutRes.component_page_loading);
            layoutTags.put("layout/container_frame_layout_0", LayoutRes.container_frame_layout);
            layoutTags.put("layout/container_linear_layout_0", LayoutRes.container_linear_layout);
            layoutTags.put("layout/dialog_article_share_0", LayoutRes.dialog_article_share);
            layoutTags.put("layout/dialog_general_0", LayoutRes.dialog_general);
            layoutTags.put("layout/dialog_general_content_0", LayoutRes.dialog_general_content);
            layoutTags.put("layout/dialog_privacy_0", LayoutRes.dialog_privacy);
            layoutTags.put("layout/frame_header_content_footer_0", LayoutRes.frame_header_content_footer);
            layoutTags.put("layout/frame_header_recycler_footer_0", LayoutRes.frame_header_recycler_footer);
            layoutTags.put("layout/frame_header_refresh_recycler_footer_0", LayoutRes.frame_header_refresh_recycler_footer);
            layoutTags.put("layout/general_phone_view_0", LayoutRes.general_phone_view);
            layoutTags.put("layout/include_general_header_0", LayoutRes.include_general_header);
            layoutTags.put("layout/include_general_password_0", LayoutRes.include_general_password);
            layoutTags.put("layout/include_general_tab_0", LayoutRes.include_general_tab);
            layoutTags.put("layout/include_verification_code_0", LayoutRes.include_verification_code);
            layoutTags.put("layout/include_web_view_0", LayoutRes.include_web_view);
            layoutTags.put("layout/item_account_blank_0", LayoutRes.item_account_blank);
            layoutTags.put("layout/item_account_header_0", LayoutRes.item_account_header);
            layoutTags.put("layout/item_account_menu_0", LayoutRes.item_account_menu);
            layoutTags.put("layout/item_account_terms_0", LayoutRes.item_account_terms);
            layoutTags.put("layout/item_history_system_message_0", LayoutRes.item_history_system_message);
            layoutTags.put("layout/item_left_bubble_0", LayoutRes.item_left_bubble);
            layoutTags.put("layout/item_left_history_bubble_0", LayoutRes.item_left_history_bubble);
            layoutTags.put("layout/item_left_history_media_bubble_0", LayoutRes.item_left_history_media_bubble);
            layoutTags.put("layout/item_left_media_bubble_0", LayoutRes.item_left_media_bubble);
            layoutTags.put("layout/item_pop_up_button_0", LayoutRes.item_pop_up_button);
            layoutTags.put("layout/item_right_bubble_0", LayoutRes.item_right_bubble);
            layoutTags.put("layout/item_right_history_bubble_0", LayoutRes.item_right_history_bubble);
            layoutTags.put("layout/item_right_history_media_bubble_0", LayoutRes.item_right_history_media_bubble);
            layoutTags.put("layout/item_right_media_bubble_0", LayoutRes.item_right_media_bubble);
            layoutTags.put("layout/item_system_message_0", LayoutRes.item_system_message);
            layoutTags.put("layout/page_general_empty_0", LayoutRes.page_general_empty);
            layoutTags.put("layout/widget_recycler_view_0", LayoutRes.widget_recycler_view);
            layoutTags.put("layout/widget_smart_refresh_layout_0", LayoutRes.widget_smart_refresh_layout);
            layoutTags.put("layout/widget_tab_layout_0", LayoutRes.widget_tab_layout);
            layoutTags.put("layout/widget_text_view_0", LayoutRes.widget_text_view);
            layoutTags.put("layout/widget_view_pager_0", LayoutRes.widget_view_pager);
        }
    }

    // Binding variable ids and their names
    private static class BrIdMap {

        /**
         * Holds four entries, read only by convertBrIdToString. As a nested class it is
         * initialized on first access, like LayoutIdMap.
         */
        static final SparseArray<String> brNames = new SparseArray<String>(4);

        static {
            // Ids run from 0 to 3 without gaps, so a lookup of any other int finds no entry and
            // gives null.
            brNames.put(0, "_all");
            brNames.put(1, "adapter");
            brNames.put(2, "data");
            brNames.put(3, "vh");
        }
    }
}
