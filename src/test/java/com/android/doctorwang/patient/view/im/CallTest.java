/*
 * Exercises the incoming voice and video call screens with the Hyphenate call manager under
 * Robolectric. imUp signs in, logs IM in with the signed-in user's account and drains the
 * started-screen queue; ring then delivers a call and builds the screen from the intent the app
 * started for it. tap presses a control by its visible label, and colour reads a button's circle
 * so toggled states can be told apart. Every built screen is kept in the static screens list, and
 * the @After method ends the call, destroys those screens and logs IM out, so no call session
 * carries into the next test.
 */
package com.android.doctorwang.patient.view.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.view.main.SplashActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.renbevex.common.core.service.FloatWindowService;
import com.renbevex.common.core.view.im.VideoCallActivity;
import com.renbevex.common.core.view.im.VoiceCallActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.os.Looper;

import app.log.AppLogger;
import app.storage.PreferenceStore;
import app.ui.ImManager;
import app.ui.binding.ActivityVideoCallBinding;
import app.ui.binding.ActivityVoiceCallBinding;

public class CallTest extends AppTest {

    /** A signed-in patient whose IM is up, as the splash and the login screen leave it. */
    private static void imUp() {
        // Stored before the splash starts, so the splash reads it on its first run.
        PreferenceStore.putBoolean("show_privacy", true);
        signIn();
        start(SplashActivity.class);
        // Logging out first means login2 starts from no IM session, whatever an earlier test left.
        ImManager.INSTANCE.logout3();
        ImManager.INSTANCE.login2(AppLogger.getInstance().getUserInfo().getEasemobAccount(), AppLogger.getInstance().getUserInfo().getEasemobPassword());
        // The loop below drains every queued started activity, the splash's included, so the next
        // intent taken is the one the call starts.
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    /** The doctor calls, with a picture and name in the call's ext; the screen the app opens for it (null when it opens none). */
    private static Activity ring(String type) {
        // The call comes from IM user doctor1, and its ext JSON carries the avatar path and caller
        // name the screen shows.
        EMClient.getInstance().callManager().deliverIncomingCall("doctor1", type, "{\"avatar\":\"/files/seed-doctor-1.png\",\"name\":\"Dr Zhang\",\"cron\":42}");
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // No intent means the app opened no call screen; the disconnected-IM test relies on this
        // null.
        if (next == null) return null;
        // The built screen class follows the type: "video" gives VideoCallActivity and any other
        // type VoiceCallActivity.
        Class<? extends Activity> screen = type.equals("video") ? VideoCallActivity.class : VoiceCallActivity.class;
        ActivityController<? extends Activity> call = Robolectric.buildActivity(screen, next).setup();
        // Recorded so the @After method can destroy it.
        screens.add(call);
        idle();
        return call.get();
    }

    /** Taps the shown, enabled control that carries word (the word's own view or the button around it). */
    private static void tap(Activity screen, String word) {
        // withText finds the view showing the word; when that is a label, the loop climbs its
        // parents to the first one with a click listener, the button around it.
        View control = withText(screen.getWindow().getDecorView(), word);
        assertNotNull("no \"" + word + "\" shown", control);
        while (!control.hasOnClickListeners()) control = (View) control.getParent();
        // A hidden or disabled control fails here rather than being clicked silently.
        assertTrue(control.isShown() && control.isEnabled());
        control.performClick();
        idle();
    }

    /** The colour of a call button's circle (a solid placeholder shape). */
    private static int colour(ImageView circle) {
        // The cast needs a GradientDrawable; its default colour is what changes when the control
        // toggles.
        return ((GradientDrawable) circle.getDrawable()).getColor().getDefaultColor();
    }

    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** The call screens close, as the system closes them in the end. */
    @After
    public void endCallAndLogOut() throws HyphenateException {
        // The call is ended first, then the screens are destroyed, then the looper idles so their
        // posted work runs before IM logs out.
        EMClient.getInstance().callManager().endCall();
        for (ActivityController<? extends Activity> screen : screens) screen.pause().stop().destroy();
        screens.clear();
        idle();
        ImManager.INSTANCE.logout3();
    }

    @Test
    public void incomingVoiceCallRingsIsAnsweredAndHungUp() {
        imUp();
        VoiceCallActivity call = (VoiceCallActivity) ring("voice");
        ActivityVoiceCallBinding binding = call.getBinding();
        assertNotNull(withText(binding.getRoot(), "Dr Zhang"));
        // While ringing, only the ring bar shows; the in-call bar stays gone until the call is
        // answered.
        assertEquals(View.VISIBLE, binding.clyRingBottomBar.getVisibility());
        assertEquals(View.GONE, binding.clyCallBottomBar.getVisibility());

        tap(call, "Answer");
        assertEquals(View.VISIBLE, binding.clyCallBottomBar.getVisibility());
        assertEquals(View.GONE, binding.clyRingBottomBar.getVisibility());

        // Colours before toggling; with Mute, the circle whose colour changes is the one bound as
        // hangUpButton.
        int muteOff = colour(binding.hangUpButton), speakerOff = colour(binding.handFreeButton);
        tap(call, "Mute");
        tap(call, "Speaker");
        assertNotEquals(muteOff, colour(binding.hangUpButton));
        assertNotEquals(speakerOff, colour(binding.handFreeButton));
        // Once both are toggled, the two circles also differ from each other.
        assertNotEquals(colour(binding.hangUpButton), colour(binding.handFreeButton));
        assertTrue(EMClient.getInstance().callManager().getCurrentCallSession() != null);

        tap(call, "Hang up");
        // Advancing the looper 1600 ms lets the screen's delayed closing run before the session
        // and finishing are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(EMClient.getInstance().callManager().getCurrentCallSession());
        assertTrue(call.isFinishing());
    }

    @Test
    public void aVideoCallIsAnsweredMutedAndHungUpWithItsButtons() {
        imUp();
        VideoCallActivity call = (VideoCallActivity) ring("video");
        ActivityVideoCallBinding binding = call.getBinding();
        tap(call, "Answer");
        // Answering a video call shows its minimise and camera-switch controls inside
        // containerLayout.
        assertNotNull(withText(binding.containerLayout, "Minimize"));
        assertNotNull(withText(binding.containerLayout, "Switch camera"));

        int muteOff = colour(binding.hangupButton), speakerOff = colour(binding.speakerButton);
        tap(call, "Mute");
        tap(call, "Speaker");
        assertNotEquals(muteOff, colour(binding.hangupButton));
        assertNotEquals(speakerOff, colour(binding.speakerButton));

        tap(call, "Hang up");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(EMClient.getInstance().callManager().getCurrentCallSession());
        assertTrue(call.isFinishing());
    }

    @Test
    public void theCallTypeChoosesTheScreenAndItsFloatWindow() {
        imUp();
        assertTrue(ring("video") instanceof VideoCallActivity);
        // The loop below drains every started service, so the one taken after the pause is the one
        // pausing caused.
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedService() != null) ;
        // Pausing the video screen starts a service whose extras mark it shown and not voice.
        screens.get(0).pause();
        Intent shown = shadowOf(app).getNextStartedService();
        assertTrue(shown.getBooleanExtra("is_show", false));
        assertFalse(shown.getBooleanExtra("is_voice", true));
    }

