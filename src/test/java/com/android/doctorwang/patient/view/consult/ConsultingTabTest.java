/*
 * Drives the consultations tab of the main screen under Robolectric: its empty state, reloading
 * when the tab comes back, paging, and which chat screen a record row opens. openTab reaches
 * MainActivity the way a launch does, letting the splash run and then building MainActivity from
 * the intent the splash queued. The tests then find rows through the binding and list helpers of
 * ConsultScreens. Records are saved at the server through api().saveConversation either before the
 * tab loads or between a pause and a resume, and that order decides what the list is expected to
 * show.
 */
package com.android.doctorwang.patient.view.consult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.ConsultingRecordResponse;
import com.android.doctorwang.patient.view.im.ChatActivity;
import com.android.doctorwang.patient.view.im.HistoryChatActivity;
import com.android.doctorwang.patient.view.main.MainActivity;
import com.android.doctorwang.patient.view.main.SplashActivity;
import com.android.doctorwang.patient.viewmodel.consulting.ItemConsultingRecordViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemConsultingEmptyBinding;
import app.databinding.ItemConsultingRecordBaseBinding;
import app.storage.PreferenceStore;
import app.ui.binding.AbstractHeaderListFooterBinding;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public class ConsultingTabTest extends ConsultScreens {

    /** The app started as the user starts it (splash, then main), on its consultations tab. */
    private static ActivityController<MainActivity> openTab() {
        // Stored before the splash starts, so the splash reads it on its first run.
        PreferenceStore.putBoolean("show_privacy", true);
        start(SplashActivity.class);
        // Advancing the main looper by 600 ms gives the splash time to start its next screen,
        // whose intent started() takes off the queue just below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Built from the splash's own intent, so MainActivity gets whatever the splash put in it;
        // setup() runs it through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started()).setup();
        controller.get().getBinding().consultTab.performClick();
        settle();
        return controller;
    }

    @Test
    public void theTabListsMyConsultationsAfreshOnEachVisit() {
        signIn();
        ActivityController<MainActivity> controller = openTab();
        MainActivity main = controller.get();
        // A fresh sign-in has no consultations, so only the empty row is bound and no record rows
        // are.
        assertEquals(0, bindings(root(main), ItemConsultingRecordBaseBinding.class).size());
        // The empty row's first clickable view leads to the doctor-choosing screen.
        clickables(bindings(root(main), ItemConsultingEmptyBinding.class).get(0).getRoot()).get(0).performClick();
        assertEquals(ConsultChooseDotActivity.class.getName(), startedName());

        // This consultation is saved after the tab has loaded, so it can only show up if the tab
        // asks the server again.
        api().saveConversation("1", 3, null, 0).blockingFirst();
        // Pausing and resuming the main screen is the visit; finding a record row afterwards shows
        // the tab reloads on resume.
        controller.pause().resume();
        settle();
        ItemConsultingRecordBaseBinding record = bindings(root(main), ItemConsultingRecordBaseBinding.class).get(0);
        record.root.performClick();
        assertEquals(ChatActivity.class.getName(), startedName());
    }

    /** Consultations come a page (15) at a time; pulling up loads the next. */
    @Test
    public void moreConsultationsLoadAPageAtATime() {
        signIn();
        // Sixteen consultations spread over doctors 1 to 4, since i % 4 + 1 cycles 1, 2, 3, 4;
        // sixteen is one more than a page, so exactly one is left for the second page.
        for (int i = 0; i < 16; i++) api().saveConversation(String.valueOf(i % 4 + 1), 3, null, 0).blockingFirst();
        MainActivity main = openTab().get();
        AbstractHeaderListFooterBinding page = null;
        // Every header, list and footer frame shown is checked, and the last one holding a record
        // row is kept as the consultations page.
        for (AbstractHeaderListFooterBinding frame : bindings(root(main), AbstractHeaderListFooterBinding.class)) {
            if (!bindings(frame.getRoot(), ItemConsultingRecordBaseBinding.class).isEmpty()) page = frame;
        }
        RecyclerView list = lists(page.getRoot()).get(0);
        assertEquals(15, list.getAdapter().getItemCount());
        // autoLoadMore triggers the refresh layout's load-more as a pull-up would; the count then
        // goes from 15 to 16.
        page.refreshLayout.autoLoadMore();
        settle();
        assertEquals(16, list.getAdapter().getItemCount());
    }

    /**
     * Builds one record row from JSON with the given status, binds it under a host screen, checks
     * the finished badge, clicks the row and returns the class name of the screen it started.
     */
    private static String opens(int status) {
        String json = "{\"id\":7,\"doctorUserId\":1,\"easemobAccount\":\"Doctor1\",\"doctorName\":\"张明\",\"inquiryType\":0,\"status\":" + status + "}";
        ItemConsultingRecordViewModel row = new ItemConsultingRecordViewModel(new Gson().fromJson(json, ConsultingRecordResponse.class));
        // ConsultChooseDotActivity only hosts the row here; attach binds the view model to a row
        // view under it.
        ItemConsultingRecordBaseBinding binding = ViewModelBinder.INSTANCE.attach(start(ConsultChooseDotActivity.class), row).getViewIF().getBinding();
        // Applies the bound values now, so the badge's text and background are set before withText
        // looks for it.
        binding.executePendingBindings();
        View badge = withText(binding.getRoot(), application().getString(R.string.str_my_consulting_finished));
        // The badge counts as shown only when the view exists and has a background; status 6 must
        // have one and any other status must not.
        assertEquals(status == 6, badge != null && badge.getBackground() != null);
        binding.getRoot().performClick();
        return startedName();
    }

    /** A finished consultation (status 6) shows its badge and opens as history; any other status opens the live chat. */
    @Test
    public void aFinishedConsultationOpensItsHistory() {
        signIn();
        assertEquals(HistoryChatActivity.class.getName(), opens(6));
        assertEquals(ChatActivity.class.getName(), opens(4));
    }
}
