/*
 * Walks the health-information form reached from a doctor's page: sending it through the charge
 * dialog to payment, refusing it without a question type, asking before leaving, and refilling it
 * from the saved record. consult opens DoctorDetailActivity for a doctor id and clicks its action
 * button, and follow yields the screen that click started. fill sets every field the form asks for
 * and ticks the hypertension type; each test builds on that state, and one unticks the type again
 * to make the form incomplete. The health record the form saves at the server is read back through
 * api() to prove what was sent.
 */
package com.android.doctorwang.patient.view.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityHealthInformationViewModel;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemHealthInfoDrugVModel;
import com.renbevex.common.core.view.common.dialog.GeneralTipDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogChargeBindingBase;
import app.ui.binding.GeneralHeaderBinding;

public class HealthInformationActivityTest extends ConsultScreens {

    /** The doctor's page, and its consult button. */
    private static DoctorDetailActivity consult(int doctorId) {
        // The doctor id travels as the int extra "data".
        DoctorDetailActivity doctor = start(DoctorDetailActivity.class, new Intent().putExtra("data", doctorId));
        settle();
        doctor.getBinding().actionButton.performClick();
        settle();
        return doctor;
    }

    /** Everything the form asks for, the way the user gives it: typed, picked and ticked. */
    private static void fill(HealthInformationActivity form) {
        ActivityHealthInformationViewModel model = form.getViewModel();
        model.getUserName().set("张三");
        // Height and weight come from picker dialogs; confirming each with its 确定 button takes the
        // picker's own value, which later tests compare rather than assume.
        model.onHeightClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        model.onWeightClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        model.getSymptomRemark().set("胸闷");
        // Ticked with a click as the user does; a second click unticks it again.
        form.getBinding().tvHypertension.performClick();
        idle();
    }

    @Test
    public void theFilledFormLeadsThroughTheChargeDialogToPayment() throws Exception {
        signIn();
        // follow gives the activity the doctor page started, which must be the form.
        HealthInformationActivity form = (HealthInformationActivity) follow(consult(1));
        settle();
        fill(form);
        form.getBinding().actionText.performClick();
        settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The charge dialog must be open and showing before anything leads to payment.
        assertTrue(dialog instanceof ConsultChargeDialog && dialog.isShowing());
        DialogChargeBindingBase charge = bindings(dialog.getWindow().getDecorView(), DialogChargeBindingBase.class).get(0);
        // The row count is read from the first bound list under the dialog's window, not from the
        // form.
        assertEquals(4, lists(dialog.getWindow().getDecorView()).get(0).getAdapter().getItemCount());
        charge.confirmText.performClick();
        idle();

        // Confirming the charge starts the pay screen with the doctor id as a string, inquiry type
        // 3 and a payment of 5.0, the same extras ConsultPayActivityTest starts it with for type
        // 3.
        Intent pay = started();
        assertEquals(ConsultPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("doctorId"));
        assertEquals(3, pay.getIntExtra("inquiryType", -1));
        assertEquals(5.0, pay.getDoubleExtra("payment", 0), 1e-9);
        // health_id must equal the id of the record the server now holds, so the record was saved
        // before payment started.
        int healthId = pay.getIntExtra("health_id", -1);
        assertEquals(healthId, (int) api().getHealthRecord().blockingFirst().getBody().getHealthRecord().getId());
        // The form closes as payment starts.
        assertTrue(form.isFinishing());
    }

    @Test
    public void anOpenConsultationWithTheDoctorOnlySaysSo() {
        signIn();
        // The open consultation with doctor 2 exists before the doctor page loads.
        api().saveConversation("2", 3, null, 0).blockingFirst();
        consult(2);
        // No screen starts from the consult button; the toast explains why instead.
        assertNull(started());
        assertEquals(application().getString(R.string.str_consult_hospital_detail_conversation_exists), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFormWithoutAQuestionTypeIsNotSent() throws Exception {
        signIn();
        HealthInformationActivity form = (HealthInformationActivity) follow(consult(1));
        settle();
        fill(form);
        // The second click unticks the type fill ticked, so the form has no question type when
        // sent.
        form.getBinding().tvHypertension.performClick();
        form.getBinding().actionText.performClick();
        settle();
        assertEquals(form.getString(R.string.str_health_info_required_hint), ShadowToast.getTextOfLatestToast());
        // The server still holds no health record, so the form stopped before sending anything.
        assertNull(api().getHealthRecord().blockingFirst().getBody().getHealthRecord());
    }

    /** The header's back arrow asks the same question as the device's back; yes leaves the form. */
    @Test
    public void theBackArrowAsksBeforeLeavingTheForm() throws Exception {
        signIn();
        HealthInformationActivity form = (HealthInformationActivity) follow(consult(1));
        settle();
        // The back arrow belongs to the general header bound inside flyHeader.
        View back = bindings(form.getBinding().flyHeader, GeneralHeaderBinding.class).get(0).ivBack;
        assertTrue(back.isShown());
        back.performClick();
        idle();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question instanceof GeneralTipDialog && question.isShowing());
        // Asking alone does not leave the form.
        assertFalse(form.isFinishing());
        // Only confirming with the question's own confirm text finishes the form.
        click(question, form.getString(R.string.str_tip_cancel_question_confirm));
        assertTrue(form.isFinishing());
    }

    private static List<String> drugs(HealthInformationActivity form) {
        List<String> names = new ArrayList<>();
        // items reads the row view models from the drug list's adapter, so rows off screen are
        // counted too.
        for (Object row : items(lists(form.getBinding().llyHypertensionDrug).get(0))) {
            names.add(((ItemHealthInfoDrugVModel) row).getDrugName());
        }
        return names;
    }

    /** The next consultation's form starts from the record sent last time. */
    @Test
    public void theSavedRecordFillsTheNextForm() throws Exception {
        signIn();
        HealthInformationActivity first = (HealthInformationActivity) follow(consult(1));
        settle();
        fill(first);
        // Adds one hypertension drug by confirming its picker dialog.
        first.getViewModel().onHypertensionDrugClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        List<String> drugs = drugs(first);
        assertEquals(1, drugs.size());
        // Sending saves the record and opens the charge dialog, which is dismissed so the next
        // doctor's form starts with no dialog on top.
        first.getBinding().actionText.performClick();
        settle();
        ShadowDialog.getLatestDialog().dismiss();

        // A second doctor's form, opened after the first record was saved.
        HealthInformationActivity next = (HealthInformationActivity) follow(consult(2));
        settle();
        assertEquals(drugs, drugs(next));
        ActivityHealthInformationViewModel model = next.getViewModel();
        ActivityHealthInformationViewModel sent = first.getViewModel();
        assertEquals("张三", model.getUserName().get());
        // Height, weight and birthday came from pickers rather than typing, so they are compared
        // with what the first form held.
        assertEquals(sent.getHeight().get(), model.getHeight().get());
        assertEquals(sent.getWeight().get(), model.getWeight().get());
        assertEquals(sent.getBirthdayText().get(), model.getBirthdayText().get());
        assertEquals("胸闷", model.getSymptomRemark().get());
        // The ticked hypertension type carries over and the other type stays unticked.
        assertTrue(model.getHypertensionChecked().get());
        assertFalse(model.getOtherChecked().get());
    }
}
