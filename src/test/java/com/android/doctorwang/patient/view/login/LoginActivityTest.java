/*
 * Robolectric tests for signing in: password login, SMS-code login, the agreement checkbox, the
 * register, recovery and agreement links, and the error cases. Accounts are created on the test
 * server through PortalApi, with distinct phone numbers from a shared counter. Each test reaches
 * the login screen through the splash, as the app does. The static helpers here are package-level,
 * so PasswordsTest reuses them. assertOpenedMainSignedIn checks all the sign-in state together:
 * the started screen, the login flag, the stored user, the session cookie, the push alias and the
 * IM user.
 */
package com.android.doctorwang.patient.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.database.table.UserInfoTable;
import com.android.doctorwang.patient.view.account.EULAActivity;
import com.android.doctorwang.patient.view.account.PrivacyActivity;
import com.android.doctorwang.patient.view.main.MainActivity;
import com.android.doctorwang.patient.view.main.SplashActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.service.PortalApi;
import app.config.provider.ConfigProvider;
import app.databinding.AbstractItemAccountLoginBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.CodeLoginBaseBinding;
import app.log.AppLogger;
import app.storage.PreferenceStore;
import cn.jpush.android.api.JPushInterface;

/** LoginActivity: password login (page 0), SMS-code login (page 1), the agreement box and the links. */
public class LoginActivityTest extends AppTest {
    /**
     * Counter shared by registered and unregistered, so every phone made in one run is distinct.
     * Being static, it keeps counting across tests.
     */
    private static int phones;

    /** A patient registered at the server with the password "secret12", not signed in. */
    static String registered() {
        // The counter is padded to four digits after the prefix, so the first call gives
        // 15819000001. The seventh digit is 0 here and 1 in unregistered, so the two helpers never
        // produce the same phone.
        String phone = String.format("1581900%04d", ++phones);
        PortalApi api = (PortalApi) ConfigProvider.FACTORY.get();
        // Registration needs a code. One is sent to the phone first and read back as the test
        // server's last code for that phone.
        api.sendRegistrationInvalidationCode(phone, "PORTAL").blockingFirst();
        api.register(phone, server.lastCode(phone), "secret12", "secret12", "PORTAL", null, null, null).blockingFirst();
        return phone;
    }

    /** A phone nobody has registered. */
    static String unregistered() {
        return String.format("1581901%04d", ++phones);
    }

    /** The login screen as the app opens it: the splash (consent given, nobody signed in, so no IM session) starts it. */
    static LoginActivity openLogin() throws ClassNotFoundException {
        EMClient.getInstance().logout(false);
        PreferenceStore.putBoolean("show_privacy", true);
        SplashActivity splash = start(SplashActivity.class);
        // 600 ms of looper time lets the splash's delay pass. follow then returns the screen it
        // started, which is the login screen when nobody is signed in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return (LoginActivity) follow(splash);
    }

    /** Settles until done holds (a few rounds at most), for chains of several requests on a slow machine. */
    static void settleUntil(BooleanSupplier done) {
        // Runs at most 5 rounds. If done never holds, the loop simply stops, and the caller's next
        // assertion reports the failure.
        for (int i = 0; i < 5 && !done.getAsBoolean(); i++) settle();
    }

    static boolean startedSomething(Activity screen) {
        // peek leaves the started intent in place, so a later getNextStartedActivity in
        // assertOpenedMainSignedIn still finds it.
        return shadowOf(screen).peekNextStartedActivity() != null;
    }

    static void type(EditText field, String text) {
        field.setText(text);
        // idle() runs the main-looper work queued by the text change before the test's next step.
        idle();
    }

    /** The binding of the login pager's page at position. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T page(LoginActivity login, int position) {
        // The pager's first child is the RecyclerView that holds its pages. The view holder at
        // that position must already be laid out, or the lookup yields null.
        RecyclerView pages = (RecyclerView) login.getBinding().includeViewpager.viewPager.getChildAt(0);
        return (T) DataBindingUtil.getBinding(pages.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Chooses the tab at position, as a tap on it does. */
    static void tab(LoginActivity login, int position) {
        // The tab views are the children of the group two levels inside llyTab's first child, in
        // tab order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) login.getBinding().llyTab.getChildAt(0)).getChildAt(0);
        tabs.getChildAt(position).performClick();
        idle();
    }

