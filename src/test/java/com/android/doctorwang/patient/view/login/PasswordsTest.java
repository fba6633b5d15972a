/*
 * Robolectric tests for password recovery and password change, reusing the login helpers from
 * LoginActivityTest. Recovery goes from the login screen to ForgetPassword, where the phone and an
 * SMS code are entered. It continues to ResetPassword, where the new password is entered twice,
 * and the user must then land signed in on the main screen. Change goes from EditInfo to
 * ChangePassword, with the old password followed by the new one twice. signsIn asks the server
 * directly whether a password works, so each test proves which password the account holds
 * afterwards, not only what the screen showed.
 */
package com.android.doctorwang.patient.view.login;

import static com.android.doctorwang.patient.view.login.LoginActivityTest.assertOpenedMainSignedIn;
import static com.android.doctorwang.patient.view.login.LoginActivityTest.openLogin;
import static com.android.doctorwang.patient.view.login.LoginActivityTest.registered;
import static com.android.doctorwang.patient.view.login.LoginActivityTest.settleUntil;
import static com.android.doctorwang.patient.view.login.LoginActivityTest.startedSomething;
import static com.android.doctorwang.patient.view.login.LoginActivityTest.type;
import static com.android.doctorwang.patient.view.login.LoginActivityTest.unregistered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.view.account.EditInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.api.service.PortalApi;
import app.config.provider.ConfigProvider;
import app.databinding.AbstractChangePasswordBinding;
import app.databinding.AbstractForgetPasswordBinding;
import app.databinding.AbstractResetPasswordBinding;

/** Password recovery (ForgetPassword, ResetPassword) and ChangePassword. */
public class PasswordsTest extends AppTest {

    /** Whether the server takes password for phone. */
    static boolean signsIn(String phone, String password) {
        PortalApi api = (PortalApi) ConfigProvider.FACTORY.get();
        // An error code of 0 is a success, and any other code counts as a refused password.
        // blockingFirst waits for the server's reply.
        return api.signInWithPassword(phone, password, "PORTAL").blockingFirst().getErrorCode() == 0;
    }

    /** ForgetPasswordActivity opened from the login screen, with phone typed in and a code asked for. */
    static ForgetPasswordActivity askForACode(String phone) throws Exception {
        LoginActivity login = openLogin();
        login.getBinding().forgetView.performClick();
        ForgetPasswordActivity forget = (ForgetPasswordActivity) follow(login);
        AbstractForgetPasswordBinding screen = forget.getBinding();
        type(screen.mInputEdit, phone);
        screen.includeVerificationCode.sendCodeText.performClick();
        // A single settle is used, so the phone check and any code request must finish within it.
        // Callers check the toast or the send button straight afterwards.
        settle();
        return forget;
    }

    /** Through the phone check and code to ResetPasswordActivity. */
    static ResetPasswordActivity openReset(String phone) throws Exception {
        ForgetPasswordActivity forget = askForACode(phone);
        AbstractForgetPasswordBinding screen = forget.getBinding();
        // The disabled send button shows that a code was sent before it is read back from the
        // server.
        assertFalse(screen.includeVerificationCode.sendCodeText.isEnabled());
        type(screen.includeVerificationCode.codeInput, server.lastCode(phone));
        screen.mSubmitButton.performClick();
        settleUntil(() -> startedSomething(forget));
        return (ResetPasswordActivity) follow(forget);
    }

    static ChangePasswordActivity openChangePassword() throws Exception {
        EditInfoActivity editInfo = start(EditInfoActivity.class);
        // The view model method is called directly to reach ChangePasswordActivity, then follow
        // opens the started screen.
        editInfo.getViewModel().openChangePassword();
        return (ChangePasswordActivity) follow(editInfo);
    }

    /**
     * Fills the three password fields in order: old, new, then new again. setText replaces each
     * field's text, so a second fill overwrites the first.
     */
    static void fill(AbstractChangePasswordBinding screen, String old, String password, String again) {
        type(screen.includePassword.mEditText, old);
        type(screen.includeNewPassword.mEditText, password);
        type(screen.includePasswordAgain.mEditText, again);
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCodeAndTheUserIsSignedIn() throws Exception {
        String phone = registered();
        ResetPasswordActivity reset = openReset(phone);
        AbstractResetPasswordBinding screen = reset.getBinding();
        type(screen.includePassword.mEditText, "fresh123");
        type(screen.includePasswordAgain.mEditText, "fresh123");
        screen.mSubmitButton.performClick();
        settleUntil(() -> startedSomething(reset));
        assertOpenedMainSignedIn(reset, phone);
        // Asking the server directly proves the new password took effect and the registration
        // password no longer works.
        assertTrue(signsIn(phone, "fresh123"));
        assertFalse(signsIn(phone, "secret12"));
    }

    @Test
    public void noRecoveryCodeGoesToAnUnregisteredPhone() throws Exception {
        String phone = unregistered();
        ForgetPasswordActivity forget = askForACode(phone);
        assertEquals(forget.getString(R.string.str_login_phone_not_registered), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode(phone));
        assertTrue(forget.getBinding().includeVerificationCode.sendCodeText.isEnabled());
    }

    @Test
    public void mismatchedNewPasswordsResetNothing() throws Exception {
        String phone = registered();
        ResetPasswordActivity reset = openReset(phone);
        AbstractResetPasswordBinding screen = reset.getBinding();
        type(screen.includePassword.mEditText, "fresh123");
        // The second entry differs by one character, so the screen must refuse the reset before
        // sending anything.
        type(screen.includePasswordAgain.mEditText, "fresh124");
        screen.mSubmitButton.performClick();
        settle();
        assertEquals(reset.getString(R.string.str_login_input_same_password_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reset).getNextStartedActivity());
        // The account still takes the registration password, so nothing was reset.
        assertTrue(signsIn(phone, "secret12"));
    }

    @Test
    public void thePasswordIsChangedFromTheProfileScreen() throws Exception {
        // signIn returns the phone of a patient signed in with "secret12", the password that fill
        // and the later server checks use.
        String phone = signIn();
        ChangePasswordActivity change = openChangePassword();
        fill(change.getBinding(), "secret12", "fresh123", "fresh123");
        change.getBinding().confirmButton.performClick();
        // settleUntil stops as soon as the screen is finishing, which happens after a successful
        // change.
        settleUntil(change::isFinishing);
        assertEquals(change.getString(R.string.str_edit_success), ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        assertTrue(signsIn(phone, "fresh123"));
    }

    @Test
    public void aMismatchOrAWrongOldPasswordChangesNothing() throws Exception {
        String phone = signIn();
        ChangePasswordActivity change = openChangePassword();
        fill(change.getBinding(), "secret12", "fresh123", "fresh124");
        change.getBinding().confirmButton.performClick();
        settle();
        assertEquals(change.getString(R.string.str_login_input_same_password_tip), ShadowToast.getTextOfLatestToast());

        // The same screen is reused, and fill overwrites its fields. The new passwords now match
        // but the old one is wrong, so only the server can refuse the change.
        fill(change.getBinding(), "wrong-old", "fresh123", "fresh123");
        change.getBinding().confirmButton.performClick();
        settle();
        // The server's error text is shown as it is, so it is compared as a literal.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // The screen stays open and the account keeps "secret12", so neither attempt changed the
        // password.
        assertTrue(signsIn(phone, "secret12"));
    }
}
