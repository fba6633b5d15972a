/*
 * Exercises the main screen under Robolectric as a signed-in user entering through the splash,
 * which openMain sets up. tab, pager, homeList, rows and clickRow reach the bottom bar, the
 * four-page pager and the home list's row view models, and nextStarted reports what an action
 * launched. The tests cover tab switching, the double back press, the start-up prompts in their
 * order across repeated starts, the home rows and how a row's click is routed, the record tab's
 * web bridge, and sharing. ExitTrap lets a path that calls System.exit run inside a test and
 * records the call.
 */
package com.android.doctorwang.patient.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.HomePageSubModelResponse;
import com.android.doctorwang.patient.view.consult.ConsultChooseDotActivity;
import com.android.doctorwang.patient.view.consult.ConsultHospitalDetailActivity;
import com.android.doctorwang.patient.view.consult.DoctorDetailActivity;
import com.android.doctorwang.patient.view.consult.PopularDetailActivity;
import com.android.doctorwang.patient.view.login.LoginActivity;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeContentVModel;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage1ViewModel;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage2ViewModel;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage3ViewModel;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeTextBannerViewModel;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeOptionVModel;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeTitleVModel;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.renbevex.common.core.view.common.HelpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.databinding.ActivityMainBindingBase;
import app.log.AppLogger;
import app.storage.PreferenceStore;
import app.viewmodel.adapter.ItemsAdapter;
import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

/**
 * signIn, start, follow, find, clickables, withText and the settle helpers are inherited through
 * AppTest.
 */
public class MainActivityTest extends AppTest {

    /** A signed-in user starts the app: the splash (which starts push and IM) opens main. */
    static MainActivity openMain() throws Exception {
        // The show_privacy flag is stored before the splash starts, so it is in place on the
        // splash's first run.
        PreferenceStore.putBoolean("show_privacy", true);
        signIn();
        SplashActivity splash = start(SplashActivity.class);
        // Advances the main looper's clock by 600 ms, so delayed work the splash posted within
        // that span runs before follow reads what it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MainActivity main = (MainActivity) follow(splash);
        // settle lets main finish its start-up work, including the prompts later tests inspect.
        settle();
        return main;
    }

    /** Clicks a two-button dialog's right (go ahead) button: the last of its clickable views. */
    static void confirm(Dialog dialog) {
        // clickables lists the decor view's clickable views in order; taking the last as the
        // right-hand button only holds for dialogs laid out that way.
        List<View> clickables = clickables(dialog.getWindow().getDecorView());
        clickables.get(clickables.size() - 1).performClick();
    }

    static ActivityMainBindingBase binding(MainActivity main) {
        return main.getBinding();
    }

    /** Taps the bottom bar's tab that shows word (the word sits in the tab, which takes the tap). */
    static void tab(MainActivity main, String word) {
        // The search is limited to the bar holding homeTab, so the same word elsewhere on screen
        // cannot match.
        View label = withText((View) binding(main).homeTab.getParent(), word);
        assertNotNull("no tab \"" + word + "\"", label);
        // The label's parent is the tab itself, and it takes the click.
        View tab = (View) label.getParent();
        // The label must be visible and the tab enabled, as a user would need to tap it.
        assertTrue(label.isShown() && tab.isEnabled());
        tab.performClick();
        idle();
    }

    static ViewPager2 pager(MainActivity main) {
        // The first ViewPager2 under flyContent is taken as the page switcher.
        return find(binding(main).flyContent, ViewPager2.class).get(0);
    }

    /** The list's rows of the page at position (their view models). */
    static ItemsAdapter rows(RecyclerView list) {
        // The adapter is a ConcatAdapter; its first ItemsAdapter part holds the rows and other
        // parts are skipped.
        for (RecyclerView.Adapter<?> adapter : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (adapter instanceof ItemsAdapter) return (ItemsAdapter) adapter;
        }
        // A list without such a part fails the test here rather than with a later null.
        throw new AssertionError("no rows");
    }

    /** Clicks the row at position as a finger would, after scrolling it into view. */
    static void clickRow(RecyclerView list, int position) {
        // Scrolling first matters because findViewHolderForAdapterPosition returns null for rows
        // not laid out; idle lets the scroll take effect.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        // The first clickable view in the row takes the click.
        clickables(holder.itemView).get(0).performClick();
        idle();
    }

