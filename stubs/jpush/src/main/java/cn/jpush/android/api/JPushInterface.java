// Stand-in for the JPush SDK (cn.jpush.android): alias handling and push delivery with the members this app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

/**
 * Keeps this device's alias. setAlias and deleteAlias answer like the SDK: later, on the main thread,
 * through a broadcast (ACTION_RECEIVER_MESSAGE, to this app's package) that the app's
 * JPushMessageReceiver, declared in the manifest, turns into onAliasOperatorResult. Robolectric
 * registers manifest receivers, so the answer arrives when the main looper runs.
 * deliverNotification and deliverMessage are the entries a test or the server stand-in calls to
 * push to this device; they send the SDK's NOTIFICATION_RECEIVED / MESSAGE_RECEIVED broadcasts.
 */
public class JPushInterface {
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";

    private static volatile Context appContext;
    private static volatile String alias;
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        answer(context, newAlias, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        answer(context, null, sequence);
    }

    /** The alias this device has now (null when none); for tests and the server stand-in. */
    public static String getAlias() {
        return alias;
    }

    /** Entry for tests and the server stand-in: a notification arrives (alert text, extras JSON). */
    public static void deliverNotification(String alert, String extraJson) {
        send(appContext, new Intent(ACTION_NOTIFICATION_RECEIVED)
                .putExtra(EXTRA_ALERT, alert)
                .putExtra(EXTRA_EXTRA, extraJson));
    }

    /** Entry for tests and the server stand-in: a custom message arrives. */
    public static void deliverMessage(String title, String message, String extraJson) {
        send(appContext, new Intent(ACTION_MESSAGE_RECEIVED)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_EXTRA, extraJson));
    }

    private static void answer(Context context, String answerAlias, int sequence) {
        send(context != null ? context : appContext, new Intent(ACTION_RECEIVER_MESSAGE)
                .putExtra(EXTRA_ALIAS, answerAlias)
                .putExtra(EXTRA_ERROR_CODE, 0)
                .putExtra(EXTRA_SEQUENCE, sequence));
    }

    private static void send(Context context, Intent intent) {
        if (context == null) {
            throw new IllegalStateException("JPushInterface.init has not run");
        }
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
