/*
 * Holds direct references to the views of a health questionnaire screen, plus a slot for its view
 * model, so other code can read and change those views without looking them up by id. A subclass
 * finds the views in the inflated layout and passes them to the protected constructor, which
 * stores each one once in a final public field. The view model field starts as null and is left
 * for the subclass to assign and observe. The views are input boxes for numbers and free text, two
 * image views, and groups of text views for answer choices.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.account.ActivityBasicHealthInfoViewModel;

/**
 * Abstract, so it cannot be created on its own; a subclass must supply every view and the binding
 * logic that ViewDataBinding requires.
 */
public abstract class ActivityBasicHealthBindingBase extends ViewDataBinding {

    // views
    public final TextView submitButton;
    /**
     * Drink and smoking answers each come as a number and a year edit; values are only reachable
     * here as the edit texts' text, and nothing in this class converts them.
     */
    public final AppCompatEditText drinkNumInput;
    public final AppCompatEditText drinkYearInput;
    /**
     * These three edits take free text and pair by name with the Other text views of the disease,
     * family history and long-term medication groups below.
     */
    public final AppCompatEditText etOtherDisease;
    public final AppCompatEditText etOtherFamilyDisease;
    public final AppCompatEditText etOtherLongTermMedication;
    public final AppCompatEditText smokingNumInput;
    public final AppCompatEditText smokingYearInput;
    public final FrameLayout flyHeader;
    /**
     * The two image views pair by name with the drink and smoking inputs above.
     */
    public final AppCompatImageView ivDrink;
    public final AppCompatImageView ivSmoking;
    /**
     * Allergy and menopause answers use plain TextView Yes/No pairs, while the multi-option groups
     * use AppCompatTextView; code that walks several groups together must work through TextView,
     * the type they share.
     */
    public final TextView tvAllergyNo;
    public final TextView tvAllergyYes;
    public final AppCompatTextView tvFamilyHistoryCerebrovascularDisease;
    public final AppCompatTextView tvFamilyHistoryDiabetes;
    public final AppCompatTextView tvFamilyHistoryHeartDisease;
    public final AppCompatTextView tvFamilyHistoryHyperlipidemia;
    public final AppCompatTextView tvFamilyHistoryHypertension;
    /**
     * Each option group has a No member next to its named options; this class only holds the
     * references, so which options may be chosen together is decided elsewhere.
     */
    public final AppCompatTextView tvFamilyHistoryNo;
    public final AppCompatTextView tvFamilyHistoryOther;
    public final AppCompatTextView tvLongTermMedicationDiabetes;
    public final AppCompatTextView tvLongTermMedicationHeartDisease;
    public final AppCompatTextView tvLongTermMedicationHyperlipidemia;
    public final AppCompatTextView tvLongTermMedicationHypertension;
    public final AppCompatTextView tvLongTermMedicationNo;
    public final AppCompatTextView tvLongTermMedicationOther;
    public final TextView tvMenopauseNo;
    public final TextView tvMenopauseYes;
    public final AppCompatTextView tvOtherDiseaseKidneyDisease;
    public final AppCompatTextView tvOtherDiseaseLiverDisease;
    public final AppCompatTextView tvOtherDiseaseNo;
    public final AppCompatTextView tvOtherDiseaseOther;
    public final AppCompatTextView tvOtherDiseaseStomachUlcer;
    public final AppCompatTextView tvOtherDiseaseTumor;


    // variables
    protected ActivityBasicHealthInfoViewModel mViewModel;

