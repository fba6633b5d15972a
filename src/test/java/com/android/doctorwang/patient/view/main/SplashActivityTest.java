/*
 * Robolectric tests of the splash screen's consent gate. On first run a PrivacyDialog blocks
 * navigation until the user agrees, and its two links open the agreement and policy screens.
 * Refusing finishes the activity. A stored "show_privacy" flag plus a signed-in user skip the
 * dialog and go to the main screen. The helper advances the main looper before reading the next
 * started activity, so delayed navigation is seen.
 */
package com.android.doctorwang.patient.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.view.account.EULAActivity;
import com.android.doctorwang.patient.view.account.PrivacyActivity;
import com.android.doctorwang.patient.view.login.LoginActivity;
import com.renbevex.common.core.view.common.dialog.PrivacyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.storage.PreferenceStore;

public class SplashActivityTest extends AppTest {

    private static Intent nextAfterSplash(SplashActivity splash) {
        // Moves the paused main looper forward 600 ms, so any navigation posted with a delay up to
        // that long has run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Robolectric removes the intent it returns, so each call sees only activities started
        // since the previous read; null means none.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunAsksForConsentThenOpensLogin() {
        SplashActivity splash = start(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        // Even after the delay nothing starts while the dialog waits for consent.
        assertNull(nextAfterSplash(splash));

        click(dialog, "Agree");
        assertTrue(PreferenceStore.getBoolean("show_privacy", false));
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), nextAfterSplash(splash).getComponent().getClassName());
    }

    @Test
    public void consentLinksOpenTheAgreementAndThePolicy() {
        SplashActivity splash = start(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, "User agreement");
        assertEquals(EULAActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The EULA intent was already taken off the queue above, so the next read sees only the
        // policy screen.
        click(dialog, "Privacy policy");
        assertEquals(PrivacyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        click(ShadowDialog.getLatestDialog(), "Disagree");
        assertTrue(splash.isFinishing());
        assertFalse(PreferenceStore.getBoolean("show_privacy", false));
    }

    @Test
    public void givenConsentAndASignedInUserItOpensMain() {
        PreferenceStore.putBoolean("show_privacy", true);
        signIn();
        SplashActivity splash = start(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextAfterSplash(splash).getComponent().getClassName());
    }
}
