/*
 * Drives the patient app's sign-up flow under Robolectric, reusing the login-screen helpers from
 * LoginActivityTest. openRegister and openPasswordStep walk the phone, agreement and SMS code
 * screens. At each step the test taps a button, settles until that screen has started another
 * activity, and takes the new one through follow. page, spin and yearWheel reach into the profile
 * pager and its wheel pickers, so the main test can fill the six profile pages in order, leaving
 * each by a tap that moves the pager on. The other tests stop the same flow at a refused code,
 * mismatched passwords or an over-long nickname.
 */
package com.android.doctorwang.patient.view.login;

import static com.android.doctorwang.patient.view.login.LoginActivityTest.openLogin;
import static com.android.doctorwang.patient.view.login.LoginActivityTest.settleUntil;
import static com.android.doctorwang.patient.view.login.LoginActivityTest.startedSomething;
import static com.android.doctorwang.patient.view.login.LoginActivityTest.type;
import static com.android.doctorwang.patient.view.login.LoginActivityTest.unregistered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.database.table.UserInfoTable;
import com.android.doctorwang.patient.http.response.UserResponse;
import com.android.doctorwang.patient.view.account.BasicHealthInfoActivity;
import com.android.doctorwang.patient.view.account.ImproveInfoActivity;
import com.android.doctorwang.patient.view.main.MainActivity;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Calendar;

import app.api.service.PortalApi;
import app.config.provider.ConfigProvider;
import app.databinding.AbstractPageGenderBinding;
import app.databinding.ActivityBasicHealthBindingBase;
import app.databinding.ActivityRegisterBinding;
import app.databinding.ActivityRegisterCodeBinding;
import app.databinding.ActivityRegisterPasswordBaseBinding;
import app.databinding.PageAvatarBinding;
import app.databinding.PageBirthdayBindingBase;
import app.databinding.PageHeightAndWeightBaseBinding;
import app.databinding.PageHospitalBaseBinding;
import app.databinding.PageNicknameBinding;
import app.log.AppLogger;

/** Registration: phone and agreement, SMS code, password, the six profile pages and the health form. */
public class RegistrationTest extends AppTest {

    /** RegisterActivity opened from the login screen, with phone typed in. */
    static RegisterActivity openRegister(String phone) throws Exception {
        LoginActivity login = openLogin();
        login.getBinding().registerView.performClick();
        // follow yields the activity the register tap launched, cast to the screen the flow
        // expects; any other screen fails here with a ClassCastException.
        RegisterActivity register = (RegisterActivity) follow(login);
        // Only the phone is typed; callers tick the agreement and press submit themselves, or stop
        // at this screen.
        type(register.getBinding().editText, phone);
        return register;
    }

    /** Through the phone and code steps to RegisterPasswordActivity. */
    static RegisterPasswordActivity openPasswordStep(String phone) throws Exception {
        RegisterActivity register = openRegister(phone);
        ActivityRegisterBinding screen = register.getBinding();
        // The agreement is ticked before submit, and the wait below then expects the submit to
        // start the code screen.
        screen.checkbox.setChecked(true);
        screen.buttonSubmit.performClick();
        // Waiting on startedSomething instead of idling once lets the submit's asynchronous work
        // finish before follow reads the started activity.
        settleUntil(() -> startedSomething(register));
        RegisterCodeActivity codeStep = (RegisterCodeActivity) follow(register);
        ActivityRegisterCodeBinding code = codeStep.getBinding();
        // The code is the last one the test server recorded for this phone, so it matches what the
        // code screen checks.
        type(code.codeEditText, server.lastCode(phone));
        // This button submits the typed code; success shows only as the password screen being
        // started.
        code.sendCodeButton.performClick();
        settleUntil(() -> startedSomething(codeStep));
        return (RegisterPasswordActivity) follow(codeStep);
    }

    /** The binding of the profile pager's page at position, which must be the page shown. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T page(ImproveInfoActivity screen, int position) {
        // idle runs pending main-looper work so the pager has laid out its page before the lookup.
        idle();
        // The ViewPager2 is flyContent's first child, and ViewPager2 keeps its pages in a
        // RecyclerView that is its own first child.
        ViewPager2 pager = (ViewPager2) screen.getBinding().flyContent.getChildAt(0);
        // Checking the current item first turns a pager that did not move into a clear failure;
        // findViewHolderForAdapterPosition returns null for a page that is not laid out, which
        // would otherwise end in a NullPointerException.
        assertEquals(position, pager.getCurrentItem());
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The caller's target type picks T, so asking for the wrong page's binding fails with a
        // ClassCastException at the call site.
        return (T) DataBindingUtil.getBinding(pages.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A tap on a wheel's lower edge, which turns it on by a few items. */
    static void spin(WheelView wheel) {
        long now = SystemClock.uptimeMillis();
        // One pixel above the bottom keeps the touch inside the view yet on its lower edge; x is a
        // fixed 10 px from the left.
        float y = wheel.getHeight() - 1;
        // DOWN and UP share one timestamp and position, so the wheel sees a tap, not a drag or
        // fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        // Lets work posted by the tap run before the caller reads getCurrentItem.
        idle();
    }