    /**
     * The subclass fixes the argument order in its super call, and that order differs from the
     * field order, so adding or moving a view means changing both signatures together; only the
     * arguments that have a matching field are stored.
     */
    protected ActivityBasicHealthBindingBase(Object bindingComponent, View root
            , int localFieldCount
            , android.widget.TextView submitButton
            , androidx.appcompat.widget.AppCompatEditText drinkNumInput
            , androidx.appcompat.widget.AppCompatEditText drinkYearInput
            , androidx.appcompat.widget.AppCompatEditText etOtherDisease
            , androidx.appcompat.widget.AppCompatEditText etOtherFamilyDisease
            , androidx.appcompat.widget.AppCompatEditText etOtherLongTermMedication
            , androidx.appcompat.widget.AppCompatEditText smokingNumInput
            , androidx.appcompat.widget.AppCompatEditText smokingYearInput
            , android.widget.FrameLayout flyHeader
            , androidx.appcompat.widget.AppCompatTextView spareView
            , androidx.appcompat.widget.AppCompatImageView ivDrink
            , androidx.appcompat.widget.AppCompatImageView ivSmoking
            , androidx.appcompat.widget.AppCompatTextView spareView4
            , androidx.appcompat.widget.AppCompatTextView spareView5
            , androidx.appcompat.widget.AppCompatTextView spareView6
            , androidx.appcompat.widget.AppCompatTextView spareView7
            , androidx.appcompat.widget.AppCompatTextView spareView8
            , androidx.appcompat.widget.AppCompatTextView spareView9
            , android.widget.TextView tvAllergyNo
            , android.widget.TextView tvAllergyYes
            , androidx.appcompat.widget.AppCompatTextView tvFamilyHistoryCerebrovascularDisease
            , androidx.appcompat.widget.AppCompatTextView tvFamilyHistoryDiabetes
            , androidx.appcompat.widget.AppCompatTextView tvFamilyHistoryHeartDisease
            , androidx.appcompat.widget.AppCompatTextView tvFamilyHistoryHyperlipidemia
            , androidx.appcompat.widget.AppCompatTextView tvFamilyHistoryHypertension
            , androidx.appcompat.widget.AppCompatTextView tvFamilyHistoryNo
            , androidx.appcompat.widget.AppCompatTextView tvFamilyHistoryOther
            , androidx.appcompat.widget.AppCompatTextView tvLongTermMedicationDiabetes
            , androidx.appcompat.widget.AppCompatTextView tvLongTermMedicationHeartDisease
            , androidx.appcompat.widget.AppCompatTextView tvLongTermMedicationHyperlipidemia
            , androidx.appcompat.widget.AppCompatTextView tvLongTermMedicationHypertension
            , androidx.appcompat.widget.AppCompatTextView tvLongTermMedicationNo
            , androidx.appcompat.widget.AppCompatTextView tvLongTermMedicationOther
            , android.widget.TextView tvMenopauseNo
            , androidx.appcompat.widget.AppCompatTextView spareView26
            , android.widget.TextView tvMenopauseYes
            , androidx.appcompat.widget.AppCompatTextView tvOtherDiseaseKidneyDisease
            , androidx.appcompat.widget.AppCompatTextView tvOtherDiseaseLiverDisease
            , androidx.appcompat.widget.AppCompatTextView tvOtherDiseaseNo
            , androidx.appcompat.widget.AppCompatTextView tvOtherDiseaseOther
            , androidx.appcompat.widget.AppCompatTextView tvOtherDiseaseStomachUlcer
            , androidx.appcompat.widget.AppCompatTextView tvOtherDiseaseTumor
            , androidx.appcompat.widget.AppCompatTextView spareView27
            , androidx.appcompat.widget.AppCompatTextView spareView28
            , androidx.appcompat.widget.AppCompatTextView spareView29
            , androidx.appcompat.widget.AppCompatTextView spareView30
            , androidx.appcompat.widget.AppCompatTextView spareView31
            , androidx.appcompat.widget.AppCompatTextView spareView32
            , androidx.appcompat.widget.AppCompatTextView spareView33
            , androidx.appcompat.widget.AppCompatTextView spareView34
            , androidx.appcompat.widget.AppCompatTextView spareView35
            , androidx.appcompat.widget.AppCompatTextView spareView36
            , androidx.appcompat.widget.AppCompatTextView spareView37
            , androidx.appcompat.widget.AppCompatTextView spareView38
            , androidx.appcompat.widget.AppCompatTextView spareView39
            , androidx.appcompat.widget.AppCompatTextView spareView40
            , androidx.appcompat.widget.AppCompatTextView spareView41
            , androidx.appcompat.widget.AppCompatTextView spareView42
    ) {
        // Must be the first statement; the base class uses localFieldCount to size its table of
        // observed fields before any view model can be registered.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.drinkNumInput = drinkNumInput;
        this.drinkYearInput = drinkYearInput;
        this.etOtherDisease = etOtherDisease;
        this.etOtherFamilyDisease = etOtherFamilyDisease;
        this.etOtherLongTermMedication = etOtherLongTermMedication;
        this.smokingNumInput = smokingNumInput;
        this.smokingYearInput = smokingYearInput;
        this.flyHeader = flyHeader;
        this.ivDrink = ivDrink;
        this.ivSmoking = ivSmoking;
        this.tvAllergyNo = tvAllergyNo;
        this.tvAllergyYes = tvAllergyYes;
        this.tvFamilyHistoryCerebrovascularDisease = tvFamilyHistoryCerebrovascularDisease;
        this.tvFamilyHistoryDiabetes = tvFamilyHistoryDiabetes;
        this.tvFamilyHistoryHeartDisease = tvFamilyHistoryHeartDisease;
        this.tvFamilyHistoryHyperlipidemia = tvFamilyHistoryHyperlipidemia;
        this.tvFamilyHistoryHypertension = tvFamilyHistoryHypertension;
        this.tvFamilyHistoryNo = tvFamilyHistoryNo;
        this.tvFamilyHistoryOther = tvFamilyHistoryOther;
        this.tvLongTermMedicationDiabetes = tvLongTermMedicationDiabetes;
        this.tvLongTermMedicationHeartDisease = tvLongTermMedicationHeartDisease;
        this.tvLongTermMedicationHyperlipidemia = tvLongTermMedicationHyperlipidemia;
        this.tvLongTermMedicationHypertension = tvLongTermMedicationHypertension;
        this.tvLongTermMedicationNo = tvLongTermMedicationNo;
        this.tvLongTermMedicationOther = tvLongTermMedicationOther;
        this.tvMenopauseNo = tvMenopauseNo;
        this.tvMenopauseYes = tvMenopauseYes;
        this.tvOtherDiseaseKidneyDisease = tvOtherDiseaseKidneyDisease;
        this.tvOtherDiseaseLiverDisease = tvOtherDiseaseLiverDisease;
        this.tvOtherDiseaseNo = tvOtherDiseaseNo;
        this.tvOtherDiseaseOther = tvOtherDiseaseOther;
        this.tvOtherDiseaseStomachUlcer = tvOtherDiseaseStomachUlcer;
        this.tvOtherDiseaseTumor = tvOtherDiseaseTumor;
    }
}
