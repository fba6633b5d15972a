/*
 * Tests ChatActivity end to end against the app's PatientService and the Hyphenate chat manager:
 * sending text, photos and voice, showing or hiding the input row by status, paying for a voice
 * upgrade, copying and saving received messages, and closing. consultation signs in, logs IM in
 * and creates a consultation at the server, turning the server's record into the ConversationParam
 * the chat is launched with. openChat builds the screen and keeps its controller in screens so the
 * @After method can destroy every one and log IM out. Checks go both ways: bubbles counts the rows
 * the chat shows, and serverMessages reads the consultation's history back from the server to see
 * what was really sent.
 */
package com.android.doctorwang.patient.view.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.ConsultingRecordResponse;
import com.android.doctorwang.patient.view.consult.ConsultPayActivity;
import com.android.doctorwang.patient.view.main.SplashActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.view.common.component.GeneralBigImageActivity;
import com.renbevex.common.core.view.common.dialog.GeneralDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.api.service.PatientService;
import app.call.ConversationParam;
import app.log.AppLogger;
import app.service.factory.PatientServiceFactory;
import app.storage.PreferenceStore;
import app.ui.ImManager;
import app.ui.binding.ActivityBaseChatBinding;

public class ChatActivityTest extends AppTest {

    /** A signed-in patient with IM up (as the splash and the login screen leave it) and a new text consultation at the server. */
    static ConversationParam consultation() {
        // Type 3, a text consultation.
        return consultation(3);
    }

    /** The same with a consultation of the given inquiry type (0 image, 1 voice, 2 video, 3 text). */
    static ConversationParam consultation(int inquiryType) {
        PreferenceStore.putBoolean("show_privacy", true);
        signIn();
        start(SplashActivity.class);
        ImManager.INSTANCE.logout3();
        ImManager.INSTANCE.login2(AppLogger.getInstance().getUserInfo().getEasemobAccount(), AppLogger.getInstance().getUserInfo().getEasemobPassword());
        // The consultation is made with doctor "1", and the server's reply body supplies every
        // field of the param below.
        ConsultingRecordResponse r = ((PatientService) PatientServiceFactory.companion.get()).saveConversation("1", inquiryType, null, 0).blockingFirst().getBody();
        // The IM account is lower-cased with Locale.US, whatever the device locale; it becomes the
        // param's IM user name, which the tests use as the sender of the doctor's messages.
        return new ConversationParam(r.getDoctorName(), r.getId(), r.getDoctorUserId().toString(), r.getEasemobAccount().toLowerCase(Locale.US), r.getDoctorHeaderImg(), r.getInquiryType(), r.getStatus(), null);
    }

    private static final List<ActivityController<ChatActivity>> screens = new ArrayList<>();

    static ChatActivity openChat(ConversationParam param) {
        // The launch intent comes from LAUNCHER.createIntent, the same way the app builds it from
        // a param.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, ChatActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), param)).setup();
        screens.add(chat);
        settle();
        return chat.get();
    }

    static List<ChatHistoryResponse> serverMessages(ConversationParam param) {
        // Reads up to 50 messages from offset 0; an empty list means nothing reached the server.
        return ((PatientService) PatientServiceFactory.companion.get()).getChatHistory(param.getConversationId(), 0, 50).blockingFirst().getBody().getData();
    }

    static RecyclerView list(View view) {
        return find(view, RecyclerView.class).get(0);
    }

    private static int bubbles(ChatActivity chat) {
        // Counts the adapter's items, so rows scrolled off screen are counted too.
        return list(chat.getBinding().flyContent).getAdapter().getItemCount();
    }

    /** The user allows what the screen asked for last. */
    static void grantRequestedPermissions(Activity activity) {
        // Takes the last request the screen made, grants those permissions to the app, then
        // reports the result; the new int array is all zeros, and 0 is
        // PackageManager.PERMISSION_GRANTED, so each one reads as allowed.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle();
    }

