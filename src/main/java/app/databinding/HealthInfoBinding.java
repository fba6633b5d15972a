/*
 * Binds the basic health info screen's views to an ActivityBasicHealthInfoViewModel in both
 * directions. From model to view, sixteen observable slots set one bit each in mDirtyFlags when
 * they change: fifteen fields plus the view model itself. A rebind then runs executeBindings,
 * which copies and clears those bits and re-reads and pushes only the fields whose mask matches.
 * From view to model, text watchers attached on a full rebind call InverseBindingListeners that
 * copy edited text back into the matching ObservableField. Clicks pass through twenty-five
 * PositionClickListener instances, each holding a fixed source id, into onItemClick, which calls
 * view model methods by id range.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.ViewBindingKt;
import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.account.ActivityBasicHealthInfoViewModel;

/**
 * Implements ItemClickCallback so each PositionClickListener built in the constructor calls back
 * into onItemClick on this instance. The views declared in ActivityBasicHealthBindingBase, such as
 * submitButton and drinkNumInput, are set through the super call in the private constructor.
 */
public class HealthInfoBinding extends ActivityBasicHealthBindingBase implements PositionClickListener.ItemClickCallback {

    /**
     * sIncludes is null, so mapBindings is told there are no included layouts to bind through this
     * class.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 40 to 68 of the bindings array, so mapBindings can place
        // views it finds by id. Slots 0 to 39 are filled from the binding tags on the bound views.
        sViewsWithIds = new SparseIntArray();
        // fly_header lands in slot 40, which the private constructor casts to FrameLayout. Each
        // index here must agree with the cast applied to that index there, or construction fails
        // with a ClassCastException.
        sViewsWithIds.put(R.id.fly_header, 40);
        sViewsWithIds.put(R.id.history_of_cardiovascular_disease_title, 41);
        sViewsWithIds.put(R.id.year_of_hypertension_title, 42);
        sViewsWithIds.put(R.id.year_of_hypertension_year, 43);
        sViewsWithIds.put(R.id.year_of_diabetes_title, 44);
        sViewsWithIds.put(R.id.year_of_diabetes_year, 45);
        sViewsWithIds.put(R.id.year_of_hyperlipidemia_title, 46);
        sViewsWithIds.put(R.id.year_of_hyperlipidemia_year, 47);
        sViewsWithIds.put(R.id.year_of_coronary_heart_disease_title, 48);
        sViewsWithIds.put(R.id.year_of_coronary_heart_disease_year, 49);
        sViewsWithIds.put(R.id.year_of_myocardial_infarction_title, 50);
        sViewsWithIds.put(R.id.year_of_myocardial_infarction_year, 51);
        sViewsWithIds.put(R.id.year_of_cerebral_infarction_title, 52);
        sViewsWithIds.put(R.id.year_of_cerebral_infarction_year, 53);
        sViewsWithIds.put(R.id.tv_smoking_title, 54);
        sViewsWithIds.put(R.id.tv_smoking_year, 55);
        sViewsWithIds.put(R.id.tv_smoking_per_day, 56);
        sViewsWithIds.put(R.id.tv_smoking_unit, 57);
        sViewsWithIds.put(R.id.tv_alcohol_title, 58);
        sViewsWithIds.put(R.id.tv_alcohol_year, 59);
        sViewsWithIds.put(R.id.tv_alcohol_per_week, 60);
        sViewsWithIds.put(R.id.tv_alcohol_unit, 61);
        sViewsWithIds.put(R.id.tv_allergies_title, 62);
        sViewsWithIds.put(R.id.tv_allergy_yes, 63);
        sViewsWithIds.put(R.id.tv_allergy_no, 64);
        sViewsWithIds.put(R.id.tv_allergies_disease_title, 65);
        sViewsWithIds.put(R.id.tv_menopause_title, 66);
        sViewsWithIds.put(R.id.tv_menopause_yes, 67);
        sViewsWithIds.put(R.id.tv_menopause_no, 68);
    }
    // views
    private final ConstraintLayout constraintContainer;
    /**
     * firstLinearLayout comes from bindings index 0 and is only tag-cleared here.
     * secondLinearLayout (index 13) and thirdLinearLayout (index 16) get click listeners in
     * executeBindings.
     */
    private final LinearLayout firstLinearLayout;
    /**
     * The edit texts pair with view model fields as follows: first with hypertensionYear, second
     * with allergyRemark, third with diabetesYear, fourth with hyperlipidemiaYear, fifth with
     * coronaryYear, sixth with miocardialYear and seventh with cerebralYear. executeBindings
     * writes each field into its view, and the matching inverse listener writes the view's text
     * back.
     */
    private final AppCompatEditText firstEditText;
    private final LinearLayout secondLinearLayout;
    private final AppCompatEditText secondEditText;
    private final LinearLayout thirdLinearLayout;
    private final AppCompatEditText thirdEditText;
    private final AppCompatEditText fourthEditText;
    private final AppCompatEditText fifthEditText;
    private final AppCompatEditText sixthEditText;
    private final AppCompatEditText seventhEditText;
    // listeners
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Each listener is a PositionClickListener with a fixed source id set in the constructor. The
     * field number does not match the id: clickListener21, for example, carries id 25 and is
     * attached to submitButton.
     */
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener7;
    private final android.view.View.OnClickListener clickListener8;
    private final android.view.View.OnClickListener clickListener9;
    private final android.view.View.OnClickListener clickListener10;
    private final android.view.View.OnClickListener clickListener11;
    private final android.view.View.OnClickListener clickListener12;
    private final android.view.View.OnClickListener clickListener13;
    private final android.view.View.OnClickListener clickListener14;
    private final android.view.View.OnClickListener clickListener15;
    private final android.view.View.OnClickListener clickListener16;
    private final android.view.View.OnClickListener clickListener17;
    private final android.view.View.OnClickListener clickListener18;
    private final android.view.View.OnClickListener clickListener19;
    private final android.view.View.OnClickListener clickListener20;
    private final android.view.View.OnClickListener clickListener21;
    private final android.view.View.OnClickListener clickListener22;
    private final android.view.View.OnClickListener clickListener23;
    private final android.view.View.OnClickListener clickListener24;
    private final android.view.View.OnClickListener clickListener25;
    // Inverse Binding Event Handlers
    private InverseBindingListener drinkNumInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of drinkNumInput: it reads the current text as a String and
        // stores it into viewModel.drinkNum. If no view model is bound or drinkNum is null, the
        // edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.drinkNum
            //         is viewModel.drinkNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(drinkNumInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.drinkNum
            ObservableField<java.lang.String> viewModelDrinkNum = null;