    @Test
    public void noCallScreenOpensWhileTheImConnectionIsDown() {
        imUp();
        // With the IM connection dropped, ring must find no screen started.
        EMClient.getInstance().disconnect(2);
        assertNull(ring("voice"));
    }

    @Test
    public void rejectingARingingCallEndsItAndTheDoctorHangingUpClosesTheScreen() throws HyphenateException {
        imUp();
        VoiceCallActivity call = (VoiceCallActivity) ring("voice");
        // The left ring-bar button ends the ringing call: no session remains and the screen
        // closes.
        call.getBinding().ringBarLeft.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(EMClient.getInstance().callManager().getCurrentCallSession());
        assertTrue(call.isFinishing());

        // A second call, which ringBarRight takes before the doctor's side hangs up.
        call = (VoiceCallActivity) ring("voice");
        call.getBinding().ringBarRight.performClick();
        idle();
        // The hang-up comes from the far end, and the screen still closes once the looper has
        // advanced.
        EMClient.getInstance().callManager().remoteHangUp();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(call.isFinishing());
    }

    @Test
    public void backMinimisesTheCallToTheFloatWindow() {
        imUp();
        VoiceCallActivity call = (VoiceCallActivity) ring("voice");
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedService() != null) ;
        // Back does not close the screen; it starts FloatWindowService with is_show set instead.
        call.onBackPressed();
        idle();
        Intent shown = shadowOf(app).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getBooleanExtra("is_show", false));
        assertFalse(call.isFinishing());
    }
}