    /** The date picker's year wheel: the first wheel shown that stands on an item past the first (1970 of 1900...). */
    static WheelView yearWheel(View view) {
        // Hidden wheels and wheels still on item 0 are skipped; null comes back when none
        // qualifies, and a following spin would then throw.
        for (WheelView wheel : find(view, WheelView.class)) if (wheel.isShown() && wheel.getCurrentItem() > 0) return wheel;
        return null;
    }

    @Test
    public void registersSignsInFillsTheProfileAndHealthFormThenOpensMain() throws Exception {
        String phone = unregistered();
        RegisterPasswordActivity passwordStep = openPasswordStep(phone);
        ActivityRegisterPasswordBaseBinding password = passwordStep.getBinding();
        // Both fields get the same password; the mismatch test differs only in the second one.
        type(password.includePassword.mEditText, "secret12");
        type(password.includePasswordAgain.mEditText, "secret12");
        password.submitButton.performClick();
        settleUntil(() -> startedSomething(passwordStep));
        // Once the password step has navigated, the stored user info already carries the new
        // phone, showing the app signed in with the new account.
        assertEquals(phone, AppLogger.getInstance().getUserInfo().getLoginPhone());

        ImproveInfoActivity improve = (ImproveInfoActivity) follow(passwordStep);
        // The password screen finishes itself on the way to the profile pager.
        assertTrue(passwordStep.isFinishing());
        // Camera, audio and storage permissions are granted before the avatar tap, so the tap can
        // go on to start the picker checked next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PageAvatarBinding avatar = page(improve, 0);
        avatar.avatarImage.performClick();
        settleUntil(() -> startedSomething(improve));
        Uri picture = Uri.parse("content://media/external/images/1");
        // The picture's content URI gets a three-byte stream before the result arrives, so the app
        // has something to read from it.
        shadowOf(improve.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        Intent pick = shadowOf(improve).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The latest dialog is noted first so the wait below can tell a new dialog from an old
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(improve).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // Settles until a dialog newer than that one has appeared and closed again, the sign that
        // the picked picture was handled; the saved header image is later required to end in .jpg.
        settleUntil(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        // Tapping the page's name view moves the pager on, and the next page() call asserts
        // position 1; each later page is left the same way through a title or label view.
        avatar.nameView.performClick();

        PageNicknameBinding nickname = page(improve, 1);
        type(nickname.etNickname, "Wang Ming");
        nickname.titleText.performClick();

        AbstractPageGenderBinding gender = page(improve, 2);
        gender.femaleIcon.performClick();

        PageHospitalBaseBinding hospital = page(improve, 3);
        // The hospital suggestions arrive later, so the test waits for the adapter before taking
        // its second entry (index 1) as the name to type.
        settleUntil(() -> hospital.etHospital.getAdapter() != null);
        String hospitalName = (String) hospital.etHospital.getAdapter().getItem(1);
        type(hospital.etHospital, hospitalName);
        hospital.nicknameText.performClick();

        PageBirthdayBindingBase birthday = page(improve, 4);
        WheelView year = yearWheel(birthday.contentLayout);
        spin(year);
        // Year items start at 1900, so a wheel on item 73 after the spin stands for 1973; bornIn
        // is later compared with the saved birthday's year.
        int bornIn = 1900 + year.getCurrentItem();
        birthday.titleText.performClick();

        PageHeightAndWeightBaseBinding body = page(improve, 5);
        spin(body.heightWheel);
        spin(body.weightWheel);
        // The last page is left through its Next button, which must be shown and enabled once both
        // wheels have turned.
        View next = withText(body.getRoot(), "Next");
        assertTrue(next.isShown() && next.isEnabled());
        next.performClick();
        settleUntil(() -> startedSomething(improve));

        UserInfoTable user = AppLogger.getInstance().getUserInfo();
        assertTrue(user.getHeaderImg().endsWith(".jpg"));
        assertEquals("Wang Ming", user.getUserName());
        // 2 is the saved gender after the female icon was tapped.
        assertEquals(2, user.getGender());
        assertEquals(hospitalName, user.getHospital());
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(user.getBirthday());
        // Requiring a year above 1970 proves the spin changed the year wheel.
        assertTrue(bornIn > 1970);
        assertEquals(bornIn, born.get(Calendar.YEAR));
        // Height and weight are offsets from the wheels' first values: height item 38 means 168
        // and weight item 32 means 62, and the last check requires them to differ from 165 and 60.
        assertEquals(130 + body.heightWheel.getCurrentItem(), user.getHeight());
        assertEquals(30 + body.weightWheel.getCurrentItem(), user.getWeight());
        assertTrue(user.getHeight() != 165 && user.getWeight() != 60);

        BasicHealthInfoActivity health = (BasicHealthInfoActivity) follow(improve);
        assertTrue(improve.isFinishing());
        ActivityBasicHealthBindingBase form = health.getBinding();
        settle();
        assertTrue(form.tvMenopauseYes.isShown());
        // The first EditText in the form is taken as the hypertension-year field.
        EditText hypertensionYear = find(form.getRoot(), EditText.class).get(0);
        // Committing through an input connection, as a keyboard would, applies the field's input
        // rules; only the digit remains, leaving 8.
        hypertensionYear.onCreateInputConnection(new EditorInfo()).commitText("8 yrs", 1);
        assertEquals("8", hypertensionYear.getText().toString());
        form.submitButton.performClick();
        // A year of 8 is refused at submit with the year error toast, so the field is corrected to
        // 2015 before the next submit.
        assertEquals(health.getString(R.string.str_basic_health_year_error_hint), ShadowToast.getTextOfLatestToast());
        type(hypertensionYear, "2015");
        // Marking the user as a smoker is confirmed later by the saved smoking flag and
        // smokingYear 2001.
        form.ivSmoking.performClick();
        type(form.smokingYearInput, "2001");
        form.tvFamilyHistoryDiabetes.performClick();
        form.submitButton.performClick();
        settleUntil(() -> startedSomething(health));
        // The health form starts MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(health).getNextStartedActivity().getComponent().getClassName());
        assertTrue(health.isFinishing());
        // The answers are checked by fetching the user detail through the API, not from local
        // state; blockingFirst waits for the first response.
        UserResponse saved = ((PortalApi) ConfigProvider.FACTORY.get()).getUserDetail().blockingFirst().getBody();
        assertEquals(Boolean.TRUE, saved.getUserInfo().getSmoking());
        assertEquals("2001", saved.getUserInfo().getSmokingYear());
        assertEquals(Boolean.TRUE, saved.getUserInfo().getParentDiabetes());
    }

    @Test
    public void aCodeOfOtherThanSixDigitsIsRefusedBeforeItIsChecked() throws Exception {
        String phone = unregistered();
        RegisterActivity register = openRegister(phone);
        register.getBinding().checkbox.setChecked(true);
        register.getBinding().buttonSubmit.performClick();
        settleUntil(() -> startedSomething(register));
        RegisterCodeActivity codeStep = (RegisterCodeActivity) follow(register);
        // substring(1) drops the code's first digit, so a six-digit code becomes five; the screen
        // shows the invalid-code toast and starts nothing.
        type(codeStep.getBinding().codeEditText, server.lastCode(phone).substring(1));
        codeStep.getBinding().sendCodeButton.performClick();
        settle();
        assertEquals(codeStep.getString(R.string.str_login_invalid_code), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(codeStep).getNextStartedActivity());
    }

    @Test
    public void mismatchedPasswordsRegisterNobody() throws Exception {
        String phone = unregistered();
        RegisterPasswordActivity passwordStep = openPasswordStep(phone);
        ActivityRegisterPasswordBaseBinding password = passwordStep.getBinding();
        type(password.includePassword.mEditText, "secret12");
        // The two passwords differ only in their last character.
        type(password.includePasswordAgain.mEditText, "secret13");
        password.submitButton.performClick();
        settle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // No next screen is started and the password screen stays open.
        assertNull(shadowOf(passwordStep).getNextStartedActivity());
        assertFalse(passwordStep.isFinishing());
        // The phone still checks as unregistered, so the refused submit created no account.
        assertFalse(((PortalApi) ConfigProvider.FACTORY.get()).checkPhoneRegistered(phone, 1).blockingFirst().getBody());
    }

    @Test
    public void aNicknameOfMoreThanTwelveCharactersIsRefused() throws Exception {
        signIn();
        // signIn and a direct start reach the profile pager without the sign-up steps.
        ImproveInfoActivity improve = start(ImproveInfoActivity.class);
        ((PageAvatarBinding) page(improve, 0)).nameView.performClick();
        PageNicknameBinding nickname = page(improve, 1);
        // ThirteenChars has 13 characters; after the refusal toast, page(improve, 1) asserts the
        // pager did not move.
        type(nickname.etNickname, "ThirteenChars");
        nickname.titleText.performClick();
        assertEquals(improve.getString(R.string.str_improvement_nickname_hint_too_long), ShadowToast.getTextOfLatestToast());
        page(improve, 1);
        // TwelveCharss has exactly 12, which is accepted, so the tap moves on to the gender page
        // at position 2.
        type(nickname.etNickname, "TwelveCharss");
        nickname.titleText.performClick();
        page(improve, 2);
    }
}
