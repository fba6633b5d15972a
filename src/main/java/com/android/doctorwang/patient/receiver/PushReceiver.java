/*
 * Receives push broadcasts and can turn a notification-received broadcast into a notification that
 * opens the chat screen. onReceive dispatches on the intent action. Message-received broadcasts
 * are only logged, while notification-received broadcasts log the extra string and pass it to
 * showChatNotification. That method parses the JSON into a PushEntity and posts a notification
 * only when jumpType is 0 and alert is non-empty, and nothing at all while the static suppressed
 * flag, set through setSuppressed or Companion, is true.
 */
package com.android.doctorwang.patient.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.view.im.ChatActivity;

import app.call.ConversationParam;
import app.ui.NotificationHelper;
import app.logging.Logger;
import app.gson.JsonUtils;

public final class PushReceiver extends BroadcastReceiver {
    /**
     * Shared by all instances; while true, showChatNotification posts nothing for any incoming
     * push.
     */
    private static boolean suppressed;
    public static final PushReceiver.Companion Companion = new PushReceiver.Companion();


    /**
     * Returns quietly for null or empty input or while suppressed. Any exception from parsing or
     * building the notification is caught and printed, so a malformed payload never escapes
     * onReceive. The app name string becomes the notification title and the alert text its body.
     */
    private final void showChatNotification(Context context, String it) {
        if (it != null && it.length() != 0) {
            if (!suppressed) {
                try {
                    PushEntity pushEntity = JsonUtils.fromJson(it, PushEntity.class);
                    // A null jumpType, like any value other than 0, leads to no notification.
                    Integer jumpType = pushEntity.getJumpType();
                    // Jump type 0 opens the chat screen
                    if (jumpType != null && jumpType.intValue() == 0) {
                        CharSequence alert = pushEntity.getAlert();
                        boolean isEmpty;
                        if (alert != null && alert.length() != 0) {
                            isEmpty = false;
                        } else {
                            isEmpty = true;
                        }

                        if (!isEmpty) {
                            // toMessage turns the push into the ConversationParam that
                            // createIntent uses to build the chat intent.
                            ConversationParam param = pushEntity.toMessage();
                            Intent chatIntent = ChatActivity.LAUNCHER.createIntent(context, param);
                            NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
                            String appName = context.getString(R.string.app_name_production);
                            notificationHelper.showNotification(context, chatIntent, appName, pushEntity.getAlert());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public static final void setSuppressed(boolean suppressed) {
        PushReceiver.suppressed = suppressed;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Extras may be null, so each read below falls back to null instead of dereferencing them.
        Bundle extras = intent.getExtras();
        String action = intent.getAction();
        // A null action, or one not matched below, is ignored.
        if (action != null) {
            String message = null;
            // The case values are hash codes of the action strings, and each branch still confirms
            // with equals, so a different string with the same hash skips the branch.
            switch(action.hashCode()) {
                case -1222652129:
                    if (action.equals("cn.jpush.android.intent.MESSAGE_RECEIVED")) {
                        String jPushKeyExtra;
                        if (extras != null) {
                            jPushKeyExtra = extras.getString("cn.jpush.android.EXTRA");
                        } else {
                            jPushKeyExtra = null;
                        }

                        String jPushKeyTitle;
                        if (extras != null) {
                            jPushKeyTitle = extras.getString("cn.jpush.android.TITLE");
                        } else {
                            jPushKeyTitle = null;
                        }

                        // message stays null when there are no extras, and it is only logged.
                        if (extras != null) {
                            message = extras.getString("cn.jpush.android.MESSAGE");
                        }

                        Logger.INSTANCE.printVerbose("ACTION_MESSAGE_RECEIVED", new Object[0]);
                        Logger.INSTANCE.printVerbose(String.valueOf(jPushKeyExtra), new Object[0]);
                        Logger.INSTANCE.printVerbose(String.valueOf(jPushKeyTitle), new Object[0]);
                        Logger.INSTANCE.printVerbose(String.valueOf(message), new Object[0]);
                    }
                    break;
                case 1705252495:
                    if (action.equals("cn.jpush.android.intent.NOTIFICATION_RECEIVED")) {
                        Logger.INSTANCE.printVerbose("ACTION_NOTIFICATION_RECEIVED", new Object[0]);
                        String extra = extras != null ? extras.getString("cn.jpush.android.EXTRA") : null;
                        Logger.INSTANCE.printVerbose(String.valueOf(extra), new Object[0]);
                        // extra may be null here, in which case showChatNotification returns
                        // without doing anything.
                        showChatNotification(context, extra);
                    }
            }
        }

    }

    /**
     * setSuppressed here forwards to the static setter, so both paths write the same flag.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void setSuppressed(boolean value) {
            PushReceiver.setSuppressed(value);
        }
    }
}