    static RecyclerView homeList(MainActivity main) {
        for (RecyclerView list : find(binding(main).flyContent, RecyclerView.class)) {
            // The home list is told apart from other lists by its GridLayoutManager.
            if (list.getLayoutManager() instanceof GridLayoutManager) return list;
        }
        throw new AssertionError("no home list");
    }

    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives the class of an explicit intent, the action of an implicit one, or null when
        // nothing was started; each call takes one intent off the started queue.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    // Four tabs, switched only by the tab bar.
    @Test
    public void tabBarSwitchesTheFourPagesWhichDoNotSwipe() throws Exception {
        MainActivity main = openMain();
        ViewPager2 pager = pager(main);
        // Four pages with swiping turned off, starting on page 0.
        assertEquals(4, pager.getAdapter().getItemCount());
        assertFalse(pager.isUserInputEnabled());
        assertEquals(0, pager.getCurrentItem());

        // Tapping Me selects page 3 and swaps the icons: mine shows its selected drawable and home
        // its plain one.
        tab(main, "Me");
        assertEquals(3, pager.getCurrentItem());
        assertEquals(R.drawable.ic_home_mine_selected, shadowOf(binding(main).mineIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_home_home, shadowOf(binding(main).homeIcon.getDrawable()).getCreatedFromResId());

        // The remaining tabs map to pages Records 2, Consult 1 and Home 0.
        tab(main, "Records");
        assertEquals(2, pager.getCurrentItem());
        tab(main, "Consult");
        assertEquals(1, pager.getCurrentItem());
        tab(main, "Home");
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.drawable.ic_home_home_selected, shadowOf(binding(main).homeIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = openMain();
        // The first back press only shows a toast and leaves main open.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // 2100 ms passes, just over two seconds, so the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Resetting the toast record means the next check sees a new toast, not the earlier one.
        ShadowToast.reset();
        main.onBackPressed();
        assertFalse("a press after the interval only warns again", main.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // This press follows the warning with no time passing, inside the two seconds, so main
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void imUserOtherThanTheStoredOneEndsTheSessionAtLogin() throws Exception {
        // Overlay permission and the check_background flag are set before main opens; the dialog
        // checked below is then taken as the one about the other IM account.
        ShadowSettings.setCanDrawOverlays(true);
        PreferenceStore.putBoolean("check_background", true);
        // The IM client is logged in as a different account, with callbacks that ignore the
        // outcome, before main starts.
        EMClient.getInstance().login("somebody-else", "x", new EMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String message) { }
            @Override public void onProgress(int progress, String status) { }
        });
        MainActivity main = openMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Confirming ends the session: the app is logged out, the stored cookie set is empty, the
        // IM client has no login left, and LoginActivity is started.
        confirm(dialog);
        idle();
        assertFalse(AppLogger.getInstance().isLogin());
        assertTrue(((java.util.Set<?>) PreferenceStore.get("cookie")).isEmpty());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
    }

    /** The notification prompt opens the settings for request 42; any answer to 42 restarts from the splash. */
    @Test
    public void notificationsOffAskFirstAndTheSettingsResultRestartsTheApp() throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications switched off, exactly one dialog, the notification prompt, is shown
        // on opening main.
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity main = openMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        confirm(dialog);
        idle();

        // Confirming starts the app notification settings for a result with request code 42.
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.intent.getAction());
        assertEquals(42, settings.requestCode);

        // A cancelled result for 42 restarts the app and calls System.exit; ExitTrap turns the
        // exit into a caught exception so the test keeps running.
        ExitTrap.run(() -> shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the splash opens in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(ExitTrap.exited);
    }

    /** Overlay first; then the background help once; then the lock-screen pass; then the runtime permissions. */
    @Test
    public void laterPromptsComeOneAtATimeAcrossStarts() throws Exception {
        MainActivity main = openMain();
        // On the first start the overlay prompt comes first; confirming it starts the overlay
        // settings for a result while check_background stays false.
        assertNotNull(ShadowDialog.getLatestDialog());
        confirm(ShadowDialog.getLatestDialog());
        idle();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        assertFalse(PreferenceStore.getBoolean("check_background", false));

        // With overlays granted and the dialog record cleared, the next start sets
        // check_background to true and shows the background help.
        ShadowSettings.setCanDrawOverlays(true);
        ShadowDialog.reset();
        main = start(MainActivity.class);
        assertTrue(PreferenceStore.getBoolean("check_background", false));
        Dialog help = ShadowDialog.getLatestDialog();
        assertNotNull(help);
        confirm(help);
        idle();
        // Confirming the help opens HelpActivity.
        assertEquals(HelpActivity.class.getName(), nextStarted(main));

        ShadowDialog.reset();
        while (shadowOf(main).getNextStartedActivity() != null) continue;
        main = start(MainActivity.class);
        // The third start shows no dialog and starts nothing, yet records check_lock_screen as
        // true.
        assertNull("the lock-screen pass shows nothing off Meizu", ShadowDialog.getLatestDialog());
        assertTrue(PreferenceStore.getBoolean("check_lock_screen", false));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Only on the fourth start are runtime permissions requested.
        main = start(MainActivity.class);
        assertNotNull("then the runtime permissions are asked", shadowOf(main).getLastRequestedPermission());
    }

    // The home tab shows the server's page items and a row's click opens what it names.
    @Test
    public void homeShowsTheServersRowsAndTheirClicksOpenTheirPages() throws Exception {
        MainActivity main = openMain();
        RecyclerView list = homeList(main);
        ItemsAdapter rows = rows(list);
        // option and article stay -1 until found, so a missing row fails the check for values
        // above 0; titles counts every title row.
        int option = -1, article = -1, titles = 0;
        for (int i = 0; i < rows.size(); i++) {
            BaseViewModel<?> row = rows.get(i);
            if (row instanceof ItemHomeTitleVModel) titles++;
            // Only the first option row and the first content row are kept.
            if (option < 0 && row instanceof ItemHomeOptionVModel) option = i;
            if (article < 0 && row instanceof ItemHomeContentVModel) article = i;
        }
        assertEquals(7, titles);
        // Above 0 also means neither row is the list's first.
        assertTrue(option > 0 && article > 0);

        clickRow(list, option); // "find a hospital": the hospital list
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultChooseDotActivity.class.getName(), chooser.getComponent().getClassName());
        // The option row opens the chooser with data 1, while a jumpType 1, subType 1 item opens
        // it with 0.
        assertEquals(1, chooser.getIntExtra("data", -1));

        clickRow(list, article);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(PopularDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The article row passes its id as the string 5; starting the detail with that intent
        // loads a URL ending in the article path with id=5.
        assertEquals("5", detail.getStringExtra("data"));
        Activity page = start(PopularDetailActivity.class, detail);
        assertTrue(shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl().endsWith("url=pages/article/detail/detail?id=5"));
    }

    /** The picture rows and the news picture show at a size a finger can tap; a headline opens its article. */
    @Test
    public void homePicturesShowAndTheNewsBannersHeadlineOpensItsArticle() throws Exception {
        MainActivity main = openMain();
        RecyclerView list = homeList(main);
        ItemsAdapter rows = rows(list);
        // 48 dp in pixels: at density 2.0 this is 96 px, at 1.0 it is 48 px.
        int fingertip = (int) (48 * main.getResources().getDisplayMetrics().density);
        int pictures = 0, banner = -1;
        for (int i = 0; i < rows.size(); i++) {
            BaseViewModel<?> row = rows.get(i);
            // banner ends up on the last text banner row, which is scrolled back to below.
            if (row instanceof ItemHomeTextBannerViewModel) banner = i;
            // Only the three picture row kinds and the text banner are measured; every other row
            // is skipped.
            if (!(row instanceof ItemHomeImage1ViewModel || row instanceof ItemHomeImage2ViewModel
                    || row instanceof ItemHomeImage3ViewModel || row instanceof ItemHomeTextBannerViewModel)) continue;
            list.scrollToPosition(i);
            idle();
            // The first ImageView in each such row is the one measured.
            ImageView picture = find(list.findViewHolderForAdapterPosition(i).itemView, ImageView.class).get(0);
            assertTrue("row " + i + " is " + picture.getHeight() + " px tall", picture.isShown() && picture.getHeight() >= fingertip);
            pictures++;
        }
        // Seven rows are measured in all, the text banner included.
        assertEquals(7, pictures);

        list.scrollToPosition(banner);
        idle();
        // The headline's parent takes the tap and opens article 2.
        View headline = withText(list.findViewHolderForAdapterPosition(banner).itemView, "春季血压波动，这些事要注意");
        assertNotNull(headline);
        ((View) headline.getParent()).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(PopularDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("2", article.getStringExtra("data"));
    }

    private static HomePageSubModelResponse item(Integer jumpType, Integer subType, String url) {
        // Only jumpType, subType and url are set; every other field is null.
        return new HomePageSubModelResponse(null, null, jumpType, subType, url, null, null, null, null, null);
    }

    private static Intent clickOn(Activity activity, HomePageSubModelResponse item) {
        // The click callback is invoked directly, without a view, so only its routing is
        // exercised; the result is the intent it started, or null.
        item.clickCallback(activity).invoke();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeRowClickRoutesByJumpTypeThenSubType() throws Exception {
        MainActivity main = openMain();
        // jumpType 2 opens url unchanged as an ACTION_VIEW intent.
        Intent browser = clickOn(main, item(2, 0, "https://example.org/a"));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/a", browser.getDataString());

        // jumpType 0 reads url as a numeric id: subType 0 opens the hospital detail with 7,
        // subType 1 the doctor detail with 3.
        Intent hospital = clickOn(main, item(0, 0, "7"));
        assertEquals(ConsultHospitalDetailActivity.class.getName(), hospital.getComponent().getClassName());
        assertEquals(7, hospital.getIntExtra("data", -1));
        Intent doctor = clickOn(main, item(0, 1, "3"));
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals(3, doctor.getIntExtra("data", -1));
        // jumpType 1 with subType 1 needs no url and opens the chooser with data 0.
        Intent doctors = clickOn(main, item(1, 1, null));
        assertEquals(ConsultChooseDotActivity.class.getName(), doctors.getComponent().getClassName());
        assertEquals(0, doctors.getIntExtra("data", -1));

        // A non-numeric id, subType 2 under jumpType 1, or an unknown subType 9 each start
        // nothing.
        assertNull("a hospital id that is no number opens nothing", clickOn(main, item(0, 0, "abc")));
        assertNull("an article list opens nothing", clickOn(main, item(1, 2, "x")));
        assertNull("an unknown subType opens nothing", clickOn(main, item(0, 9, "1")));
    }

    static android.webkit.WebView webView(View root) {
        // Takes the first WebView under root; get(0) throws IndexOutOfBoundsException when there
        // is none.
        return find(root, android.webkit.WebView.class).get(0);
    }

    // The record tab's H5 page and its bridge; a new window's file input gets the photo picker.
    @Test
    public void recordPageBridgeOpensAWindowWhoseFileInputPicksAPhoto() throws Exception {
        MainActivity main = openMain();
        tab(main, "Records");
        android.webkit.WebView record = webView(binding(main).flyContent);
        // The record page's web view exposes its bridge to scripts under the name Android.
        assertTrue(shadowOf(record).getLastLoadedUrl().endsWith("url=pages/recording/recording"));
        app.chat.message.WebJsBridge bridge = (app.chat.message.WebJsBridge) shadowOf(record).getJavascriptInterface("Android");
        // The bridge takes a JSON string whose funcName picks the action; openNewWindow with a url
        // starts GeneralWebViewActivity.
        bridge.methodsName("{\"funcName\":\"openNewWindow\",\"url\":\"pages/report/report\"}");
        idle();
        Intent window = shadowOf(main).getNextStartedActivity();
        assertEquals(com.android.doctorwang.patient.view.record.GeneralWebViewActivity.class.getName(), window.getComponent().getClassName());

        // Camera, audio and storage permissions are granted before the window opens, so its file
        // input can reach the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity page = start(com.android.doctorwang.patient.view.record.GeneralWebViewActivity.class, window);
        android.webkit.WebView web = webView(page.getWindow().getDecorView());
        // The new window loads the given url path and exposes the same bridge.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("url=pages/report/report"));
        assertNotNull(shadowOf(web).getJavascriptInterface("Android"));

        // A cancelled pick answers the page's input with null, so its next file input still opens the picker.
        android.net.Uri[][] picked = {new android.net.Uri[0]};
        // picked starts as an empty array, not null, so a later null proves the callback was
        // answered on cancel.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null));
        idle();
        // The first picker is cancelled.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        settle();
        assertNull(picked[0]);
        // A second file input still opens a picker, which must be a GET_CONTENT intent.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null));
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        // A real three-byte file in the cache dir is returned as the pick.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "chosen.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        settle();
        // The callback gets one URI whose file holds the three bytes written.
        assertEquals(1, picked[0].length);
        assertEquals(3, new java.io.File(picked[0][0].getPath()).length());
    }

    /** The record tab's appointment call moves main to the consult tab; a web window making it closes itself. */
    @Test
    public void recordPageAppointmentOpensTheConsultTab() throws Exception {
        MainActivity main = openMain();
        tab(main, "Records");
        app.chat.message.WebJsBridge bridge = (app.chat.message.WebJsBridge) shadowOf(webView(binding(main).flyContent)).getJavascriptInterface("Android");
        // appointment on main's own bridge switches the pager to page 1 and leaves main open.
        bridge.methodsName("{\"funcName\":\"appointment\"}");
        idle();
        assertFalse(main.isFinishing());
        assertEquals(1, pager(main).getCurrentItem());

        bridge.methodsName("{\"funcName\":\"openNewWindow\",\"url\":\"pages/report/report\"}");
        idle();
        // openNewWindow opens a web window, reached through follow.
        Activity page = follow(main);
        ((app.chat.message.WebJsBridge) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("Android"))
                .methodsName("{\"funcName\":\"appointment\"}");
        idle();
        // The same call from that window finishes the window instead of switching tabs.
        assertTrue(page.isFinishing());
    }

    @Test
    public void articleShareWithoutWeChatSendsNothing() throws Exception {
        MainActivity main = openMain();
        // The record tab is opened by clicking recordTab directly rather than through tab().
        binding(main).recordTab.performClick();
        idle();
        app.chat.message.WebJsBridge bridge = (app.chat.message.WebJsBridge) shadowOf(webView(binding(main).flyContent)).getJavascriptInterface("Android");
        // showShareDialog with a url and title opens the share dialog.
        bridge.methodsName("{\"funcName\":\"showShareDialog\",\"url\":\"https://example.org/article\",\"title\":\"Article\"}");
        idle();
        com.renbevex.common.core.view.common.dialog.DialogPopularShare share =
                (com.renbevex.common.core.view.common.dialog.DialogPopularShare) ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The toast record is cleared, then the share target in titleText is tapped; the dialog
        // stays open and no share-complete toast appears.
        ShadowToast.reset();
        share.getBinding().titleText.performClick();
        settle();
        assertTrue(share.isShowing());
        assertFalse(main.getString(R.string.str_share_dialog_complete).equals(ShadowToast.getTextOfLatestToast()));

        // Tapping footerText closes the dialog.
        share.getBinding().footerText.performClick();
        idle();
        assertFalse(share.isShowing());
    }

    /** Stops System.exit from ending the test run, and records that it was called. */
    static final class ExitTrap extends SecurityManager {
        /**
         * Reset at the start of each run and set only by checkExit.
         */
        static boolean exited;

        /**
         * Allowing every permission means installing this manager blocks nothing but exits.
         */
        @Override
        public void checkPermission(java.security.Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // Recording the call and then throwing unwinds System.exit before the JVM can stop.
            exited = true;
            throw new SecurityException("exit");
        }

        /**
         * SecurityManager's get and set methods are marked for removal; the warning is suppressed.
         */
        @SuppressWarnings("removal")
        static void run(Runnable body) {
            exited = false;
            SecurityManager before = System.getSecurityManager();
            // The trap is installed only around body, and the previous manager comes back in
            // finally even if body throws something else.
            System.setSecurityManager(new ExitTrap());
            try {
                body.run();
            } catch (SecurityException expected) {
                // System.exit stopped here
            } finally {
                System.setSecurityManager(before);
            }
        }
    }
}
