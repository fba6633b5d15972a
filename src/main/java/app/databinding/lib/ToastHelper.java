package app.databinding.lib;

import android.app.Application;
import android.widget.Toast;

import app.util.MainThreadKt;

import kotlin.Unit;

/**
 * 吐司提示
 *
 * Shows a short android.widget.Toast from any thread; the toast itself is always made and shown
 * on the main thread. AppModule calls init with the application and the provider that turns
 * string resource ids into text.
 */
public final class ToastHelper {

    private static Application application;
    private static MessageProvider messageProvider;

    private ToastHelper() {
    }

    public static void init(Application app, MessageProvider provider) {
        application = app;
        messageProvider = provider;
    }

    public static void toast(int messageId) {
        toast(messageProvider.messageFor(messageId));
    }

    public static void toast(CharSequence message) {
        MainThreadKt.runOnMainThread(() -> {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        });
    }

    /**
     * Turns a string resource id into the text to show.
     */
    public interface MessageProvider {
        String messageFor(int resId);
    }
}
