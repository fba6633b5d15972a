/*
 * Robolectric tests for push handling. JPush deliveries are simulated through JPushInterface, and
 * the resulting chat notification is read back from the shadow NotificationManager. The tests
 * cover four cases: turning a chat push into a notification that opens ChatActivity, holding it
 * back while the chat is in front or when the push is of another kind, setting a failed alias
 * again after a delay, and the foreground service started from the main screen. Push is set up by
 * running the splash screen first, and each test ends by logging out of IM.
 */
package com.android.doctorwang.patient.view.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.service.ForegroundService;
import com.android.doctorwang.patient.view.main.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.call.ConversationParam;
import app.profile.push.PushManager;
import app.storage.PreferenceStore;
import app.ui.ImManager;
import cn.jpush.android.api.JPushInterface;

public class PushTest extends AppTest {
    /**
     * A chat push payload. The suppression test swaps jumpType 0 for 1 to get a push that is not a
     * chat push. easemobAccount is given in mixed case and is checked lower-cased in the opened
     * chat.
     */
    private static final String CHAT_PUSH = "{\"jumpType\":0,\"alert\":\"The doctor replied\",\"easemobAccount\":\"Doctor1\",\"nickName\":\"Dr Zhang\","
            + "\"conversationId\":42,\"userId\":\"1\",\"userAvatar\":\"a.png\",\"type\":3}";

    private static Notification chatNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification posted with the package name as tag and id 7890. It returns
        // null when none was posted, which the suppression test relies on.
        return shadowOf(manager).getNotification(app.getPackageName(), 7890);
    }

    /** Push is set up by the splash, as when the app starts. */
    private static void pushUp() {
        PreferenceStore.putBoolean("show_privacy", true);
        start(SplashActivity.class);
    }

    @After
    public void logOutOfIm() {
        ImManager.INSTANCE.logout3();
    }

    @Test
    public void chatPushBecomesANotificationThatOpensTheChat() {
        pushUp();
        // idle() runs the main looper, so the delivered push is handled before the notification is
        // looked up.
        JPushInterface.deliverNotification("The doctor replied", CHAT_PUSH);
        idle();
        Notification notification = chatNotification();
        assertEquals("The doctor replied", shadowOf(notification).getContentText());
        // Unwraps the notification's PendingIntent to the Intent it would launch, so its target
        // and extras can be checked.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        ConversationParam param = open.getParcelableExtra("data");
        assertEquals(42, param.getConversationId());
        // The payload's "Doctor1" arrives lower-cased as the IM user name.
        assertEquals("doctor1", param.getImUserName());
    }

    @Test
    public void noChatNotificationWhileTheChatIsOpenOrForOtherPushes() {
        ConversationParam param = ChatActivityTest.consultation();
        // setup() takes the chat to the resumed state, so the push for its conversation arrives
        // while the chat is in front.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), param)).setup();
        settle();
        JPushInterface.deliverNotification("The doctor replied", CHAT_PUSH);
        idle();
        assertNull(chatNotification());

        // Once paused, the chat is no longer in front. Even so, neither a custom message nor a
        // notification with jumpType 1 posts a chat notification.
        chat.pause();
        JPushInterface.deliverMessage("title", "custom message", CHAT_PUSH);
        JPushInterface.deliverNotification("Your order", CHAT_PUSH.replace("\"jumpType\":0", "\"jumpType\":1"));
        idle();
        assertNull(chatNotification());
        // Only the plain chat push, delivered after the pause, posts the notification.
        JPushInterface.deliverNotification("The doctor replied", CHAT_PUSH);
        idle();
        assertNotNull(chatNotification());
    }

    @Test
    public void aFailedAliasIsSetAgainAfterADelay() {
        pushUp();
        // The alias is cleared first, so getAlias stays null until the delayed retry sets it.
        PushManager.Companion.getInstance().deleteAlias();
        idle();
        Application app = RuntimeEnvironment.getApplication();
        // Simulates JPush reporting that setting the alias "patient7" failed, with error code 6022
        // for sequence 9.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVER_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_ALIAS, "patient7").putExtra(JPushInterface.EXTRA_ERROR_CODE, 6022)
                .putExtra(JPushInterface.EXTRA_SEQUENCE, 9));
        // At 24 s after the failure the alias is still unset, and by 26 s it is set. The retry
        // therefore fires after a delay of more than 24 and at most 26 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(24));
        assertNull(JPushInterface.getAlias());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("patient7", JPushInterface.getAlias());
    }

    /** A signed-in patient's main screen starts the foreground service, which shows its notification. */
    @Test
    public void mainScreenStartsTheForegroundServiceWithItsNotification() throws Exception {
        signIn();
        PreferenceStore.putBoolean("show_privacy", true);
        SplashActivity splash = start(SplashActivity.class);
        // 600 ms of looper time lets the splash's delayed step run. follow then opens the screen
        // the splash started, which starts the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(splash);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        // Android 14 starts a foreground service only with a type in the manifest.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
                RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(started.getComponent(), 0).getForegroundServiceType());
        // Building the service from the captured intent and calling create() runs its startup,
        // which posts the foreground notification checked below.
        ForegroundService service = Robolectric.buildService(ForegroundService.class, started).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Running in the background", shadowOf(notification).getContentText());
        // The foreground notification uses id 996, not the 7890 used for chat notifications.
        assertEquals(996, shadowOf(service).getLastForegroundNotificationId());
    }
}
