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

/**
 * Base binding for the health information screen. It holds the views that the generated subclass
 * passes in, plus the view model.
 */
public abstract class ActivityHealthInformationBinding extends ViewDataBinding {
   public final TextView actionText;
   public final AppCompatEditText idInput;
   public final AppCompatTextView labelA;
   public final AppCompatTextView labelB;
   public final TextView hintText;
   public final AppCompatEditText nameInput;
   public final AppCompatEditText phoneInput;
   public final AppCompatEditText remarkInput;
   public final TextView statusText;
   public final AppCompatTextView titleText;
   public final TextView unitText;
   public final TextView unitTextTwo;
   public final AppCompatTextView valueA;
   public final AppCompatTextView valueB;
   public final AppCompatTextView valueC;
   public final AppCompatTextView valueD;
   public final AppCompatTextView valueE;
   public final AppCompatTextView valueF;
   public final AppCompatTextView valueG;
   public final AppCompatTextView valueH;
   public final AppCompatTextView valueI;
   public final AppCompatTextView valueJ;
   public final AppCompatTextView valueK;
   public final AppCompatTextView valueL;
   public final AppCompatTextView valueM;
   public final AppCompatTextView valueN;
   public final AppCompatTextView valueO;
   public final AppCompatTextView valueP;
   public final AppCompatTextView valueQ;
   public final AppCompatTextView valueR;
   public final AppCompatTextView valueS;
   public final AppCompatTextView valueT;
   public final AppCompatTextView valueU;
   public final AppCompatTextView valueV;
   public final AppCompatTextView valueW;
   public final AppCompatTextView valueX;
   public final AppCompatTextView valueY;
   public final AppCompatTextView valueZ;
   public final AppCompatTextView valueAa;
   public final AppCompatTextView valueAb;
   public final AppCompatTextView valueAc;
   public final AppCompatTextView valueAd;
   public final AppCompatTextView valueAe;
   public final AppCompatTextView valueAf;
   public final AppCompatTextView valueAg;
   /**
    * This class never assigns it. The subclass sets it.
    */
   protected ActivityHealthInformationViewModel viewModel;
   public final FrameLayout fieldContainer;
   public final LinearLayout rowOne;
   public final LinearLayout rowThree;
   public final LinearLayout rowTwo;

   /**
    * Only the views assigned below can be reached through this binding. Arguments such as
    * genderText, weightText, the image views, labelAEn, labelC to labelF, the unit labels and the
    * numbered value variants (valueA1, valueG4 and so on) are accepted but not kept. Argument
    * order must match the subclass call: many arguments share the type AppCompatTextView, so a
    * swap still compiles but puts views in the wrong fields.
    */
   protected ActivityHealthInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText, AppCompatEditText idInput, AppCompatEditText nameInput, AppCompatEditText phoneInput, AppCompatEditText remarkInput, FrameLayout fieldContainer, AppCompatTextView genderText, AppCompatImageView heightImage, AppCompatImageView idImage, AppCompatImageView nameImage, AppCompatImageView phoneImage, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, AppCompatTextView labelA, AppCompatTextView labelAEn, AppCompatTextView labelB, AppCompatTextView labelC, AppCompatTextView labelD, TextView statusText, TextView hintText, AppCompatTextView valueA, AppCompatTextView valueA1, AppCompatTextView valueA2, AppCompatTextView valueA3, AppCompatTextView valueB, AppCompatTextView valueB1, AppCompatTextView valueC, AppCompatTextView valueC1, AppCompatTextView valueD, AppCompatTextView valueE, AppCompatTextView valueE1, AppCompatTextView valueF, AppCompatTextView valueG, AppCompatTextView valueG1, AppCompatTextView valueG2, AppCompatTextView valueG3, AppCompatTextView valueG4, AppCompatTextView valueH, AppCompatTextView valueH1, AppCompatTextView valueH2, AppCompatTextView valueI, AppCompatTextView valueJ, AppCompatTextView valueJ1, AppCompatTextView valueJ2, AppCompatTextView valueJ3, AppCompatTextView valueK, AppCompatTextView valueK1, AppCompatTextView valueL, AppCompatTextView valueM, AppCompatTextView valueM1, AppCompatTextView valueM2, AppCompatTextView valueN, AppCompatTextView valueN1, AppCompatTextView valueO, AppCompatTextView valueP, AppCompatTextView valueP1, AppCompatTextView valueQ, AppCompatTextView valueR, AppCompatTextView valueS, AppCompatTextView valueT, AppCompatTextView valueU, AppCompatTextView valueV, AppCompatTextView valueW, AppCompatTextView valueX, AppCompatTextView valueY, AppCompatTextView valueZ, AppCompatTextView valueAa, AppCompatTextView valueAb, AppCompatTextView valueAc, AppCompatTextView valueAd, AppCompatTextView valueAe, AppCompatTextView valueAe1, AppCompatTextView valueAf, AppCompatTextView valueAg, AppCompatTextView valueAg1, AppCompatTextView valueAg2, AppCompatTextView valueAg3, TextView unitText, TextView unitTextTwo, AppCompatTextView weightText, AppCompatTextView labelUnitA, AppCompatTextView labelUnitB, AppCompatTextView labelUnitC, AppCompatTextView labelUnitD, AppCompatTextView editKilygramA, AppCompatTextView editKilygramB, AppCompatTextView editTextM, AppCompatTextView valueHE, AppCompatTextView labelF, AppCompatTextView labelE, AppCompatTextView titleText) {
      // _localFieldCount is the number of observable slots the subclass registers listeners on.
      super(_bindingComponent, _root, _localFieldCount);
      this.actionText = actionText;
      this.idInput = idInput;
      this.labelA = labelA;
      this.labelB = labelB;
      this.hintText = hintText;
      this.nameInput = nameInput;
      this.phoneInput = phoneInput;
      this.remarkInput = remarkInput;
      this.statusText = statusText;
      this.titleText = titleText;
      this.unitText = unitText;
      this.unitTextTwo = unitTextTwo;
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
      this.valueD = valueD;
      this.valueE = valueE;
      this.valueF = valueF;
      this.valueG = valueG;
      this.valueH = valueH;
      this.valueI = valueI;
      this.valueJ = valueJ;
      this.valueK = valueK;
      this.valueL = valueL;
      this.valueM = valueM;
      this.valueN = valueN;
      this.valueO = valueO;
      this.valueP = valueP;
      this.valueQ = valueQ;
      this.valueR = valueR;
      this.valueS = valueS;
      this.valueT = valueT;
      this.valueU = valueU;
      this.valueV = valueV;
      this.valueW = valueW;
      this.valueX = valueX;
      this.valueY = valueY;
      this.valueZ = valueZ;
      this.valueAa = valueAa;
      this.valueAb = valueAb;
      this.valueAc = valueAc;
      this.valueAd = valueAd;
      this.valueAe = valueAe;
      this.valueAf = valueAf;
      this.valueAg = valueAg;
      this.fieldContainer = fieldContainer;
      this.rowOne = rowOne;
      this.rowTwo = rowTwo;
      this.rowThree = rowThree;
   }
}
