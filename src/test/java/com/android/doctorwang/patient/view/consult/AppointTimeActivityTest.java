/*
 * Covers the appointment time screen for a voice consultation. open saves a conversation through
 * the portal and starts the screen with the extras the pay screen passes, slot finds a half-hour
 * row by its time, and tap sends touch events so disabled rows ignore it. The title view acts as
 * the confirm control: with a free time chosen it opens the chat and finishes. Otherwise it shows
 * the select-a-time hint and starts nothing.
 */
package com.android.doctorwang.patient.view.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.ConsultingRecordResponse;
import com.android.doctorwang.patient.view.im.ChatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.databinding.ItemAppointTimeBaseBinding;

public class AppointTimeActivityTest extends ConsultScreens {

    /** The time screen as the pay screen opens it after a voice consultation is paid. */
    private static AppointTimeActivity open() {
        // The saved record's conversation id goes into the intent as a string, beside order_id -1
        // and health_id 0.
        ConsultingRecordResponse record = api().saveConversation("1", 1, null, 0).blockingFirst().getBody();
        Intent intent = new Intent().putExtra("doctorId", "1").putExtra("order_id", -1).putExtra("inquiryType", 1)
                .putExtra("health_id", 0).putExtra("conversation_id", String.valueOf(record.getConversationId()));
        AppointTimeActivity screen = start(AppointTimeActivity.class, intent);
        settle();
        return screen;
    }

    /** The slot at time, among the half hours from 08:00. */
    private static ItemAppointTimeBaseBinding slot(AppointTimeActivity screen, String time) {
        // Slots run every half hour from 08:00, two per hour: "10:00" gives (10 - 8) * 2 + 0 = 4,
        // and "09:30" gives (9 - 8) * 2 + 1 = 3. The row's shown text is compared too, so a
        // shifted list fails here.
        int index = (Integer.parseInt(time.substring(0, 2)) - 8) * 2 + (time.endsWith("30") ? 1 : 0);
        ItemAppointTimeBaseBinding slot = row(lists(root(screen)).get(0), index, ItemAppointTimeBaseBinding.class);
        assertEquals(time, slot.tvContent.getText().toString());
        return slot;
    }

    /** A finger's tap: a disabled view takes no click from it. */
    private static void tap(View view) {
        // Down and up come at the same moment at point (1, 1) inside the view. Unlike
        // performClick, this goes through touch handling, which drops the click on a disabled
        // view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    @Test
    public void aFreeTimeIsBookedAndTheChatOpens() {
        signIn();
        AppointTimeActivity screen = open();
        assertTrue(withText(root(screen), "张明") != null);
        tap(slot(screen, "10:00").getRoot());
        screen.getBinding().titleView.performClick();
        settle();
        assertEquals(ChatActivity.class.getName(), startedName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTakenTimeCannotBePicked() {
        signIn();
        AppointTimeActivity screen = open();
        ItemAppointTimeBaseBinding taken = slot(screen, "09:00");
        // 09:00 is expected to be taken and so disabled, while 09:30 stays enabled.
        assertFalse(taken.getRoot().isEnabled());
        assertTrue(slot(screen, "09:30").getRoot().isEnabled());
        tap(taken.getRoot());
        screen.getBinding().titleView.performClick();
        settle();
        assertEquals(screen.getString(R.string.str_appoint_time_select_hint), ShadowToast.getTextOfLatestToast());
        assertNull(started());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aDateChosenAfterATimeAsksForTheTimeAgain() {
        signIn();
        AppointTimeActivity screen = open();
        tap(slot(screen, "10:00").getRoot());
        // The date dialog is confirmed after a time was chosen. The later confirm still gives the
        // hint, so the earlier time no longer counts.
        screen.getBinding().startTimeView.performClick();
        idle();
        click(ShadowDialog.getLatestDialog(), "确定");
        settle();
        screen.getBinding().titleView.performClick();
        settle();
        assertEquals(screen.getString(R.string.str_appoint_time_select_hint), ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }
}
