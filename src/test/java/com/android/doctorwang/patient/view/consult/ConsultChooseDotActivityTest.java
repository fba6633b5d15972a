/*
 * Exercises choosing a doctor for a consultation, both on the list screen and on a hospital's
 * page. The list screen holds two lists, doctors first and hospitals second. doctors reads the
 * doctor names from a list's view models, and search types a keyword into the search header and
 * fires the search action. Tests open a doctor's detail and big picture, filter by keyword, check
 * the recently consulted block and confirm a choice. Confirming leads to the health form with the
 * chosen doctor's id, or to a notice when that doctor already has an open consultation.
 */
package com.android.doctorwang.patient.view.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultDoctorVModel;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultHospitalVModel;
import com.renbevex.common.core.view.common.component.GeneralBigImageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.AbstractConsultHospitalDetailBinding;
import app.databinding.ItemConsultDoctorBinding;
import app.databinding.ItemConsultDoctorFooterBinding;
import app.databinding.ItemConsultHospitalBaseBinding;
import app.databinding.SearchHeaderBaseBinding;
import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

public class ConsultChooseDotActivityTest extends ConsultScreens {

    /** The doctors the list holds, in order. */
    private static List<String> doctors(RecyclerView list) {
        // Rows that are not ItemConsultDoctorVModel are skipped, so a doctor shown in two places
        // is listed twice, in row order.
        List<String> names = new ArrayList<>();
        for (Object row : items(list)) {
            if (row instanceof ItemConsultDoctorVModel) names.add(((ItemConsultDoctorVModel) row).getName().get());
        }
        return names;
    }

