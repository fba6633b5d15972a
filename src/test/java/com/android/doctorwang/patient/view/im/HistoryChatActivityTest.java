/*
 * Robolectric tests for the read-only history chat screen. Each test stores messages through
 * MessageFactory, opens HistoryChatActivity for that conversation with status 6, and checks what
 * the screen shows or does. The IM session is logged out after each test, so no state carries over
 * between tests.
 */
package com.android.doctorwang.patient.view.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.doctorwang.patient.AppTest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.call.ConversationParam;
import app.chat.message.MessageFactory;
import app.chat.voice.VoicePlayer;
import app.ui.ImManager;
import app.ui.binding.ActivityBaseChatBinding;
import app.ui.binding.ChatHistoryBubbleRightBinding;

public class HistoryChatActivityTest extends AppTest {

    /**
     * The status is set before the param goes into the intent, so the activity receives it already
     * set. settle() then lets the screen load its messages before the caller inspects it.
     */
    private static HistoryChatActivity openHistory(ConversationParam param) {
        param.setStatus(6);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryChatActivity.class).putExtra("data", param);
        HistoryChatActivity history = start(HistoryChatActivity.class, intent);
        settle();
        return history;
    }

    @After
    public void logOutOfIm() {
        ImManager.INSTANCE.logout3();
    }

    @Test
    public void finishedConsultationShowsItsMessagesPageByPageWithoutAnInputRow() {
        ConversationParam param = ChatActivityTest.consultation();
        // Seventeen messages is more than the first page holds. The screen shows 15 at first, and
        // the remaining 2 arrive only after a refresh, so 15 + 2 = 17.
        for (int i = 1; i <= 17; i++) {
            // blockingFirst waits for each create call to emit, so the messages are created in
            // order before the activity opens.
            MessageFactory.INSTANCE.createTextMessage(param.getConversationId(), param.getUserName(), "message " + i).blockingFirst();
        }
        HistoryChatActivity history = openHistory(param);
        ActivityBaseChatBinding binding = history.getBinding();
        assertEquals(View.GONE, binding.containerLayout.getVisibility());
        assertTrue(!binding.etInput.isShown() && !binding.tvVoiceButton.isShown() && !binding.flexPanel.isShown());
        RecyclerView list = ChatActivityTest.list(binding.flyContent);
        assertEquals(15, list.getAdapter().getItemCount());

        // autoRefresh triggers the refresh layout as a pull would. settle() lets the older page
        // load before the count is checked again.
        find(binding.flyContent, SmartRefreshLayout.class).get(0).autoRefresh();
        settle();
        assertEquals(17, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingAVoiceMessagePlaysIt() {
        ConversationParam param = ChatActivityTest.consultation();
        String url = "http://127.0.0.1/files/voice.amr";
        // Registers the URL with Robolectric's media player shadow, with a 3000 ms duration and no
        // preparation delay, so the player can prepare and play it without a network.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MessageFactory.INSTANCE.createVoiceMessage(param.getConversationId(), param.getUserName(), url, 3).blockingFirst();
        HistoryChatActivity history = openHistory(param);
        RecyclerView list = ChatActivityTest.list(history.getBinding().flyContent);
        assertEquals(1, list.getAdapter().getItemCount());
        // The single message is rendered as a right-side history bubble, and its binding is read
        // back from the item view.
        ChatHistoryBubbleRightBinding bubble = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        bubble.contentLayout.performClick();
        assertTrue(VoicePlayer.INSTANCE.getMediaPlayer().isPlaying());
        // Back must finish the screen even while the voice message is playing.
        history.onBackPressed();
        assertTrue(history.isFinishing());
    }
}
