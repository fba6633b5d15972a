package app.wechat;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.doctorwang.patient.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WXEntryActivityTest extends AppTest {

    /** WeChat's answers come with its token and checksum; anything else closes the entry screen before it shows. */
    @Test
    public void anIntentThatIsNotWeChatsClosesTheEntryScreenAtOnce() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get();
        assertTrue(entry.isFinishing());
    }
}