    /** The chat screens close, as the system closes them in the end. */
    @After
    public void logOutOfIm() {
        // Each chat screen is destroyed before IM logs out, so none is left listening into the
        // next test.
        for (ActivityController<ChatActivity> screen : screens) screen.pause().stop().destroy();
        screens.clear();
        ImManager.INSTANCE.logout3();
    }

    @Test
    public void chatSendsTextAndShowsTheDoctorsReply() {
        ConversationParam param = consultation();
        ChatActivity chat = openChat(param);
        int before = bubbles(chat);
        ActivityBaseChatBinding binding = chat.getBinding();
        binding.etInput.setText("hello doctor");
        idle();
        // The click on the view bound as titleText is what sends the typed text here.
        binding.titleText.performClick();
        settle();
        // One bubble more, the same text at the server, and the input field emptied.
        assertEquals(before + 1, bubbles(chat));
        assertEquals("hello doctor", serverMessages(param).get(0).getMsgbody().getContent());
        assertEquals("", binding.etInput.getText().toString());

        // The doctor's reply arrives through the chat manager with an avatar in its ext and adds a
        // second bubble.
        EMClient.getInstance().chatManager().deliverMessage(param.getImUserName(), new EMTextMessageBody("how are you?"), Collections.singletonMap("avatar", "a.png"));
        settle();
        assertEquals(before + 2, bubbles(chat));
    }

    @Test
    public void inputRowShowsWhileTheConsultationIsOpenAndHidesOnceItHasEnded() {
        ConversationParam param = consultation();
        ActivityBaseChatBinding binding = openChat(param).getBinding();
        // An open consultation shows the input row and hides the top layout; the voice button and
        // recording indicator stay hidden until asked for.
        assertEquals(View.VISIBLE, binding.containerLayout.getVisibility());
        assertEquals(View.GONE, binding.topLayout.getVisibility());
        assertTrue(binding.etInput.isShown() && !binding.tvVoiceButton.isShown() && !binding.clyRecordingIndicator.isShown());
        // The width check makes sure the icon is laid out as a real tap target before it is
        // clicked.
        assertTrue(binding.backIcon.isShown() && binding.backIcon.isEnabled() && binding.backIcon.getWidth() > 0);
        binding.backIcon.performClick(); // the microphone: Hold to talk takes the field's place
        assertTrue(withText(binding.containerLayout, "Hold to talk") != null && !binding.etInput.isShown());
        assertTrue(binding.cancelIcon.isShown() && binding.cancelIcon.isEnabled() && binding.cancelIcon.getWidth() > 0);
        binding.cancelIcon.performClick(); // more: the Photo/Camera/appointment panel opens
        assertEquals(View.VISIBLE, binding.addPanelLayout.getVisibility());
        assertTrue(withText(binding.containerLayout, "Photo") != null);

        // Status 6 ends the consultation; a second chat opened with the changed param hides the
        // input row and shows the top layout.
        param.setStatus(6);
        binding = openChat(param).getBinding();
        assertEquals(View.GONE, binding.containerLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.topLayout.getVisibility());
        assertFalse(binding.etInput.isShown() || binding.tvVoiceButton.isShown() || binding.flexPanel.isShown());
    }

    @Test
    public void blankTextIsNotSent() {
        ConversationParam param = consultation();
        ChatActivity chat = openChat(param);
        int before = bubbles(chat);
        // Only spaces, so the text counts as blank.
        chat.getBinding().etInput.setText("   ");
        idle();
        chat.getBinding().titleText.performClick();
        settle();
        assertEquals(chat.getString(R.string.str_im_no_empty_message), ShadowToast.getTextOfLatestToast());
        assertEquals(before, bubbles(chat));
        // Nothing reached the server either.
        assertTrue(serverMessages(param).isEmpty());
    }