    private static void search(ConsultChooseDotActivity screen, String keyword) {
        SearchHeaderBaseBinding header = bindings(root(screen), SearchHeaderBaseBinding.class).get(0);
        // The text is set and the looper idled before the search action, so the search runs with
        // the new keyword; the history test uses an empty keyword to clear the filter.
        header.searchInput.setText(keyword);
        idle();
        header.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void findsDoctorsAndHospitalsAndOpensThem() throws Exception {
        signIn();
        ConsultChooseDotActivity screen = start(ConsultChooseDotActivity.class);
        settle();
        RecyclerView doctorList = lists(root(screen)).get(0);
        RecyclerView hospitalList = lists(root(screen)).get(1);
        assertEquals(Arrays.asList("张明", "李华", "王芳", "赵强"), doctors(doctorList));

        // The avatar in doctor row 1 opens that doctor's detail page, which must show the second
        // listed name.
        row(doctorList, 1, ItemConsultDoctorBinding.class).imageAvatar.performClick();
        DoctorDetailActivity doctor = (DoctorDetailActivity) follow(screen);
        settle();
        assertNotNull(withText(root(doctor), "李华"));

        // Hospital row 1 opens that hospital's page. There, row 0 is the hospital's own header
        // binding, and the only doctor listed is one of its own.
        row(hospitalList, 1, ItemConsultHospitalBaseBinding.class).getRoot().performClick();
        ConsultHospitalDetailActivity hospital = (ConsultHospitalDetailActivity) follow(screen);
        settle();
        RecyclerView list = lists(root(hospital)).get(0);
        assertNotNull(withText(row(list, 0, AbstractConsultHospitalDetailBinding.class).getRoot(), "城西中心医院"));
        assertEquals(Arrays.asList("王芳"), doctors(list));
    }

    @Test
    public void theDoctorsPictureShowsBigUntilClose() throws Exception {
        signIn();
        ConsultChooseDotActivity screen = start(ConsultChooseDotActivity.class);
        settle();
        row(lists(root(screen)).get(0), 1, ItemConsultDoctorBinding.class).imageAvatar.performClick();
        DoctorDetailActivity doctor = (DoctorDetailActivity) follow(screen);
        settle();
        // The view with id activity_doctor_detail_v2 opens the big picture. The image itself
        // serves as the close control and must be shown, enabled and laid out with width, and
        // clicking it finishes the screen.
        doctor.findViewById(R.id.activity_doctor_detail_v2).performClick();
        GeneralBigImageActivity big = (GeneralBigImageActivity) follow(doctor);
        View close = big.getBinding().image;
        assertTrue(close.isShown() && close.isEnabled() && close.getWidth() > 0);
        assertNotNull(withText(root(big), "Close"));
        close.performClick();
        assertTrue(big.isFinishing());
    }

    @Test
    public void aKeywordFiltersDoctorsAndHospitals() {
        signIn();
        ConsultChooseDotActivity screen = start(ConsultChooseDotActivity.class);
        settle();
        // The first keyword matches no doctor but one hospital; the second matches one doctor and
        // leaves the hospital adapter with 0 rows.
        search(screen, "西");
        assertEquals(Arrays.asList(), doctors(lists(root(screen)).get(0)));
        List<BaseViewModel<?>> hospitals = items(lists(root(screen)).get(1));
        assertEquals(1, hospitals.size());
        assertEquals("城西中心医院", ((ItemConsultHospitalVModel) hospitals.get(0)).getNameText().get());

        search(screen, "李");
        assertEquals(Arrays.asList("李华"), doctors(lists(root(screen)).get(0)));
        assertEquals(0, lists(root(screen)).get(1).getAdapter().getItemCount());
    }

    /** The doctors consulted before head the list, under their own one-line title across the screen from the first frame, only while no keyword is set. */
    @Test
    public void inquiryHistoryShowsAboveTheDoctorsWithoutAKeyword() {
        signIn();
        // A saved conversation with doctor "3" makes that doctor one consulted before, so its name
        // heads the list and also appears in its usual third place.
        api().saveConversation("3", 3, null, 0).blockingFirst();
        ConsultChooseDotActivity screen = start(ConsultChooseDotActivity.class);
        settle();
        RecyclerView doctorList = lists(root(screen)).get(0);
        // The list must span the root's width and its title fit on one line, both checked right
        // after start and settle.
        assertEquals(root(screen).getWidth(), doctorList.getWidth());
        assertEquals(1, ((TextView) withText(doctorList, "Recently consulted")).getLineCount());
        assertEquals(Arrays.asList("王芳", "张明", "李华", "王芳", "赵强"), doctors(doctorList));
        // 7 rows hold 5 doctor entries, and the 2 other rows appear only without a keyword. A
        // matching keyword leaves exactly 1 row, and an empty one brings all 7 back.
        assertEquals(7, doctorList.getAdapter().getItemCount());

        search(screen, "王");
        assertEquals(Arrays.asList("王芳"), doctors(doctorList));
        assertEquals(1, doctorList.getAdapter().getItemCount());

        search(screen, "");
        assertEquals(7, doctorList.getAdapter().getItemCount());
    }

    /** The search bar's cancel control shows and closes the screen. */
    @Test
    public void theSearchBarsCancelClosesTheScreen() {
        signIn();
        ConsultChooseDotActivity screen = start(ConsultChooseDotActivity.class);
        // The search header's searchIcon is the cancel control; it must be shown, enabled and
        // drawn before its click finishes the screen.
        ImageView cancel = bindings(root(screen), SearchHeaderBaseBinding.class).get(0).searchIcon;
        assertTrue(cancel.isShown() && cancel.isEnabled() && cancel.getDrawable() != null);
        cancel.performClick();
        assertTrue(screen.isFinishing());
    }

    /** One doctor at a time is chosen, a full one not at all; confirming checks for an open consultation, then opens the form. */
    @Test
    public void theChosenDoctorGoesOnToTheHealthForm() {
        signIn();
        ConsultChooseDotActivity screen = start(ConsultChooseDotActivity.class);
        settle();
        RecyclerView doctorList = lists(root(screen)).get(0);
        Button confirm = bindings(root(screen), ItemConsultDoctorFooterBinding.class).get(0).footerButton;
        // The footer's confirm button stays disabled until a doctor row is clicked.
        assertFalse(confirm.isEnabled());
        row(doctorList, 0, ItemConsultDoctorBinding.class).getRoot().performClick();
        idle();
        assertTrue(confirm.isEnabled());
        // After rows 1 and 2 are clicked, the form below still carries doctorId "2", so only one
        // choice survives and row 2's click does not replace it.
        row(doctorList, 1, ItemConsultDoctorBinding.class).getRoot().performClick();
        row(doctorList, 2, ItemConsultDoctorBinding.class).getRoot().performClick();
        idle();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        settle();
        Intent form = started();
        assertEquals(HealthInformationActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("2", form.getStringExtra("doctorId"));
    }

    /** On a hospital's page the same choice leads to the form; a doctor already consulted only gets a notice. */
    @Test
    public void aHospitalsDoctorIsChosenTheSameWay() {
        signIn();
        // Doctor "1" is given an open conversation first.
        api().saveConversation("1", 3, null, 0).blockingFirst();
        ConsultHospitalDetailActivity hospital = start(ConsultHospitalDetailActivity.class, new Intent().putExtra("data", 1));
        settle();
        RecyclerView list = lists(root(hospital)).get(0);
        assertEquals(Arrays.asList("张明", "李华"), doctors(list));
        Button confirm = bindings(root(hospital), ItemConsultDoctorFooterBinding.class).get(0).footerButton;
        // Doctor rows start at position 2 on this page, after the hospital's own rows. Confirming
        // row 2 gives the conversation-exists notice and starts nothing.
        row(list, 2, ItemConsultDoctorBinding.class).getRoot().performClick();
        idle();
        confirm.performClick();
        settle();
        assertEquals(hospital.getString(R.string.str_consult_hospital_detail_conversation_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(null, started());

        // Choosing row 3 instead and confirming opens the health form with doctorId "2".
        row(list, 3, ItemConsultDoctorBinding.class).getRoot().performClick();
        idle();
        confirm.performClick();
        settle();
        Intent form = started();
        assertEquals(HealthInformationActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("2", form.getStringExtra("doctorId"));
    }
}