    static void assertOpenedMainSignedIn(Activity screen, String phone) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppLogger.getInstance().isLogin());
        UserInfoTable user = AppLogger.getInstance().getUserInfo();
        assertEquals(phone, user.getLoginPhone());
        // The stored cookie's string form must be exactly one JSESSIONID entry holding the user's
        // session key.
        assertEquals("[JSESSIONID=" + user.getSessionKey() + "]", PreferenceStore.get("cookie").toString());
        // The push alias is the signed-in user's numeric id as text.
        assertEquals(String.valueOf(user.getId()), JPushInterface.getAlias());
        assertEquals(user.getEasemobAccount(), EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensMain() throws Exception {
        String phone = registered();
        LoginActivity login = openLogin();
        ActivityLoginBinding screen = login.getBinding();
        AbstractItemAccountLoginBinding form = page(login, 0);
        // On the password page, passwordInput takes the phone number and the nested password
        // binding takes the password.
        type(form.passwordInput, phone);
        type(form.passwordBinding.mEditText, "secret12");
        ImageView toggle = form.passwordBinding.mPasswordToggle;
        assertTrue(toggle.isShown() && toggle.isEnabled() && toggle.getDrawable() != null);
        toggle.performClick();
        idle();
        // After one tap, the password field shows plain text: its input type becomes text with the
        // visible-password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, form.passwordBinding.mEditText.getInputType());
        // The agreement box must be ticked, or login is refused before anything is sent.
        screen.checkbox.setChecked(true);
        screen.loginButton.performClick();
        settleUntil(() -> startedSomething(login));
        assertOpenedMainSignedIn(login, phone);
    }

    @Test
    public void codeLoginChecksThePhoneSendsACodeCountsDownAndSignsIn() throws Exception {
        String phone = registered();
        LoginActivity login = openLogin();
        // Switching to tab 1 brings the code page into view, so page() can find its view holder.
        tab(login, 1);
        CodeLoginBaseBinding form = page(login, 1);
        type(form.codeEdit, phone);
        // The code sent during registration is kept, so the test can tell a freshly sent login
        // code apart from it.
        String registrationCode = server.lastCode(phone);
        form.includeVerificationCode.sendCodeText.performClick();
        // A disabled send button shows that the phone check and the code request finished and the
        // countdown started.
        settleUntil(() -> !form.includeVerificationCode.sendCodeText.isEnabled());
        String code = server.lastCode(phone);
        assertFalse(code.equals(registrationCode));
        assertFalse(form.includeVerificationCode.sendCodeText.isEnabled());

        type(form.includeVerificationCode.codeInput, code);
        login.getBinding().checkbox.setChecked(true);
        login.getBinding().loginButton.performClick();
        settleUntil(() -> startedSomething(login));
        assertOpenedMainSignedIn(login, phone);
    }

    @Test
    public void linksOpenRegistrationPasswordRecoveryAndTheAgreements() throws Exception {
        LoginActivity login = openLogin();
        ActivityLoginBinding screen = login.getBinding();
        // Each tap starts one activity, and getNextStartedActivity consumes it. Each assertion
        // therefore sees only the screen its own tap opened.
        screen.registerView.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        screen.forgetView.performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The agreement links are found by their text rather than by a view field.
        click(login, login.getString(R.string.str_user_agreement));
        assertEquals(EULAActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, login.getString(R.string.str_privacy_policy));
        assertEquals(PrivacyActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheAgreementUntickedNothingIsSent() throws Exception {
        String phone = registered();
        LoginActivity login = openLogin();
        AbstractItemAccountLoginBinding form = page(login, 0);
        type(form.passwordInput, phone);
        type(form.passwordBinding.mEditText, "secret12");
        // The checkbox is left unticked here.
        login.getBinding().loginButton.performClick();
        settle();
        assertEquals(login.getString(R.string.str_privacy_3), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(AppLogger.getInstance().isLogin());

        String newPhone = unregistered();
        login.getBinding().registerView.performClick();
        RegisterActivity register = (RegisterActivity) follow(login);
        type(register.getBinding().editText, newPhone);
        // Clearing the toast record makes the next check see only the register screen's toast, not
        // the login screen's identical one.
        ShadowToast.reset();
        register.getBinding().buttonSubmit.performClick();
        settle();
        assertEquals(login.getString(R.string.str_privacy_3), ShadowToast.getTextOfLatestToast());
        // No code recorded for the new phone shows that no SMS request reached the server.
        assertNull(server.lastCode(newPhone));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndStays() throws Exception {
        String phone = registered();
        LoginActivity login = openLogin();
        AbstractItemAccountLoginBinding form = page(login, 0);
        type(form.passwordInput, phone);
        type(form.passwordBinding.mEditText, "wrong-password");
        login.getBinding().checkbox.setChecked(true);
        login.getBinding().loginButton.performClick();
        settle();
        // The server's own error text is shown as it is, so it is compared as a literal rather
        // than a resource string.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(AppLogger.getInstance().isLogin());
    }

    @Test
    public void codeLoginForAnUnregisteredPhoneSendsNoCode() throws Exception {
        String phone = unregistered();
        LoginActivity login = openLogin();
        tab(login, 1);
        CodeLoginBaseBinding form = page(login, 1);
        type(form.codeEdit, phone);
        form.includeVerificationCode.sendCodeText.performClick();
        settle();
        assertEquals(login.getString(R.string.str_login_phone_not_registered), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode(phone));
        // The send button stays enabled, so no countdown started.
        assertTrue(form.includeVerificationCode.sendCodeText.isEnabled());
    }
}
