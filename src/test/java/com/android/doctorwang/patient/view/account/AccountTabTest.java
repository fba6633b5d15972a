/*
 * Drives the account tab of the main screen against the portal service from ConfigProvider. A
 * signed-in user with an uploaded picture reaches the tab through the splash screen. The tests
 * then read the header binding, click menu rows and check what each click starts, and cover
 * logout, pull-to-refresh, profile editing, app info and system messages. The static helpers
 * search from flyContent: menu finds the account list by its terms row, rows picks the item
 * adapter out of its ConcatAdapter, and clickRow maps an item index to a list position before
 * clicking. The phone field carries the signed-in number from openAccount to the header
 * assertions.
 */
package com.android.doctorwang.patient.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.view.login.LoginActivity;
import com.android.doctorwang.patient.view.main.MainActivity;
import com.android.doctorwang.patient.viewmodel.account.PhoneMaskKt;
import com.renbevex.common.core.view.common.ApkInfoActivity;
import com.renbevex.common.core.view.common.HelpActivity;
import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountMenuViewModel;
import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountTermsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.api.service.PortalApi;
import app.config.provider.ConfigProvider;
import app.databinding.ActivityEditInfoBinding;
import app.log.AppLogger;
import app.service.factory.UploadServiceFactory;
import app.storage.PreferenceStore;
import app.ui.ImManager;
import app.ui.binding.AbstractItemAccountHeaderBinding;
import app.viewmodel.adapter.ItemsAdapter;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountTabTest extends AppTest {

    /**
     * Set only by openAccount; tests that call signIn directly leave it null.
     */
    private String phone;

    /** A signed-in user with a picture starts the app and opens the account tab. */
    private MainActivity openAccount() throws Exception {
        // Set before anything starts, as StartApp's start.consent option does, so the privacy
        // consent counts as already given.
        PreferenceStore.putBoolean("show_privacy", true);
        phone = signIn();
        // A blank 1200 by 1200 PNG is written to a temp file and uploaded. The upload response's
        // body becomes the picture argument of editUserInfo, whose other six arguments are null,
        // so the header shows a picture beside the name.
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(1200, 1200, BufferedImage.TYPE_INT_RGB), "png", photo);
        String picture = UploadServiceFactory.companion.get().uploadImage(MultipartBody.Part.createFormData("file", photo.getName(),
                RequestBody.create(photo, MediaType.parse("image/png")))).blockingFirst().getBody();
        ((PortalApi) ConfigProvider.FACTORY.get()).editUserInfo(picture, null, null, null, null, null, null).blockingFirst();
        // The app is entered through the splash screen, and the looper is advanced 600 ms before
        // follow reads what it started; the cast expects that to be MainActivity.
        com.android.doctorwang.patient.view.main.SplashActivity splash = start(com.android.doctorwang.patient.view.main.SplashActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MainActivity main = (MainActivity) follow(splash);
        settle();
        // mineTab selects the account tab; settle runs again so the tab's content is inside
        // flyContent before the helpers search there.
        main.getBinding().mineTab.performClick();
        settle();
        return main;
    }

    /**
     * Checks views under root in find's order and returns the first whose data binding is of the
     * given type. Views without a binding give null, which isInstance rejects, and an
     * AssertionError fails the test when nothing matches.
     */
    private static <B extends ViewDataBinding> B bindingUnder(View root, Class<B> type) {
        for (View view : find(root, View.class)) {
            ViewDataBinding binding = DataBindingUtil.getBinding(view);
            if (type.isInstance(binding)) return type.cast(binding);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Joins the text of every TextView under root, each followed by '|': two views showing A and B
     * give "A|B|". The result serves both as an assertion message and for substring checks.
     */
    private static String texts(View root) {
        StringBuilder all = new StringBuilder();
        for (TextView text : find(root, TextView.class)) all.append(text.getText()).append('|');
        return all.toString();
    }

    /**
     * The list's adapter must be a ConcatAdapter, or the cast throws; the first ItemsAdapter among
     * its parts holds the rows the tests index.
     */
    private static ItemsAdapter rows(RecyclerView list) {
        for (RecyclerView.Adapter<?> adapter : ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (adapter instanceof ItemsAdapter) return (ItemsAdapter) adapter;
        }
        throw new AssertionError("no rows");
    }

    /**
     * The account menu is told apart from other lists under flyContent by an ItemsAdapter that
     * ends with the terms row. The first list in find's order that qualifies is returned, and an
     * empty ItemsAdapter is skipped before get(size - 1) could fail.
     */
    private static RecyclerView menu(MainActivity main) {
        for (RecyclerView list : find(main.getBinding().flyContent, RecyclerView.class)) {
            if (list.getAdapter() instanceof androidx.recyclerview.widget.ConcatAdapter) {
                for (RecyclerView.Adapter<?> adapter : ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters()) {
                    if (adapter instanceof ItemsAdapter && !((ItemsAdapter) adapter).isEmpty()
                            && ((ItemsAdapter) adapter).get(((ItemsAdapter) adapter).size() - 1) instanceof ItemAccountTermsViewModel) return list;
                }
            }
        }
        throw new AssertionError("no account menu");
    }

    /** Clicks the menu row at position (its first clickable view, or the one given by which) and returns what it opened. */
    private static Intent clickRow(MainActivity main, int position, int which) {
        // position arrives as an index into the ItemsAdapter, and each adapter ahead of it in the
        // ConcatAdapter adds its item count: a header adapter of one item turns row 3 into list
        // position 4. The loop stops at the first ItemsAdapter, the same one rows returns.
        RecyclerView list = menu(main);
        for (RecyclerView.Adapter<?> adapter : ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (adapter instanceof ItemsAdapter) break;
            position += adapter.getItemCount();
        }
        // Scrolling and idling lay the target row out, so findViewHolderForAdapterPosition can
        // return a holder instead of null.
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // which picks among the row's clickable views in clickables' order; the terms row uses 0
        // and 1 for its two links.
        clickables(row).get(which).performClick();
        idle();
        // Returns null when the click started nothing, and opened would then throw on it.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    // The header shows the user; the menu rows open their pages.
    @Test
    public void headerShowsTheUserAndTheMenuRowsOpenTheirPages() throws Exception {
        MainActivity main = openAccount();
        AbstractItemAccountHeaderBinding header = bindingUnder(main.getBinding().flyContent, AbstractItemAccountHeaderBinding.class);
        // The phone is compared in the masked form phoneMask gives; the joined texts serve as the
        // failure message.
        assertTrue(texts(header.getRoot()), texts(header.getRoot()).contains(PhoneMaskKt.phoneMask(phone)));
        // getGlobalVisibleRect returns false when no part of the name view is visible, which is
        // how a picture crowding out the name shows up.
        assertTrue("the picture pushes the name out of view", withText(header.getRoot(), PhoneMaskKt.phoneMask(phone)).getGlobalVisibleRect(new Rect()));

        ItemsAdapter rows = rows(menu(main));
        List<Integer> menuRows = new ArrayList<>();
        // Only ItemAccountMenuViewModel rows are collected, so the indices skip the header and
        // terms rows and pair up in order with the pages below.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i) instanceof ItemAccountMenuViewModel) menuRows.add(i);
        Class<?>[] pages = {MyAppointmentRecordActivity.class, MyConsultingRecordActivity.class, FeedbackActivity.class,
                EditInfoActivity.class, AboutUsActivity.class, HelpActivity.class};
        assertEquals(pages.length, menuRows.size());
        for (int i = 0; i < pages.length; i++) {
            Intent intent = clickRow(main, menuRows.get(i), 0);
            assertEquals(pages[i].getName(), opened(intent));
            // Each page is also started with the very intent its row sent, so a page that cannot
            // start from those extras fails here.
            assertNotNull(start((Class<? extends Activity>) pages[i], intent));
        }
        // The terms row is the last item, the same row menu uses to recognise this list.
        int terms = rows.size() - 1;
        assertEquals(EULAActivity.class.getName(), opened(clickRow(main, terms, 0)));
        assertEquals(PrivacyActivity.class.getName(), opened(clickRow(main, terms, 1)));
    }

    /** The appointment, consultation and feedback pages are the portal's H5 pages with the app's bridge. */
    @Test
    public void recordAndFeedbackPagesLoadTheirH5PageWithTheBridge() {
        PreferenceStore.putBoolean("show_privacy", true);
        signIn();
        // Each pair is a page class and a path its WebView's last loaded URL must contain. The
        // consultation page is checked after the loop only for having loaded some URL and having
        // the bridge.
        String[][] pages = {{MyAppointmentRecordActivity.class.getName(), "pages/myinfo-myreservation/myinfo-myreservation"},
                {FeedbackActivity.class.getName(), "pages/myinfo-feedback/myinfo-feedback"}};
        for (String[] page : pages) {
            try {
                @SuppressWarnings("unchecked")
                Activity activity = start((Class<? extends Activity>) Class.forName(page[0]));
                WebView web = find(activity.getWindow().getDecorView(), WebView.class).get(0);
                assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains(page[1]));
                assertNotNull(shadowOf(web).getJavascriptInterface("Android"));
            } catch (ClassNotFoundException e) {
                // Class.forName's checked exception becomes a test failure inside the loop.
                throw new AssertionError(e);
            }
        }
        Activity consulting = start(MyConsultingRecordActivity.class);
        WebView web = find(consulting.getWindow().getDecorView(), WebView.class).get(0);
        assertNotNull(shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("Android"));
    }

    /** No screen links to app info; the app opens it by its class, with the user and IM signed in. */
    @Test
    public void appInfoShowsTheManifestsVersion() throws Exception {
        MainActivity main = openAccount();
        // IM signs in with the account and password stored in the signed-in user's info. The app
        // info screen is started in between, and logout3 runs only after it is built.
        ImManager.INSTANCE.login2(AppLogger.getInstance().getUserInfo().getEasemobAccount(), AppLogger.getInstance().getUserInfo().getEasemobPassword());
        Activity info = start(ApkInfoActivity.class, new Intent(main, ApkInfoActivity.class));
        ImManager.INSTANCE.logout3();
        // The expected strings hold the manifest's version name and version code.
        assertNotNull(withText(info.getWindow().getDecorView(), "Version name: 2.2"));
        assertNotNull(withText(info.getWindow().getDecorView(), "Version code: 18"));
    }

    @Test
    public void logoutClearsTheUserAndCookieAndReturnsToLogin() throws Exception {
        MainActivity main = openAccount();
        AbstractItemAccountHeaderBinding header = bindingUnder(main.getBinding().flyContent, AbstractItemAccountHeaderBinding.class);
        while (shadowOf(main).getNextStartedActivity() != null) continue;
        // The test expects levelText in the header to log out. Afterwards no user is logged in,
        // the stored cookie set is empty and the login screen is started.
        header.levelText.performClick();
        idle();
        assertFalse(AppLogger.getInstance().isLogin());
        assertTrue(((java.util.Set<?>) PreferenceStore.get("cookie")).isEmpty());
        assertEquals(LoginActivity.class.getName(), opened(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void pullToRefreshReloadsTheProfile() throws Exception {
        MainActivity main = openAccount();
        PortalApi api = (PortalApi) ConfigProvider.FACTORY.get();
        // The name changes at the portal only after the tab has loaded, so the header can show it
        // only if the refresh fetches the profile again.
        api.editUserInfo(null, "Renamed", null, null, null, null, null).blockingFirst();
        SmartRefreshLayout refresh = null;
        // The layout that contains the menu list is kept, the last one if several match. If none
        // matches, refresh stays null and autoRefresh throws.
        for (SmartRefreshLayout layout : find(main.getBinding().flyContent, SmartRefreshLayout.class)) {
            if (find(layout, RecyclerView.class).contains(menu(main))) refresh = layout;
        }
        refresh.autoRefresh();
        // Two seconds of looper time let autoRefresh's animation and reload run before settle.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertEquals("Renamed", AppLogger.getInstance().getUserInfo().getUserName());
        AbstractItemAccountHeaderBinding header = bindingUnder(main.getBinding().flyContent, AbstractItemAccountHeaderBinding.class);
        assertTrue(texts(header.getRoot()), texts(header.getRoot()).contains("Renamed"));
    }

    @Test
    public void editInfoSavesTheNicknameAndFinishes() throws Exception {
        MainActivity main = openAccount();
        while (shadowOf(main).getNextStartedActivity() != null) continue;
        ((View) withText(main.getBinding().flyContent, "Edit profile").getParent()).performClick();
        EditInfoActivity edit = (EditInfoActivity) follow(main);
        settle();
        ActivityEditInfoBinding binding = edit.getBinding();
        binding.editNickname.setText("Nick");
        idle();
        // Save sits in the header. It is checked for shown and enabled first, since performClick
        // alone checks neither.
        View save = withText(binding.flyHeader, "Save");
        assertTrue(save.isShown() && save.isEnabled());
        save.performClick();
        settle();
        assertTrue(edit.isFinishing());
        // The nickname is checked both in the locally stored user and in the user detail fetched
        // again from the portal.
        assertEquals("Nick", AppLogger.getInstance().getUserInfo().getUserName());
        PortalApi api = (PortalApi) ConfigProvider.FACTORY.get();
        assertEquals("Nick", api.getUserDetail().blockingFirst().getBody().getUserName());

        // A fresh edit screen must fill the nickname field from the saved profile.
        EditInfoActivity again = start(EditInfoActivity.class);
        assertEquals("Nick", again.getBinding().editNickname.getText().toString());

        // Every clickable view of the fresh screen is clicked, and all activities each click
        // started are drained. Only intents with an explicit component are recorded, so the set
        // names the screens reachable in one click.
        java.util.Set<String> opened = new java.util.HashSet<>();
        for (View view : clickables(again.getBinding().getRoot())) {
            view.performClick();
            idle();
            for (Intent next; (next = shadowOf(again).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) opened.add(next.getComponent().getClassName());
            }
        }
        assertTrue(opened.toString(), opened.contains(BasicHealthInfoActivity.class.getName()));
        assertTrue(opened.toString(), opened.contains(com.android.doctorwang.patient.view.login.ChangePasswordActivity.class.getName()));
    }

    /** No screen of the app opens the system messages; started as its manifest entry allows, each row shows its title above its content. */
    @Test
    public void systemMessagesShowTheirTitleAboveTheirContent() {
        signIn();
        View list = start(MessageListActivity.class).getWindow().getDecorView();
        settle();
        // Both the message's title and its content must be found as views.
        View title = withText(list, "欢迎使用"), content = withText(list, "您可以在首页选择医院和医生发起问诊。");
        assertNotNull(title);
        assertNotNull(content);
        int[] top = new int[2], below = new int[2];
        title.getLocationOnScreen(top);
        content.getLocationOnScreen(below);
        // The title's bottom edge must not pass below the content's top in screen coordinates;
        // equal values, views that touch, still pass.
        assertTrue(top[1] + title.getHeight() <= below[1]);
    }
}
