/*
 * Holds typed references to the views of a health information form, plus a view model slot, for a
 * binding subclass that supplies the binding behavior. The constructor receives every view in one
 * long positional list. It hands the binding component, root view and observable slot count to
 * ViewDataBinding, then copies a subset of those views into public final fields. Callers read and
 * change the form only through these fields: the edit texts for typed input, and the text views
 * for option choices such as the Yes and No pairs. Nothing here reads the model or updates a view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityHealthInformationViewModel;

public abstract class ActivityHealthInformationBinding extends ViewDataBinding {
   /**
    * Public final, so each field holds the same view for the life of the binding; it is set once
    * in the constructor and can't be reassigned.
    */
   public final TextView actionText;
   /**
    * idInput, nameInput, phoneInput and remarkInput are the only AppCompatEditText fields kept;
    * nothing here copies their text into the model, so it must be read from the views themselves.
    */
   public final AppCompatEditText idInput;
   public final AppCompatTextView tvArrhythmia;
   public final AppCompatTextView tvCoronaryHeartDisease;
   /**
    * tvDrinkYes and tvDrinkNo, like tvSmokeYes and tvSmokeNo, are typed as plain TextView rather
    * than AppCompatTextView, so callers only get the TextView API on them; changing a field type
    * means changing the matching constructor parameter and the cast of whatever the subclass
    * passes in.
    */
   public final TextView tvDrinkYes;
   public final AppCompatEditText nameInput;
   public final AppCompatEditText phoneInput;
   public final AppCompatEditText remarkInput;
   public final TextView tvDrinkNo;
   public final AppCompatTextView tvFemale;
   public final TextView tvSmokeNo;
   public final TextView tvSmokeYes;
   public final AppCompatTextView tvElectrocardiogram;
   public final AppCompatTextView tvHeartColor;
   public final AppCompatTextView tvHeartCt;
   public final AppCompatTextView tvHeartDisease;
   public final AppCompatTextView valueE;
   public final AppCompatTextView tvHeartFailure;
   public final AppCompatTextView tvHeartImage;
   public final AppCompatTextView valueH;
   public final AppCompatTextView tvHyperlipidemia;
   public final AppCompatTextView valueJ;
   public final AppCompatTextView valueK;
   public final AppCompatTextView tvHypertension;
   public final AppCompatTextView valueM;
   public final AppCompatTextView valueN;
   /**
    * tvMale and tvFemale are two separate views; nothing in this class ties them together, so any
    * rule that only one is selected has to be kept by the code that handles their clicks.
    */
   public final AppCompatTextView tvMale;
   public final AppCompatTextView tvMyocardialInfarction;
   public final AppCompatTextView tvOther;
   public final AppCompatTextView tvOtherCerebralHemorrhage;
   public final AppCompatTextView tvOtherCerebralInfarction;
   public final AppCompatTextView tvOtherDiabetes;
   public final AppCompatTextView tvOtherDisease;
   public final AppCompatTextView tvOtherHeartDisease;
   public final AppCompatTextView tvOtherHeartFailure;
   public final AppCompatTextView tvOtherHeartStents;
   public final AppCompatTextView tvOtherHyperlipidemia;
   public final AppCompatTextView tvOtherHypertension;
   public final AppCompatTextView tvOtherRenalFailure;
   /**
    * The hereditary choices come as Yes and No pairs for three conditions: heart disease,
    * hyperlipidemia and hypertension.
    */
   public final AppCompatTextView tvHeartDiseaseHereditaryNo;
   public final AppCompatTextView tvHeartDiseaseHereditaryYes;
   public final AppCompatTextView tvHyperlipidemiaHereditaryNo;
   public final AppCompatTextView tvHyperlipidemiaHereditaryYes;
   public final AppCompatTextView tvHypertensionHereditaryNo;
   public final AppCompatTextView tvHypertensionHereditaryYes;
   /**
    * Protected and not final; no code here assigns it, so it stays null until a subclass sets it,
    * and anything reading it must handle null.
    */
   protected ActivityHealthInformationViewModel mViewModel;
   public final FrameLayout flyHeader;
   /**
    * Typed as LinearLayout, so callers can add or remove child views in each drug group through
    * the ViewGroup API.
    */
   public final LinearLayout llyHeartDrug;
   public final LinearLayout llyHypertensionDrug;
   public final LinearLayout llyHyperlipidemiaDrug;

   /**
    * Arguments are positional, and their order differs from the field order above, so a caller
    * must follow this parameter list exactly; two swapped parameters of the same type would still
    * compile and bind the wrong view. _localFieldCount sets how many observable slots
    * ViewDataBinding reserves for updateRegistration.
    */
   protected ActivityHealthInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText, AppCompatEditText idInput, AppCompatEditText nameInput, AppCompatEditText phoneInput, AppCompatEditText remarkInput, FrameLayout flyHeader, AppCompatTextView genderText, AppCompatImageView heightImage, AppCompatImageView idImage, AppCompatImageView nameImage, AppCompatImageView phoneImage, LinearLayout llyHeartDrug, LinearLayout llyHyperlipidemiaDrug, LinearLayout llyHypertensionDrug, AppCompatTextView tvArrhythmia, AppCompatTextView labelAEn, AppCompatTextView tvCoronaryHeartDisease, AppCompatTextView labelC, AppCompatTextView labelD, TextView tvDrinkNo, TextView tvDrinkYes, AppCompatTextView tvElectrocardiogram, AppCompatTextView valueA1, AppCompatTextView valueA2, AppCompatTextView valueA3, AppCompatTextView tvHeartColor, AppCompatTextView valueB1, AppCompatTextView tvHeartCt, AppCompatTextView valueC1, AppCompatTextView tvHeartDisease, AppCompatTextView valueE, AppCompatTextView valueE1, AppCompatTextView tvHeartFailure, AppCompatTextView tvHeartImage, AppCompatTextView valueG1, AppCompatTextView valueG2, AppCompatTextView valueG3, AppCompatTextView valueG4, AppCompatTextView valueH, AppCompatTextView valueH1, AppCompatTextView valueH2, AppCompatTextView tvHyperlipidemia, AppCompatTextView valueJ, AppCompatTextView valueJ1, AppCompatTextView valueJ2, AppCompatTextView valueJ3, AppCompatTextView valueK, AppCompatTextView valueK1, AppCompatTextView tvHypertension, AppCompatTextView valueM, AppCompatTextView valueM1, AppCompatTextView valueM2, AppCompatTextView valueN, AppCompatTextView valueN1, AppCompatTextView tvMale, AppCompatTextView tvMyocardialInfarction, AppCompatTextView valueP1, AppCompatTextView tvOther, AppCompatTextView tvOtherCerebralHemorrhage, AppCompatTextView tvOtherCerebralInfarction, AppCompatTextView tvOtherDiabetes, AppCompatTextView tvOtherDisease, AppCompatTextView tvOtherHeartDisease, AppCompatTextView tvOtherHeartFailure, AppCompatTextView tvOtherHeartStents, AppCompatTextView tvOtherHyperlipidemia, AppCompatTextView tvOtherHypertension, AppCompatTextView tvOtherRenalFailure, AppCompatTextView tvHeartDiseaseHereditaryNo, AppCompatTextView tvHeartDiseaseHereditaryYes, AppCompatTextView tvHyperlipidemiaHereditaryNo, AppCompatTextView tvHyperlipidemiaHereditaryYes, AppCompatTextView valueAe1, AppCompatTextView tvHypertensionHereditaryNo, AppCompatTextView tvHypertensionHereditaryYes, AppCompatTextView valueAg1, AppCompatTextView valueAg2, AppCompatTextView valueAg3, TextView tvSmokeNo, TextView tvSmokeYes, AppCompatTextView weightText, AppCompatTextView labelUnitA, AppCompatTextView labelUnitB, AppCompatTextView labelUnitC, AppCompatTextView labelUnitD, AppCompatTextView editKilygramA, AppCompatTextView editKilygramB, AppCompatTextView editTextM, AppCompatTextView valueHE, AppCompatTextView labelF, AppCompatTextView labelE, AppCompatTextView tvFemale) {
      // The base constructor must run first: it records the root view and sizes the observer slots
      // before any field here is set.
      super(_bindingComponent, _root, _localFieldCount);
      this.actionText = actionText;
      this.idInput = idInput;
      this.tvArrhythmia = tvArrhythmia;
      this.tvCoronaryHeartDisease = tvCoronaryHeartDisease;
      this.tvDrinkYes = tvDrinkYes;
      this.nameInput = nameInput;
      this.phoneInput = phoneInput;
      this.remarkInput = remarkInput;
      this.tvDrinkNo = tvDrinkNo;
      this.tvFemale = tvFemale;
      this.tvSmokeNo = tvSmokeNo;
      this.tvSmokeYes = tvSmokeYes;
      this.tvElectrocardiogram = tvElectrocardiogram;
      this.tvHeartColor = tvHeartColor;
      this.tvHeartCt = tvHeartCt;
      this.tvHeartDisease = tvHeartDisease;
      this.valueE = valueE;
      this.tvHeartFailure = tvHeartFailure;
      this.tvHeartImage = tvHeartImage;
      this.valueH = valueH;
      this.tvHyperlipidemia = tvHyperlipidemia;
      this.valueJ = valueJ;
      this.valueK = valueK;
      this.tvHypertension = tvHypertension;
      this.valueM = valueM;
      this.valueN = valueN;
      this.tvMale = tvMale;
      this.tvMyocardialInfarction = tvMyocardialInfarction;
      this.tvOther = tvOther;
      this.tvOtherCerebralHemorrhage = tvOtherCerebralHemorrhage;
      this.tvOtherCerebralInfarction = tvOtherCerebralInfarction;
      this.tvOtherDiabetes = tvOtherDiabetes;
      this.tvOtherDisease = tvOtherDisease;
      this.tvOtherHeartDisease = tvOtherHeartDisease;
      this.tvOtherHeartFailure = tvOtherHeartFailure;
      this.tvOtherHeartStents = tvOtherHeartStents;
      this.tvOtherHyperlipidemia = tvOtherHyperlipidemia;
      this.tvOtherHypertension = tvOtherHypertension;
      this.tvOtherRenalFailure = tvOtherRenalFailure;
      this.tvHeartDiseaseHereditaryNo = tvHeartDiseaseHereditaryNo;
      this.tvHeartDiseaseHereditaryYes = tvHeartDiseaseHereditaryYes;
      this.tvHyperlipidemiaHereditaryNo = tvHyperlipidemiaHereditaryNo;
      this.tvHyperlipidemiaHereditaryYes = tvHyperlipidemiaHereditaryYes;
      this.tvHypertensionHereditaryNo = tvHypertensionHereditaryNo;
      this.tvHypertensionHereditaryYes = tvHypertensionHereditaryYes;
      // The header and drug containers are assigned after the text views; the order has no effect,
      // since no assignment reads another field.
      this.flyHeader = flyHeader;
      this.llyHeartDrug = llyHeartDrug;
      this.llyHyperlipidemiaDrug = llyHyperlipidemiaDrug;
      this.llyHypertensionDrug = llyHypertensionDrug;
   }
}