    @Test
    public void pickedPhotoIsUploadedAndSentAsAnImage() throws IOException {
        // Type 0, an image consultation.
        ConversationParam param = consultation(0);
        ChatActivity chat = openChat(param);
        // Allows what the chat asks for as it opens; picking a photo asks again below.
        grantRequestedPermissions(chat);
        int before = bubbles(chat);
        // The add panel's first child opens the photo picker.
        chat.getBinding().addPanelLayout.getChildAt(0).performClick();
        idle();
        grantRequestedPermissions(chat);
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The chooser's answer only needs a file that exists with some bytes in it.
        File photo = new File(chat.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // The gallery answers the chooser.
        chat.getSupportFragmentManager().findFragmentByTag("io.galvafen.single.ImageChooser").onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Upload and send run after the chooser's answer, so the looper must settle before
        // counting.
        settle();
        assertEquals(before + 1, bubbles(chat));
        ChatHistoryResponse sent = serverMessages(param).get(0);
        assertEquals("IMAGE", sent.getMsgbody().getType());
        // An URL under /files/ shows the photo was uploaded to the server before the message was
        // sent.
        assertTrue(sent.getMsgbody().getUrl().contains("/files/"));
    }

    /** The microphone: what a recording holds once it stops. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * After the real stop, writes a few bytes to the recording's output path so the stopped
         * recording leaves a non-empty file to upload; a write failure fails the test as an
         * AssertionError.
         */
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 0, 0});
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    @Config(shadows = Microphone.class)
    public void holdingToRecordSendsAVoiceMessage() throws InterruptedException {
        // Storage is reported mounted before the chat opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ConversationParam param = consultation();
        ChatActivity chat = openChat(param);
        int before = bubbles(chat);
        View voice = chat.getBinding().tvVoiceButton;
        long t = SystemClock.uptimeMillis();
        // Both events carry the same time t; only the real sleep between them gives the recording
        // its length.
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        Thread.sleep(1100); // the recording's length is taken from the wall clock
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 500, 0));
        settle();
        assertEquals(before + 1, bubbles(chat));
        ChatHistoryResponse sent = serverMessages(param).get(0);
        assertEquals("VOICE", sent.getMsgbody().getType());
        assertTrue(sent.getMsgbody().getUrl().contains("/files/"));
    }

    @Test
    public void slidingUpWhileHoldingToRecordCancelsTheVoiceMessage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ConversationParam param = consultation();
        ChatActivity chat = openChat(param);
        View voice = chat.getBinding().tvVoiceButton;
        long t = SystemClock.uptimeMillis();
        // The press starts recording, so the indicator shows at once.
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        assertEquals(View.VISIBLE, chat.getBinding().clyRecordingIndicator.getVisibility());
        // Moving from y 500 to y 300, 200 pixels up, and lifting there cancels instead of sending.
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300, 0));
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 300, 0));
        settle();
        assertEquals(View.GONE, chat.getBinding().clyRecordingIndicator.getVisibility());
        assertEquals("取消发送", ShadowToast.getTextOfLatestToast());
        // A gesture that the system takes away ends the recording too.
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        // The second press ends with ACTION_CANCEL rather than a lift.
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 10, 500, 0));
        settle();
        assertEquals(View.GONE, chat.getBinding().clyRecordingIndicator.getVisibility());
        // Neither gesture sent anything to the server.
        assertTrue(serverMessages(param).isEmpty());
    }

    @Test
    public void voiceUpgradeIsChargedThroughThePayPage() throws ClassNotFoundException {
        ConversationParam param = consultation();
        ChatActivity chat = openChat(param);
        // The more panel's first child asks about the voice upgrade in a GeneralDialog.
        chat.getBinding().moreLayout.getChildAt(0).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GeneralDialog && dialog.isShowing());
        ((GeneralDialog) dialog).getViewModel2().onRightClick();
        idle();
        // Agreeing through the dialog's right button leads to the pay screen, which follow
        // returns.
        Activity pay = follow(chat);
        assertTrue(pay instanceof ConsultPayActivity);
    }

    /** The shown view under view that answers a long press. */
    private static View longClickable(View view) {
        // Returns the first long-clickable view find yields under view, or null when there is
        // none.
        for (View each : find(view, View.class)) if (each.isLongClickable()) return each;
        return null;
    }

    private static View lastBubble(ChatActivity chat) {
        RecyclerView list = list(chat.getBinding().flyContent);
        // Scrolling to the last position and idling lets the row's holder exist; without it
        // findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }

    @Test
    public void longPressCopiesATextMessage() {
        ConversationParam param = consultation();
        ChatActivity chat = openChat(param);
        EMClient.getInstance().chatManager().deliverMessage(param.getImUserName(), new EMTextMessageBody("take two a day"), Collections.singletonMap("avatar", "a.png"));
        settle();
        // The long press opens a popup whose content view, once clicked, copies the message text.
        longClickable(lastBubble(chat)).performLongClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("take two a day", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tappingTheDoctorsImageShowsItBig() {
        ConversationParam param = consultation(0);
        ChatActivity chat = openChat(param);
        // The doctor's avatar URL serves as the image both in the body and in the "url" ext.
        String url = param.getAvatar();
        EMClient.getInstance().chatManager().deliverMessage(param.getImUserName(), new EMImageMessageBody(null, url), Collections.singletonMap("url", url));
        settle();
        // A plain click on the same view opens the big-image screen rather than the popup.
        longClickable(lastBubble(chat)).performClick();
        Intent big = shadowOf(chat).getNextStartedActivity();
        assertEquals(GeneralBigImageActivity.class.getName(), big.getComponent().getClassName());
    }

    @Test
    public void longPressSavesTheDoctorsImageToTheGallery() {
        // This host's Android 15, with room on its disk: internet is granted at install, the rest the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Reports 1000 total, free and available blocks for the files directory, so the save finds
        // room.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1000, 1000, 1000);
        ConversationParam param = consultation(0);
        ChatActivity chat = openChat(param);
        grantRequestedPermissions(chat); // the user allows what the chat asks for as it opens
        String url = param.getAvatar(); // the doctor's picture on the server
        EMClient.getInstance().chatManager().deliverMessage(param.getImUserName(), new EMImageMessageBody(null, url), Collections.singletonMap("url", url));
        settle();
        longClickable(lastBubble(chat)).performLongClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        idle();
        // Settles up to 20 times until a toast appears.
        for (int i = 0; i < 20 && ShadowToast.getTextOfLatestToast() == null; i++) {
            settle(); // Aria downloads on threads of its own
        }
        assertEquals(chat.getString(R.string.str_im_save_succeed), ShadowToast.getTextOfLatestToast());
        // The save inserts into the external images collection under the name from the URL's last
        // path segment, and the downloaded file in the files directory is non-empty.
        ShadowContentResolver.InsertStatement saved = shadowOf(chat.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertEquals("seed-doctor-1.png", saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertTrue(new File(chat.getFilesDir(), "seed-doctor-1.png").length() > 0);
    }

    @Test
    public void backClosesTheChatOnceTheServerHasMarkedItRead() {
        ChatActivity chat = openChat(consultation());
        // Back alone does not finish the chat; only after the looper settles does it close.
        chat.onBackPressed();
        assertFalse(chat.isFinishing());
        settle();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theDoctorEndingTheConsultationClosesTheChat() {
        ConversationParam param = consultation();
        ChatActivity chat = openChat(param);
        // A message whose ext carries isConversationEnd as true closes the chat.
        EMClient.getInstance().chatManager().deliverMessage(param.getImUserName(), new EMTextMessageBody("consultation ended"), Collections.singletonMap("isConversationEnd", true));
        settle();
        assertTrue(chat.isFinishing());
    }
}