            // Both checks are needed, because setViewModel may be given null and getDrinkNum may
            // return null. Either case skips the write instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDrinkNum = viewModel.getDrinkNum();

                boolean viewModelDrinkNumJavaLangObjectNull = false;
                viewModelDrinkNumJavaLangObjectNull = (viewModelDrinkNum) != (null);
                if (viewModelDrinkNumJavaLangObjectNull) {

                    // The write notifies slot 12, which sets bit 0x1000 and schedules a rebind
                    // that sets the same text back. TextViewBindingAdapter.setText skips text
                    // equal to what the view already shows, so this round trip stops after one
                    // pass.
                    viewModelDrinkNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for drinkYearInput and viewModel.drinkYear, which sits in slot 11 (bit 0x800).
     */
    private InverseBindingListener drinkYearInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.drinkYear
            //         is viewModel.drinkYear.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(drinkYearInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.drinkYear
            ObservableField<java.lang.String> viewModelDrinkYear = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDrinkYear = viewModel.getDrinkYear();

                boolean viewModelDrinkYearJavaLangObjectNull = false;
                viewModelDrinkYearJavaLangObjectNull = (viewModelDrinkYear) != (null);
                if (viewModelDrinkYearJavaLangObjectNull) {

                    // The write reaches onChangeModelText11, and the next pass re-reads drinkYear
                    // through mask 0x10840.
                    viewModelDrinkYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etOtherDisease's text into viewModel.otherDiseaseText, which sits in slot 10 (bit
     * 0x400). The edit is dropped when the view model or the field is null.
     */
    private InverseBindingListener otherDiseaseInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherDiseaseText
            //         is viewModel.otherDiseaseText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOtherDisease);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.otherDiseaseText
            ObservableField<java.lang.String> viewModelOtherDiseaseText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOtherDiseaseText = viewModel.getOtherDiseaseText();

                boolean viewModelOtherDiseaseTextJavaLangObjectNull = false;
                viewModelOtherDiseaseTextJavaLangObjectNull = (viewModelOtherDiseaseText) != (null);
                if (viewModelOtherDiseaseTextJavaLangObjectNull) {

                    viewModelOtherDiseaseText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etOtherFamilyDisease's text into viewModel.familyDiseaseText, which sits in slot 5
     * (bit 0x20). The edit is dropped when the view model or the field is null.
     */
    private InverseBindingListener familyDiseaseInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.familyDiseaseText
            //         is viewModel.familyDiseaseText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOtherFamilyDisease);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.familyDiseaseText
            ObservableField<java.lang.String> viewModelFamilyDiseaseText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFamilyDiseaseText = viewModel.getFamilyDiseaseText();

                boolean viewModelFamilyDiseaseTextJavaLangObjectNull = false;
                viewModelFamilyDiseaseTextJavaLangObjectNull = (viewModelFamilyDiseaseText) != (null);
                if (viewModelFamilyDiseaseTextJavaLangObjectNull) {

                    viewModelFamilyDiseaseText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etOtherLongTermMedication's text into viewModel.medicationText (slot 8, bit 0x100).
     * The same view also carries click id 18, so a tap calls onMedicationClick while typing
     * updates medicationText.
     */
    private InverseBindingListener medicationInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.medicationText
            //         is viewModel.medicationText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOtherLongTermMedication);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.medicationText
            ObservableField<java.lang.String> viewModelMedicationText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMedicationText = viewModel.getMedicationText();

                boolean viewModelMedicationTextJavaLangObjectNull = false;
                viewModelMedicationTextJavaLangObjectNull = (viewModelMedicationText) != (null);
                if (viewModelMedicationTextJavaLangObjectNull) {

                    viewModelMedicationText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies smokingNumInput's text into viewModel.smokingNum, which sits in slot 4 (bit 0x10).
     * The edit is dropped when the view model or the field is null.
     */
    private InverseBindingListener smokingNumInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smokingNum
            //         is viewModel.smokingNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(smokingNumInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.smokingNum
            ObservableField<java.lang.String> viewModelSmokingNum = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmokingNum = viewModel.getSmokingNum();

                boolean viewModelSmokingNumJavaLangObjectNull = false;
                viewModelSmokingNumJavaLangObjectNull = (viewModelSmokingNum) != (null);
                if (viewModelSmokingNumJavaLangObjectNull) {

                    viewModelSmokingNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies smokingYearInput's text into viewModel.smokingYear, which sits in slot 13 (bit
     * 0x2000). The edit is dropped when the view model or the field is null.
     */
    private InverseBindingListener smokingYearInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smokingYear
            //         is viewModel.smokingYear.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(smokingYearInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.smokingYear
            ObservableField<java.lang.String> viewModelSmokingYear = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmokingYear = viewModel.getSmokingYear();

                boolean viewModelSmokingYearJavaLangObjectNull = false;
                viewModelSmokingYearJavaLangObjectNull = (viewModelSmokingYear) != (null);
                if (viewModelSmokingYearJavaLangObjectNull) {

                    viewModelSmokingYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies firstEditText's text into viewModel.hypertensionYear. That field sits in slot 15 (bit
     * 0x8000), the highest observable slot.
     */
    private InverseBindingListener firstEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hypertensionYear
            //         is viewModel.hypertensionYear.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.hypertensionYear
            ObservableField<java.lang.String> viewModelHypertensionYear = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHypertensionYear = viewModel.getHypertensionYear();

                boolean viewModelHypertensionYearJavaLangObjectNull = false;
                viewModelHypertensionYearJavaLangObjectNull = (viewModelHypertensionYear) != (null);
                if (viewModelHypertensionYearJavaLangObjectNull) {

                    viewModelHypertensionYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies secondEditText's text into viewModel.allergyRemark, which sits in slot 1 (bit 0x2).
     * The edit is dropped when the view model or the field is null.
     */
    private InverseBindingListener secondEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.allergyRemark
            //         is viewModel.allergyRemark.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.allergyRemark
            ObservableField<java.lang.String> viewModelAllergyRemark = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAllergyRemark = viewModel.getAllergyRemark();

                boolean viewModelAllergyRemarkJavaLangObjectNull = false;
                viewModelAllergyRemarkJavaLangObjectNull = (viewModelAllergyRemark) != (null);
                if (viewModelAllergyRemarkJavaLangObjectNull) {

                    viewModelAllergyRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies thirdEditText's text into viewModel.diabetesYear, which sits in slot 7 (bit 0x80).
     * Slot 6 is skipped because the view model itself uses it.
     */
    private InverseBindingListener thirdEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.diabetesYear
            //         is viewModel.diabetesYear.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.diabetesYear
            ObservableField<java.lang.String> viewModelDiabetesYear = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDiabetesYear = viewModel.getDiabetesYear();

                boolean viewModelDiabetesYearJavaLangObjectNull = false;
                viewModelDiabetesYearJavaLangObjectNull = (viewModelDiabetesYear) != (null);
                if (viewModelDiabetesYearJavaLangObjectNull) {

                    viewModelDiabetesYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies fourthEditText's text into viewModel.hyperlipidemiaYear, which sits in slot 14 (bit
     * 0x4000). The edit is dropped when the view model or the field is null.
     */
    private InverseBindingListener fourthEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hyperlipidemiaYear
            //         is viewModel.hyperlipidemiaYear.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.hyperlipidemiaYear
            ObservableField<java.lang.String> viewModelHyperlipidemiaYear = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHyperlipidemiaYear = viewModel.getHyperlipidemiaYear();

                boolean viewModelHyperlipidemiaYearJavaLangObjectNull = false;
                viewModelHyperlipidemiaYearJavaLangObjectNull = (viewModelHyperlipidemiaYear) != (null);
                if (viewModelHyperlipidemiaYearJavaLangObjectNull) {

                    viewModelHyperlipidemiaYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies fifthEditText's text into viewModel.coronaryYear, which sits in slot 2 (bit 0x4). The
     * edit is dropped when the view model or the field is null.
     */
    private InverseBindingListener fifthEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coronaryYear
            //         is viewModel.coronaryYear.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.coronaryYear
            ObservableField<java.lang.String> viewModelCoronaryYear = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCoronaryYear = viewModel.getCoronaryYear();

                boolean viewModelCoronaryYearJavaLangObjectNull = false;
                viewModelCoronaryYearJavaLangObjectNull = (viewModelCoronaryYear) != (null);
                if (viewModelCoronaryYearJavaLangObjectNull) {

                    viewModelCoronaryYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies sixthEditText's text into viewModel.miocardialYear, which sits in slot 9 (bit 0x200).
     * The edit is dropped when the view model or the field is null.
     */
    private InverseBindingListener sixthEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.miocardialYear
            //         is viewModel.miocardialYear.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sixthEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.miocardialYear
            ObservableField<java.lang.String> viewModelMiocardialYear = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMiocardialYear = viewModel.getMiocardialYear();

                boolean viewModelMiocardialYearJavaLangObjectNull = false;
                viewModelMiocardialYearJavaLangObjectNull = (viewModelMiocardialYear) != (null);
                if (viewModelMiocardialYearJavaLangObjectNull) {

                    viewModelMiocardialYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies seventhEditText's text into viewModel.cerebralYear, which sits in slot 3 (bit 0x8).
     * The edit is dropped when the view model or the field is null.
     */
    private InverseBindingListener seventhEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cerebralYear
            //         is viewModel.cerebralYear.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(seventhEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivityBasicHealthInfoViewModel viewModel = HealthInfoBinding.this.mViewModel;
            // viewModel.cerebralYear
            ObservableField<java.lang.String> viewModelCerebralYear = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCerebralYear = viewModel.getCerebralYear();

                boolean viewModelCerebralYearJavaLangObjectNull = false;
                viewModelCerebralYearJavaLangObjectNull = (viewModelCerebralYear) != (null);
                if (viewModelCerebralYearJavaLangObjectNull) {

                    viewModelCerebralYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 69-entry array (indices
     * 0 to 68) from the view tags and sViewsWithIds, and the private constructor then takes the
     * views out of that array.
     */
    public HealthInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    /**
     * The order of steps matters. super receives 16, the number of observable slots, matching
     * onFieldChange cases 0 to 15, along with the base-class views. This class then stores its own
     * views, clears their tags and builds the click listeners. invalidateAll comes last, so the
     * listeners exist before the first executeBindings attaches them.
     */
    private HealthInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (TextView) bindings[39], (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[11],
                (AppCompatEditText) bindings[38], (AppCompatEditText) bindings[24], (AppCompatEditText) bindings[31],
                (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[8], (FrameLayout) bindings[40], (AppCompatTextView) bindings[41],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[60],
                (AppCompatTextView) bindings[58], (AppCompatTextView) bindings[61], (AppCompatTextView) bindings[59],
                (AppCompatTextView) bindings[65], (AppCompatTextView) bindings[62], (TextView) bindings[64], (TextView) bindings[63],
                (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[30], (TextView) bindings[68], (AppCompatTextView) bindings[66], (TextView) bindings[67],
                (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[56], (AppCompatTextView) bindings[54], (AppCompatTextView) bindings[57],
                (AppCompatTextView) bindings[55], (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[53],
                (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[49], (AppCompatTextView) bindings[44],
                (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[47],
                (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[50],
                (AppCompatTextView) bindings[51]);
        // Clearing each tag removes the marker mapBindings used to find the view, so bound views
        // no longer carry it.
        this.submitButton.setTag(null);
        this.drinkNumInput.setTag(null);
        this.drinkYearInput.setTag(null);
        this.etOtherDisease.setTag(null);
        this.etOtherFamilyDisease.setTag(null);
        this.etOtherLongTermMedication.setTag(null);
        this.smokingNumInput.setTag(null);
        this.smokingYearInput.setTag(null);
        this.ivDrink.setTag(null);
        this.ivSmoking.setTag(null);
        this.firstLinearLayout = ((LinearLayout) bindings[0]);
        this.firstLinearLayout.setTag(null);
        this.firstEditText = ((AppCompatEditText) bindings[1]);
        this.firstEditText.setTag(null);
        this.secondLinearLayout = ((LinearLayout) bindings[13]);
        this.secondLinearLayout.setTag(null);
        this.secondEditText = ((AppCompatEditText) bindings[14]);
        this.secondEditText.setTag(null);
        // constraintContainer, at index 15, is the one view whose visibility executeBindings sets
        // from completedFlag.
        this.constraintContainer = ((ConstraintLayout) bindings[15]);
        this.constraintContainer.setTag(null);
        this.thirdLinearLayout = ((LinearLayout) bindings[16]);
        this.thirdLinearLayout.setTag(null);
        this.thirdEditText = ((AppCompatEditText) bindings[2]);
        this.thirdEditText.setTag(null);
        this.fourthEditText = ((AppCompatEditText) bindings[3]);
        this.fourthEditText.setTag(null);
        this.fifthEditText = ((AppCompatEditText) bindings[4]);
        this.fifthEditText.setTag(null);
        this.sixthEditText = ((AppCompatEditText) bindings[5]);
        this.sixthEditText.setTag(null);
        this.seventhEditText = ((AppCompatEditText) bindings[6]);
        this.seventhEditText.setTag(null);
        this.tvFamilyHistoryCerebrovascularDisease.setTag(null);
        this.tvFamilyHistoryDiabetes.setTag(null);
        this.tvFamilyHistoryHeartDisease.setTag(null);
        this.tvFamilyHistoryHyperlipidemia.setTag(null);
        this.tvFamilyHistoryHypertension.setTag(null);
        this.tvFamilyHistoryNo.setTag(null);
        this.tvFamilyHistoryOther.setTag(null);
        this.tvLongTermMedicationDiabetes.setTag(null);
        this.tvLongTermMedicationHeartDisease.setTag(null);
        this.tvLongTermMedicationHyperlipidemia.setTag(null);
        this.tvLongTermMedicationHypertension.setTag(null);
        this.tvLongTermMedicationNo.setTag(null);
        this.tvLongTermMedicationOther.setTag(null);
        this.tvOtherDiseaseKidneyDisease.setTag(null);
        this.tvOtherDiseaseLiverDisease.setTag(null);
        this.tvOtherDiseaseNo.setTag(null);
        this.tvOtherDiseaseOther.setTag(null);
        this.tvOtherDiseaseStomachUlcer.setTag(null);
        this.tvOtherDiseaseTumor.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // listeners
        clickListener1 = new PositionClickListener(this, 23);
        // Source ids by view: 1 is ivSmoking, 2 is ivDrink, 3 is secondLinearLayout and 4 is
        // thirdLinearLayout. Ids 5 to 11 are the family history options, 12 to 18 the medication
        // options plus etOtherLongTermMedication, 19 to 24 the other disease options and 25 is
        // submitButton.
        clickListener2 = new PositionClickListener(this, 11);
        clickListener3 = new PositionClickListener(this, 7);
        clickListener4 = new PositionClickListener(this, 12);
        clickListener5 = new PositionClickListener(this, 24);
        clickListener6 = new PositionClickListener(this, 8);
        clickListener7 = new PositionClickListener(this, 5);
        clickListener8 = new PositionClickListener(this, 17);
        clickListener9 = new PositionClickListener(this, 21);
        clickListener10 = new PositionClickListener(this, 9);
        clickListener11 = new PositionClickListener(this, 6);
        clickListener12 = new PositionClickListener(this, 10);
        clickListener13 = new PositionClickListener(this, 22);
        clickListener14 = new PositionClickListener(this, 18);
        clickListener15 = new PositionClickListener(this, 3);
        clickListener16 = new PositionClickListener(this, 15);
        clickListener17 = new PositionClickListener(this, 19);
        clickListener18 = new PositionClickListener(this, 16);
        clickListener19 = new PositionClickListener(this, 4);
        clickListener20 = new PositionClickListener(this, 20);
        clickListener21 = new PositionClickListener(this, 25);
        clickListener22 = new PositionClickListener(this, 1);
        clickListener23 = new PositionClickListener(this, 13);
        clickListener24 = new PositionClickListener(this, 14);
        clickListener25 = new PositionClickListener(this, 2);
        // Sets only the full-rebind bit 0x10000, replacing the all-ones start value of
        // mDirtyFlags, and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by the observer callbacks, setViewModel and executeBindings, so
        // every read and write of it holds this object's lock.
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10000 alone matches every
                // mask in executeBindings and any other pending bit would add nothing.
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending field change and a pending full rebind both report
            // true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id announced by notifyPropertyChanged in setViewModel, is
        // accepted. A value of the wrong type throws ClassCastException at the cast. Any other id
        // leaves all state unchanged and returns false, so the caller knows the variable was not
        // handled.
        if (2 == variableId) {
            setViewModel((ActivityBasicHealthInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the bound view model: it re-registers slot 6, stores the model, marks bit 0x40 and
     * schedules a rebind. Every field mask in executeBindings contains 0x40, so the next pass
     * re-reads all fifteen fields from the new model and re-registers their slots. Click listeners
     * and text watchers stay as they were attached.
     */
    public void setViewModel(ActivityBasicHealthInfoViewModel viewModel) {
        // Slot 6 observes the view model object itself, and onFieldChange case 6 turns its
        // notifications into bit 0x40.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case casts the object
        // to the type registered in that slot, so reusing a slot number with another type would
        // fail the cast. The return value is true only when a dirty bit was set, which is what
        // leads to a rebind.
        switch (localFieldId) {
            case 0 :
               return onChangeModelFlag((ObservableBoolean) object, fieldId);
            case 1 :
               return onChangeModelText1((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
               return onChangeModelText2((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
               return onChangeModelText3((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
               return onChangeModelText4((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
               return onChangeModelText5((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
               return onChangeViewModel((ActivityBasicHealthInfoViewModel) object, fieldId);
            case 7 :
               return onChangeModelText7((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
               return onChangeModelText8((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
               return onChangeModelText9((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
               return onChangeModelText10((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
               return onChangeModelText11((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
               return onChangeModelText12((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
               return onChangeModelText13((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
               return onChangeModelText14((ObservableField<java.lang.String>) object, fieldId);
            case 15 :
               return onChangeModelText15((ObservableField<java.lang.String>) object, fieldId);
        }
        // Slot ids outside 0 to 15 are ignored and report no change.
        return false;
    }
    /**
     * Slot 0, completedFlag. Only fieldId 0, a change of the whole value, marks it dirty; any
     * other id returns false and leaves the flags as they were.
     */
    private boolean onChangeModelFlag(ObservableBoolean ModelFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit n matches slot n, so here 0x1 is slot 0, completedFlag.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 1, allergyRemark. The number in each onChangeModelTextN name is the slot, not a field
     * name, and the bit set is 1 shifted left by that slot, here 0x2.
     */
    private boolean onChangeModelText1(ObservableField<java.lang.String> ModelText1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2, coronaryYear, sets bit 0x4; mask 0x10044 then refreshes fifthEditText.
     */
    private boolean onChangeModelText2(ObservableField<java.lang.String> ModelText2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 3, cerebralYear, sets bit 0x8; mask 0x10048 then refreshes seventhEditText.
     */
    private boolean onChangeModelText3(ObservableField<java.lang.String> ModelText3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 4, smokingNum, sets bit 0x10; mask 0x10050 then refreshes smokingNumInput.
     */
    private boolean onChangeModelText4(ObservableField<java.lang.String> ModelText4, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Slot 5, familyDiseaseText, sets bit 0x20; mask 0x10060 then refreshes etOtherFamilyDisease.
     */
    private boolean onChangeModelText5(ObservableField<java.lang.String> ModelText5, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 6, the view model itself. A whole-object change sets 0x40, which every field mask
     * contains, so all fields are read again on the next pass.
     */
    private boolean onChangeViewModel(ActivityBasicHealthInfoViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Slot 7, diabetesYear, sets bit 0x80. The numbering jumps from 5 to 7 because slot 6 belongs
     * to the view model.
     */
    private boolean onChangeModelText7(ObservableField<java.lang.String> ModelText7, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Slot 8, medicationText, sets bit 0x100; mask 0x10140 then refreshes
     * etOtherLongTermMedication.
     */
    private boolean onChangeModelText8(ObservableField<java.lang.String> ModelText8, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Slot 9, miocardialYear, sets bit 0x200; mask 0x10240 then refreshes sixthEditText.
     */
    private boolean onChangeModelText9(ObservableField<java.lang.String> ModelText9, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Slot 10, otherDiseaseText, sets bit 0x400; mask 0x10440 then refreshes etOtherDisease.
     */
    private boolean onChangeModelText10(ObservableField<java.lang.String> ModelText10, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Slot 11, drinkYear, sets bit 0x800; mask 0x10840 then refreshes drinkYearInput.
     */
    private boolean onChangeModelText11(ObservableField<java.lang.String> ModelText11, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Slot 12, drinkNum, sets bit 0x1000; mask 0x11040 then refreshes drinkNumInput.
     */
    private boolean onChangeModelText12(ObservableField<java.lang.String> ModelText12, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Slot 13, smokingYear, sets bit 0x2000; mask 0x12040 then refreshes smokingYearInput.
     */
    private boolean onChangeModelText13(ObservableField<java.lang.String> ModelText13, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    /**
     * Slot 14, hyperlipidemiaYear, sets bit 0x4000; mask 0x14040 then refreshes fourthEditText.
     */
    private boolean onChangeModelText14(ObservableField<java.lang.String> ModelText14, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Slot 15, hypertensionYear, sets bit 0x8000, the last field bit; bit 16 (0x10000) is kept for
     * a full rebind.
     */
    private boolean onChangeModelText15(ObservableField<java.lang.String> ModelText15, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Applies pending changes in two phases. It snapshots and clears mDirtyFlags, then reads each
     * field whose mask matches and re-registers its slot. After that it attaches listeners when a
     * full rebind is pending and pushes the values it read into the views. A change that arrives
     * while this runs sets new bits and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a bit set by another thread lands
            // either in this snapshot or in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityBasicHealthInfoViewModel viewModel = mViewModel;
        // These defaults are what the views receive when no view model is bound or a field is
        // null: false for the flag and null for each text.
        boolean viewModelCompletedFlagGet = false;
        java.lang.String viewModelAllergyRemarkGet = null;
        java.lang.String viewModelCoronaryYearGet = null;
        java.lang.String viewModelCerebralYearGet = null;
        java.lang.String viewModelSmokingNumGet = null;
        java.lang.String viewModelFamilyDiseaseTextGet = null;
        java.lang.String viewModelDiabetesYearGet = null;
        java.lang.String viewModelMedicationTextGet = null;
        java.lang.String viewModelMiocardialYearGet = null;
        java.lang.String viewModelOtherDiseaseTextGet = null;
        java.lang.String viewModelDrinkYearGet = null;
        java.lang.String viewModelDrinkNumGet = null;
        java.lang.String viewModelSmokingYearGet = null;
        java.lang.String viewModelHyperlipidemiaYearGet = null;
        java.lang.String viewModelHypertensionYearGet = null;

        // 0x1ffff covers bits 0 to 16, so any pending change enters the read phase; with no bits
        // set, nothing is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {
                // 0x10041 is 0x10000 | 0x40 | 0x1, covering completedFlag, a new view model or
                // a full rebind.
                if ((dirtyFlags & 0x10041L) != 0) {
                        ObservableBoolean viewModelCompletedFlag = null;
                        if (viewModel != null) {
                                // read viewModel.completedFlag
                                viewModelCompletedFlag = viewModel.getCompletedFlag();
                        }
                        // Re-registering slot 0 with the field object the model holds now makes
                        // later changes on that object set bit 0x1.
                        updateRegistration(0, viewModelCompletedFlag);
                        if (viewModelCompletedFlag != null) {
                                viewModelCompletedFlagGet = viewModelCompletedFlag.get();
                        }
                }
                // Mask 0x10042 is full rebind 0x10000, plus view model 0x40, plus allergyRemark
                // 0x2. For example, an edit in secondEditText sets only 0x2: 0x2 & 0x10042 is
                // nonzero, so this block runs, while 0x2 & 0x10044 is zero and the coronaryYear
                // block is skipped.
                if ((dirtyFlags & 0x10042L) != 0) {
                        ObservableField<java.lang.String> viewModelAllergyRemark = null;
                        if (viewModel != null) {
                                // read viewModel.allergyRemark
                                viewModelAllergyRemark = viewModel.getAllergyRemark();
                        }
                        // This slot number must match onFieldChange case 1 and bit 0x2; changing
                        // one without the others sends this field's notifications to the wrong
                        // bit.
                        updateRegistration(1, viewModelAllergyRemark);
                        if (viewModelAllergyRemark != null) {
                                viewModelAllergyRemarkGet = viewModelAllergyRemark.get();
                        }
                }
                // Mask 0x10044 adds coronaryYear's bit 0x4 to the full-rebind and view model bits.
                if ((dirtyFlags & 0x10044L) != 0) {
                        ObservableField<java.lang.String> viewModelCoronaryYear = null;
                        if (viewModel != null) {
                                // read viewModel.coronaryYear
                                viewModelCoronaryYear = viewModel.getCoronaryYear();
                        }
                        updateRegistration(2, viewModelCoronaryYear);
                        if (viewModelCoronaryYear != null) {
                                viewModelCoronaryYearGet = viewModelCoronaryYear.get();
                        }
                }
                // Mask 0x10048 adds cerebralYear's bit 0x8 to the full-rebind and view model bits.
                if ((dirtyFlags & 0x10048L) != 0) {
                        ObservableField<java.lang.String> viewModelCerebralYear = null;
                        if (viewModel != null) {
                                // read viewModel.cerebralYear
                                viewModelCerebralYear = viewModel.getCerebralYear();
                        }
                        updateRegistration(3, viewModelCerebralYear);
                        if (viewModelCerebralYear != null) {
                                viewModelCerebralYearGet = viewModelCerebralYear.get();
                        }
                }
                // Mask 0x10050 adds smokingNum's bit 0x10 to the full-rebind and view model bits.
                if ((dirtyFlags & 0x10050L) != 0) {
                        ObservableField<java.lang.String> viewModelSmokingNum = null;
                        if (viewModel != null) {
                                // read viewModel.smokingNum
                                viewModelSmokingNum = viewModel.getSmokingNum();
                        }
                        updateRegistration(4, viewModelSmokingNum);
                        if (viewModelSmokingNum != null) {
                                viewModelSmokingNumGet = viewModelSmokingNum.get();
                        }
                }
                // Mask 0x10060 adds familyDiseaseText's bit 0x20 to the full-rebind and view model
                // bits.
                if ((dirtyFlags & 0x10060L) != 0) {
                        ObservableField<java.lang.String> viewModelFamilyDiseaseText = null;
                        if (viewModel != null) {
                                // read viewModel.familyDiseaseText
                                viewModelFamilyDiseaseText = viewModel.getFamilyDiseaseText();
                        }
                        updateRegistration(5, viewModelFamilyDiseaseText);
                        if (viewModelFamilyDiseaseText != null) {
                                viewModelFamilyDiseaseTextGet = viewModelFamilyDiseaseText.get();
                        }
                }
                // 0x100c0 is 0x10000 | 0x80 | 0x40: diabetesYear in slot 7 plus the view model bit
                // next to it, which together give the c0.
                if ((dirtyFlags & 0x100c0L) != 0) {
                        ObservableField<java.lang.String> viewModelDiabetesYear = null;
                        if (viewModel != null) {
                                // read viewModel.diabetesYear
                                viewModelDiabetesYear = viewModel.getDiabetesYear();
                        }
                        updateRegistration(7, viewModelDiabetesYear);
                        if (viewModelDiabetesYear != null) {
                                viewModelDiabetesYearGet = viewModelDiabetesYear.get();
                        }
                }
                // Mask 0x10140 adds medicationText's bit 0x100 to the full-rebind and view model
                // bits.
                if ((dirtyFlags & 0x10140L) != 0) {
                        ObservableField<java.lang.String> viewModelMedicationText = null;
                        if (viewModel != null) {
                                // read viewModel.medicationText
                                viewModelMedicationText = viewModel.getMedicationText();
                        }
                        updateRegistration(8, viewModelMedicationText);
                        if (viewModelMedicationText != null) {
                                viewModelMedicationTextGet = viewModelMedicationText.get();
                        }
                }
                // Mask 0x10240 adds miocardialYear's bit 0x200 to the full-rebind and view model
                // bits.
                if ((dirtyFlags & 0x10240L) != 0) {
                        ObservableField<java.lang.String> viewModelMiocardialYear = null;
                        if (viewModel != null) {
                                // read viewModel.miocardialYear
                                viewModelMiocardialYear = viewModel.getMiocardialYear();
                        }
                        updateRegistration(9, viewModelMiocardialYear);
                        if (viewModelMiocardialYear != null) {
                                viewModelMiocardialYearGet = viewModelMiocardialYear.get();
                        }
                }
                // Mask 0x10440 adds otherDiseaseText's bit 0x400 to the full-rebind and view model
                // bits.
                if ((dirtyFlags & 0x10440L) != 0) {
                        ObservableField<java.lang.String> viewModelOtherDiseaseText = null;
                        if (viewModel != null) {
                                // read viewModel.otherDiseaseText
                                viewModelOtherDiseaseText = viewModel.getOtherDiseaseText();
                        }
                        updateRegistration(10, viewModelOtherDiseaseText);
                        if (viewModelOtherDiseaseText != null) {
                                viewModelOtherDiseaseTextGet = viewModelOtherDiseaseText.get();
                        }
                }
                // Mask 0x10840 adds drinkYear's bit 0x800 to the full-rebind and view model bits.
                if ((dirtyFlags & 0x10840L) != 0) {
                        ObservableField<java.lang.String> viewModelDrinkYear = null;
                        if (viewModel != null) {
                                // read viewModel.drinkYear
                                viewModelDrinkYear = viewModel.getDrinkYear();
                        }
                        updateRegistration(11, viewModelDrinkYear);
                        if (viewModelDrinkYear != null) {
                                viewModelDrinkYearGet = viewModelDrinkYear.get();
                        }
                }
                // Mask 0x11040 adds drinkNum's bit 0x1000 to the full-rebind and view model bits.
                if ((dirtyFlags & 0x11040L) != 0) {
                        ObservableField<java.lang.String> viewModelDrinkNum = null;
                        if (viewModel != null) {
                                // read viewModel.drinkNum
                                viewModelDrinkNum = viewModel.getDrinkNum();
                        }
                        updateRegistration(12, viewModelDrinkNum);
                        if (viewModelDrinkNum != null) {
                                viewModelDrinkNumGet = viewModelDrinkNum.get();
                        }
                }
                // Mask 0x12040 adds smokingYear's bit 0x2000 to the full-rebind and view model
                // bits.
                if ((dirtyFlags & 0x12040L) != 0) {
                        ObservableField<java.lang.String> viewModelSmokingYear = null;
                        if (viewModel != null) {
                                // read viewModel.smokingYear
                                viewModelSmokingYear = viewModel.getSmokingYear();
                        }
                        updateRegistration(13, viewModelSmokingYear);
                        if (viewModelSmokingYear != null) {
                                viewModelSmokingYearGet = viewModelSmokingYear.get();
                        }
                }
                // Mask 0x14040 adds hyperlipidemiaYear's bit 0x4000 to the full-rebind and view
                // model bits.
                if ((dirtyFlags & 0x14040L) != 0) {
                        ObservableField<java.lang.String> viewModelHyperlipidemiaYear = null;
                        if (viewModel != null) {
                                // read viewModel.hyperlipidemiaYear
                                viewModelHyperlipidemiaYear = viewModel.getHyperlipidemiaYear();
                        }
                        updateRegistration(14, viewModelHyperlipidemiaYear);
                        if (viewModelHyperlipidemiaYear != null) {
                                viewModelHyperlipidemiaYearGet = viewModelHyperlipidemiaYear.get();
                        }
                }
                // Mask 0x18040 adds hypertensionYear's bit 0x8000 to the full-rebind and view
                // model bits.
                if ((dirtyFlags & 0x18040L) != 0) {
                        ObservableField<java.lang.String> viewModelHypertensionYear = null;
                        if (viewModel != null) {
                                // read viewModel.hypertensionYear
                                viewModelHypertensionYear = viewModel.getHypertensionYear();
                        }
                        updateRegistration(15, viewModelHypertensionYear);
                        if (viewModelHypertensionYear != null) {
                                viewModelHypertensionYearGet = viewModelHypertensionYear.get();
                        }
                }
        }
        // click listeners and text watchers are attached only on a full rebind
        if ((dirtyFlags & 0x10000L) != 0) {
                // submitButton carries source id 25, which onItemClick sends to onSubmitClick.
                this.submitButton.setOnClickListener(clickListener21);
                // Passing null for the before, on and after text callbacks leaves the
                // InverseBindingListener as the only code run on each change of this field's text.
                TextViewBindingAdapter.setTextWatcher(this.drinkNumInput, null, null, null, drinkNumInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.drinkYearInput, null, null, null, drinkYearInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etOtherDisease, null, null, null, otherDiseaseInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etOtherFamilyDisease, null, null, null, familyDiseaseInputandroidTextAttrChanged);
                // etOtherLongTermMedication gets a click listener, source id 18 in the medication group, as
                // well as a text watcher. A tap on it calls onMedicationClick with this view.
                this.etOtherLongTermMedication.setOnClickListener(clickListener14);
                TextViewBindingAdapter.setTextWatcher(this.etOtherLongTermMedication, null, null, null, medicationInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.smokingNumInput, null, null, null, smokingNumInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.smokingYearInput, null, null, null, smokingYearInputandroidTextAttrChanged);
                // ivDrink carries id 2, which reaches toggleDrink, and ivSmoking carries id 1,
                // which reaches toggleSmoking.
                this.ivDrink.setOnClickListener(clickListener25);
                this.ivSmoking.setOnClickListener(clickListener22);
                TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstEditTextandroidTextAttrChanged);
                // secondLinearLayout carries id 3, which onItemClick sends to toggleAllergy.
                this.secondLinearLayout.setOnClickListener(clickListener15);
                TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondEditTextandroidTextAttrChanged);
                // Source id 4 maps to toggleMenopause.
                this.thirdLinearLayout.setOnClickListener(clickListener19);
                TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, thirdEditTextandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, null, null, fourthEditTextandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.fifthEditText, null, null, null, fifthEditTextandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.sixthEditText, null, null, null, sixthEditTextandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.seventhEditText, null, null, null, seventhEditTextandroidTextAttrChanged);
                // The family history options listed here get ids 10, 7, 9, 8, 6, 5 and 11, in that
                // order. All fall in 5 to 11 and reach onFamilyHistoryClick with the tapped view,
                // so the view model tells them apart by the view, not by the id.
                this.tvFamilyHistoryCerebrovascularDisease.setOnClickListener(clickListener12);
                this.tvFamilyHistoryDiabetes.setOnClickListener(clickListener3);
                this.tvFamilyHistoryHeartDisease.setOnClickListener(clickListener10);
                this.tvFamilyHistoryHyperlipidemia.setOnClickListener(clickListener6);
                this.tvFamilyHistoryHypertension.setOnClickListener(clickListener11);
                this.tvFamilyHistoryNo.setOnClickListener(clickListener7);
                this.tvFamilyHistoryOther.setOnClickListener(clickListener2);
                // The medication options listed here get ids 16, 15, 14, 13, 12 and 17, in that
                // order; with etOtherLongTermMedication's 18, all reach onMedicationClick with the
                // tapped view.
                this.tvLongTermMedicationDiabetes.setOnClickListener(clickListener18);
                this.tvLongTermMedicationHeartDisease.setOnClickListener(clickListener16);
                this.tvLongTermMedicationHyperlipidemia.setOnClickListener(clickListener24);
                this.tvLongTermMedicationHypertension.setOnClickListener(clickListener23);
                this.tvLongTermMedicationNo.setOnClickListener(clickListener4);
                this.tvLongTermMedicationOther.setOnClickListener(clickListener8);
                // The other disease options listed here get ids 22, 23, 19, 24, 21 and 20, in that
                // order, and all reach onOtherDiseaseClick with the tapped view.
                this.tvOtherDiseaseKidneyDisease.setOnClickListener(clickListener13);
                this.tvOtherDiseaseLiverDisease.setOnClickListener(clickListener1);
                this.tvOtherDiseaseNo.setOnClickListener(clickListener17);
                this.tvOtherDiseaseOther.setOnClickListener(clickListener5);
                this.tvOtherDiseaseStomachUlcer.setOnClickListener(clickListener9);
                this.tvOtherDiseaseTumor.setOnClickListener(clickListener20);
        }
        // Each push uses the same mask as its read above, so a view is written only in a pass that
        // read its value. A view model swap (0x40) pushes every value, including null text when
        // the new model or its field is null.
        if ((dirtyFlags & 0x11040L) != 0) {
            TextViewBindingAdapter.setText(this.drinkNumInput, viewModelDrinkNumGet);
        }
        if ((dirtyFlags & 0x10840L) != 0) {
            TextViewBindingAdapter.setText(this.drinkYearInput, viewModelDrinkYearGet);
        }
        if ((dirtyFlags & 0x10440L) != 0) {
            TextViewBindingAdapter.setText(this.etOtherDisease, viewModelOtherDiseaseTextGet);
        }
        if ((dirtyFlags & 0x10060L) != 0) {
            TextViewBindingAdapter.setText(this.etOtherFamilyDisease, viewModelFamilyDiseaseTextGet);
        }
        if ((dirtyFlags & 0x10140L) != 0) {
            TextViewBindingAdapter.setText(this.etOtherLongTermMedication, viewModelMedicationTextGet);
        }
        if ((dirtyFlags & 0x10050L) != 0) {
            TextViewBindingAdapter.setText(this.smokingNumInput, viewModelSmokingNumGet);
        }
        if ((dirtyFlags & 0x12040L) != 0) {
            TextViewBindingAdapter.setText(this.smokingYearInput, viewModelSmokingYearGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, viewModelHypertensionYearGet);
        }
        if ((dirtyFlags & 0x10042L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, viewModelAllergyRemarkGet);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            // This is the only binding here that is not text. It shows or hides the menopause
            // container from the completedFlag flag.
            ViewBindingKt.bindVisibleGone(this.constraintContainer, viewModelCompletedFlagGet);
        }
        // Year fields follow the same rule: third, fourth, fifth, sixth and seventh edit texts
        // take diabetesYear, hyperlipidemiaYear, coronaryYear, miocardialYear and cerebralYear
        // when their bits or 0x40 or 0x10000 are set.
        if ((dirtyFlags & 0x100c0L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEditText, viewModelDiabetesYearGet);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            TextViewBindingAdapter.setText(this.fourthEditText, viewModelHyperlipidemiaYearGet);
        }
        if ((dirtyFlags & 0x10044L) != 0) {
            TextViewBindingAdapter.setText(this.fifthEditText, viewModelCoronaryYearGet);
        }
        if ((dirtyFlags & 0x10240L) != 0) {
            TextViewBindingAdapter.setText(this.sixthEditText, viewModelMiocardialYearGet);
        }
        if ((dirtyFlags & 0x10048L) != 0) {
            TextViewBindingAdapter.setText(this.seventhEditText, viewModelCerebralYearGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ActivityBasicHealthInfoViewModel viewModel = mViewModel;

        // Each source id comes from the PositionClickListener built in the constructor. The id
        // only selects the group; inside a group the clicked view is passed on. Ids 1 to 4 and 25
        // map to one view each, 5 to 11 to the seven family history options, 12 to 18 to the six
        // medication options plus etOtherLongTermMedication, and 19 to 24 to the six other disease options.
        switch(sourceId) {
            // ivSmoking's listener, id 1. With no view model bound the tap does nothing, as in
            // every case below. An id outside 1 to 25 matches no case and is ignored.
            case 1: {
                if (viewModel != null) {
                    viewModel.toggleSmoking();
                }
                break;
            }
            // ivDrink's listener, id 2.
            case 2: {
                if (viewModel != null) {
                    viewModel.toggleDrink();
                }
                break;
            }
            // secondLinearLayout's listener, id 3.
            case 3: {
                if (viewModel != null) {
                    viewModel.toggleAllergy();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.toggleMenopause();
                }
                break;
            }
            // Ids 5 to 11 fall through to one shared call. A new family history option needs an id
            // inside this range, or a new case label, to reach onFamilyHistoryClick.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                if (viewModel != null) {
                    viewModel.onFamilyHistoryClick(callbackArg_0);
                }
                break;
            }
            // This group includes id 18 from etOtherLongTermMedication besides the six option views.
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18: {
                if (viewModel != null) {
                    viewModel.onMedicationClick(callbackArg_0);
                }
                break;
            }
            // Ids 19 to 24 fall through to onOtherDiseaseClick with the tapped view.
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24: {
                if (viewModel != null) {
                    viewModel.onOtherDiseaseClick(callbackArg_0);
                }
                break;
            }
            // Only submitButton carries id 25.
            case 25: {
                if (viewModel != null) {
                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.completedFlag
        flag 1 (0x2L): viewModel.allergyRemark
        flag 2 (0x4L): viewModel.coronaryYear
        flag 3 (0x8L): viewModel.cerebralYear
        flag 4 (0x10L): viewModel.smokingNum
        flag 5 (0x20L): viewModel.familyDiseaseText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.diabetesYear
        flag 8 (0x100L): viewModel.medicationText
        flag 9 (0x200L): viewModel.miocardialYear
        flag 10 (0x400L): viewModel.otherDiseaseText
        flag 11 (0x800L): viewModel.drinkYear
        flag 12 (0x1000L): viewModel.drinkNum
        flag 13 (0x2000L): viewModel.smokingYear
        flag 14 (0x4000L): viewModel.hyperlipidemiaYear
        flag 15 (0x8000L): viewModel.hypertensionYear
        flag 16 (0x10000L): null
    flag mapping end*/
}
