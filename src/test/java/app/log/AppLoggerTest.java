/*
 * Tests the session kept by AppLogger against the test server. Saving the signed-in user again
 * keeps a single logged-in row, and logout clears the user, the cookie and the chat login.
 * fetchUserInfo overwrites the stored user with the server's copy only while the cookie is still
 * accepted.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.database.table.UserInfoTable;
import com.hyphenate.chat.EMClient;

import org.junit.Test;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

import app.storage.PreferenceStore;
import app.ui.ImManager;

/** The user session that every screen reads. */
public class AppLoggerTest extends AppTest {
    private final AppLogger session = AppLogger.getInstance();

    @Test
    public void savingAgainReplacesTheSignedInUserAndLogoutForgetsUserCookieAndImLogin() {
        String phone = signIn();
        UserInfoTable user = session.getUserInfo();
        ImManager.INSTANCE.login2(user.getEasemobAccount(), user.getEasemobPassword());
        // Runs queued main-thread work so that the chat login is complete before its current user
        // is checked.
        idle();
        assertEquals(user.getEasemobAccount(), EMClient.getInstance().getCurrentUser());

        session.saveUserInfo(user);
        // Saving the same user a second time must not leave two rows marked as logged in.
        assertEquals(1, UserInfoTable.Companion.getAll().stream().filter(UserInfoTable::isLogin).count());
        assertEquals(phone, session.getUserInfo().getLoginPhone());

        session.logout();
        assertFalse(session.isLogin());
        assertTrue(((Collection<?>) PreferenceStore.get("cookie")).isEmpty());
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void fetchingTheUserSavesTheServersCopyOnlyWhileTheSessionHolds() {
        String phone = signIn();
        UserInfoTable stale = session.getUserInfo();
        // A local change the server does not have, so a successful fetch shows when the server's
        // phone number comes back.
        stale.setLoginPhone("stale");
        session.saveUserInfo(stale);
        AtomicReference<Boolean> saved = new AtomicReference<>();
        session.fetchUserInfo(ok -> { saved.set(ok); return kotlin.Unit.INSTANCE; });
        // settle waits for the background request and for its callback on the main thread.
        settle();
        assertTrue(saved.get());
        assertEquals(phone, session.getUserInfo().getLoginPhone());

        // With an empty cookie set the fetch fails: the callback gets false, the stored user is
        // left alone and the session still counts as logged in.
        PreferenceStore.put("cookie", new java.util.LinkedHashSet<String>());
        session.fetchUserInfo(ok -> { saved.set(ok); return kotlin.Unit.INSTANCE; });
        settle();
        assertFalse(saved.get());
        assertTrue(session.isLogin());
    }
}
