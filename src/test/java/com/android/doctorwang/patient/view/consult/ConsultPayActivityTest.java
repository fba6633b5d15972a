package com.android.doctorwang.patient.view.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.android.doctorwang.patient.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ConsultPayActivityTest extends ConsultScreens {

    /** The last view under view that takes clicks: the pay button, below the header's. */
    private static View last(View view) {
        List<View> clickables = clickables(view);
        return clickables.get(clickables.size() - 1);
    }

    /**
     * WeChat's SDK is there but the WeChat app is not: each try makes an order (the second after
     * order-bind finds none paid), the payment is refused, the screen says so and stays.
     */
    @Test
    public void withoutWeChatThePaymentFailsAndNothingOpens() {
        signIn();
        api().saveConversation("1", 1, null, 0).blockingFirst();
        Intent intent = new Intent().putExtra("doctorId", "1").putExtra("inquiryType", 1).putExtra("payment", 19.9)
                .putExtra("health_id", 0);
        ConsultPayActivity pay = start(ConsultPayActivity.class, intent);
        settle();
        assertEquals("19.90", pay.getBinding().priceText.getText().toString());
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            last(pay.getBinding().getRoot()).performClick();
            settle();
            assertEquals(pay.getString(R.string.str_pay_failed), ShadowToast.getTextOfLatestToast());
            assertNull(started());
            assertFalse(pay.isFinishing());
        }
        assertFalse(api().getOrderBind().blockingFirst().getBody().getHasSuccessOrder());
    }

    /** Leaving a pay screen releases its services but not WeChat's, so the next pay screen can still pay. */
    @Test
    public void aPayScreenAfterAnotherStillReachesWeChat() {
        signIn();
        api().saveConversation("1", 3, null, 0).blockingFirst();
        Intent intent = new Intent().putExtra("doctorId", "1").putExtra("inquiryType", 3).putExtra("payment", 5.0);
        ActivityController<ConsultPayActivity> first = Robolectric.buildActivity(ConsultPayActivity.class, intent).setup();
        last(first.get().getBinding().getRoot()).performClick();
        settle();
        first.pause().stop().destroy();
        ShadowToast.reset();
        ConsultPayActivity pay = start(ConsultPayActivity.class, intent);
        last(pay.getBinding().getRoot()).performClick();
        settle();
        assertEquals(pay.getString(R.string.str_pay_failed), ShadowToast.getTextOfLatestToast());
    }
}
