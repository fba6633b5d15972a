package com.android.doctorwang.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import app.storage.PreferenceStore;

/**
 * The start command (README): starts the app in its host as Android does. Robolectric creates the manifest's
 * Application; AppTest starts the server stand-in and points the app at it; this opens the launcher activity and follows the
 * activities it opens. It prints the screen on top and its texts, and saves a picture under target/.
 * Options: -Dstart.consent=true (the privacy consent is already given), -Dstart.user=true (a patient registered at the
 * server stand-in is signed in).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        showStatusBar();
        if (Boolean.getBoolean("start.consent")) PreferenceStore.putBoolean("show_privacy", true);
        if (Boolean.getBoolean("start.user")) signIn();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity top = Robolectric.buildActivity(classOf(launch), launch).setup().get();
        for (int hop = 0; hop < 5; hop++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) break;
            top = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Activity on top: " + top.getClass().getName());
        printTexts("  ", top.getWindow().getDecorView());
        save(top.getWindow().getDecorView(), "start-screen.png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + dialog.getClass().getName());
            printTexts("  ", dialog.getWindow().getDecorView());
            save(dialog.getWindow().getDecorView(), "start-dialog.png");
        }
    }

    /**
     * A phone shows a status bar and gives the windows its height as an inset; Robolectric's host shows none unless
     * asked (its SystemUi is package-private), so the headers' status-bar insets would not line up with the bar the app
     * colours as they do on a device.
     */
    private static void showStatusBar() throws Exception {
        Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
        Method forDefaultDisplay = systemUi.getDeclaredMethod("systemUiForDefaultDisplay");
        Method setBehavior = systemUi.getDeclaredMethod("setStatusBarBehavior", Class.forName("org.robolectric.shadows.SystemUi$StatusBarBehavior"));
        Field standard = systemUi.getDeclaredField("STANDARD_STATUS_BAR");
        forDefaultDisplay.setAccessible(true);
        setBehavior.setAccessible(true);
        standard.setAccessible(true);
        setBehavior.invoke(forDefaultDisplay.invoke(null), standard.get(null));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void printTexts(String indent, View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(indent, group.getChildAt(i));
        }
    }

    private static void save(View view, String name) throws Exception {
        int width = Math.max(view.getWidth(), 1), height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getPath());
    }
}
