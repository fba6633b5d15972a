package com.android.doctorwang.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.assent.internal.Assent;
import com.android.doctorwang.patient.http.response.SignInResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.service.PortalApi;
import app.config.provider.ConfigProvider;
import app.log.AppLogger;
import app.paging.model.HttpResponse;
import app.screen.autosize.AutoSizeManager;
import app.storage.PreferenceStore;
import stubs.server.PortalServer;

/**
 * Runs the app as its host does: Robolectric creates the manifest's Application for each test, pointed (through the
 * app.baseUrl setting) at one server stand-in for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static PortalServer server;
    private static int phones;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = PortalServer.start();
            System.setProperty("app.baseUrl", server.baseUrl());
        }
    }

    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    /** What ends an app on a device (an exception thrown out of its main thread) fails the test here. */
    @Before
    public void watchForCrashes() {
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    /** The Application starts once per process on a device; here it starts once per test, in one process. */
    @After
    public void releaseAppSingletons() {
        AutoSizeManager.setInstance(null);
        Assent.Companion.get().setCurrentPendingRequest$core(null); // the permission library's one pending request
        Assent.Companion.forgetFragment();
        if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app's background requests to come back, running the main thread meanwhile. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that from started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return start(type, next);
    }

    /** The shown view whose text is text, or null. */
    protected static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every view of type under view (itself included), depth first. */
    protected static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** The views under view (itself included) that take clicks, depth first. */
    protected static List<View> clickables(View view) {
        List<View> found = new ArrayList<>();
        for (View each : find(view, View.class)) if (each.hasOnClickListeners()) found.add(each);
        return found;
    }

    protected static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    protected static void click(android.app.Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    protected static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" shown");
        view.performClick();
        idle();
    }

    /** A new patient registered at the server (with the code it sent) and signed in through the app's own client. */
    protected static String signIn() {
        String phone = String.format("1370000%04d", ++phones);
        PortalApi api = (PortalApi) ConfigProvider.FACTORY.get();
        api.sendRegistrationInvalidationCode(phone, "PORTAL").blockingFirst();
        api.register(phone, server.lastCode(phone), "secret12", "secret12", "PORTAL", null, null, null).blockingFirst();
        HttpResponse<SignInResponse> reply = api.signInWithPassword(phone, "secret12", "PORTAL").blockingFirst();
        Set<String> cookies = new LinkedHashSet<>();
        cookies.add("JSESSIONID=" + reply.getBody().getUser().getSessionKey());
        PreferenceStore.put("cookie", cookies);
        AppLogger.getInstance().saveUser(reply.getBody().getUser());
        return phone;
    }
}
