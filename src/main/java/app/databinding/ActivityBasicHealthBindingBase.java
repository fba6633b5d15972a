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
 * Holds the basic health form: seven edit texts, a picker frame, two arrow icons, labels, option
 * texts, hints and unit labels, plus the view model variable.
 */
public abstract class ActivityBasicHealthBindingBase extends ViewDataBinding {

    // views
    public final TextView labelName;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText ageInput;
    public final AppCompatEditText heightInput;
    public final AppCompatEditText weightInput;
    public final AppCompatEditText allergyInput;
    public final AppCompatEditText diseaseInput;
    public final AppCompatEditText medicineInput;
    public final FrameLayout pickerLayout;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView arrowIcon2;
    public final TextView labelTop;
    public final TextView labelBottom;
    public final AppCompatTextView optionMale;
    public final AppCompatTextView optionFemale;
    public final AppCompatTextView optionYes;
    public final AppCompatTextView optionNo;
    public final AppCompatTextView optionA;
    public final AppCompatTextView optionB;
    public final AppCompatTextView optionC;
    public final AppCompatTextView optionD;
    public final AppCompatTextView optionE;
    public final AppCompatTextView optionF;
    public final AppCompatTextView optionG;
    public final AppCompatTextView optionH;
    public final AppCompatTextView optionI;
    public final TextView hintText;
    public final TextView hintText2;
    public final AppCompatTextView unitHeight;
    public final AppCompatTextView unitWeight;
    public final AppCompatTextView unitAge;
    public final AppCompatTextView unitA;
    public final AppCompatTextView unitB;
    public final AppCompatTextView unitC;


    // variables
    protected ActivityBasicHealthInfoViewModel viewModel;

    /**
     * Every view is passed by position. Long runs of AppCompatTextView parameters mean that
     * inserting or dropping one still compiles but shifts each later view into the wrong field, so
     * subclasses must pass arguments in exactly this order.
     */
    protected ActivityBasicHealthBindingBase(Object bindingComponent, View root
            , int localFieldCount
            , android.widget.TextView labelName
            , androidx.appcompat.widget.AppCompatEditText nameInput
            , androidx.appcompat.widget.AppCompatEditText ageInput
            , androidx.appcompat.widget.AppCompatEditText heightInput
            , androidx.appcompat.widget.AppCompatEditText weightInput
            , androidx.appcompat.widget.AppCompatEditText allergyInput
            , androidx.appcompat.widget.AppCompatEditText diseaseInput
            , androidx.appcompat.widget.AppCompatEditText medicineInput
            , android.widget.FrameLayout pickerLayout
            , androidx.appcompat.widget.AppCompatTextView spareView
            , androidx.appcompat.widget.AppCompatImageView arrowIcon
            , androidx.appcompat.widget.AppCompatImageView arrowIcon2
            , androidx.appcompat.widget.AppCompatTextView spareView4
            , androidx.appcompat.widget.AppCompatTextView spareView5
            , androidx.appcompat.widget.AppCompatTextView spareView6
            , androidx.appcompat.widget.AppCompatTextView spareView7
            , androidx.appcompat.widget.AppCompatTextView spareView8
            , androidx.appcompat.widget.AppCompatTextView spareView9
            , android.widget.TextView labelTop
            , android.widget.TextView labelBottom
            , androidx.appcompat.widget.AppCompatTextView optionMale
            , androidx.appcompat.widget.AppCompatTextView optionFemale
            , androidx.appcompat.widget.AppCompatTextView optionYes
            , androidx.appcompat.widget.AppCompatTextView optionNo
            , androidx.appcompat.widget.AppCompatTextView optionA
            , androidx.appcompat.widget.AppCompatTextView optionB
            , androidx.appcompat.widget.AppCompatTextView optionC
            , androidx.appcompat.widget.AppCompatTextView optionD
            , androidx.appcompat.widget.AppCompatTextView optionE
            , androidx.appcompat.widget.AppCompatTextView optionF
            , androidx.appcompat.widget.AppCompatTextView optionG
            , androidx.appcompat.widget.AppCompatTextView optionH
            , androidx.appcompat.widget.AppCompatTextView optionI
            , android.widget.TextView hintText
            , androidx.appcompat.widget.AppCompatTextView spareView26
            , android.widget.TextView hintText2
            , androidx.appcompat.widget.AppCompatTextView unitHeight
            , androidx.appcompat.widget.AppCompatTextView unitWeight
            , androidx.appcompat.widget.AppCompatTextView unitAge
            , androidx.appcompat.widget.AppCompatTextView unitA
            , androidx.appcompat.widget.AppCompatTextView unitB
            , androidx.appcompat.widget.AppCompatTextView unitC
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
        // Only the named parameters are stored. spareView, spareView4 to spareView9, spareView26
        // and spareView27 to spareView42 are dropped here, but callers must still supply them so
        // that later views stay aligned.
        super(bindingComponent, root, localFieldCount);
        this.labelName = labelName;
        this.nameInput = nameInput;
        this.ageInput = ageInput;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.allergyInput = allergyInput;
        this.diseaseInput = diseaseInput;
        this.medicineInput = medicineInput;
        this.pickerLayout = pickerLayout;
        this.arrowIcon = arrowIcon;
        this.arrowIcon2 = arrowIcon2;
        this.labelTop = labelTop;
        this.labelBottom = labelBottom;
        this.optionMale = optionMale;
        this.optionFemale = optionFemale;
        this.optionYes = optionYes;
        this.optionNo = optionNo;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.optionF = optionF;
        this.optionG = optionG;
        this.optionH = optionH;
        this.optionI = optionI;
        this.hintText = hintText;
        this.hintText2 = hintText2;
        this.unitHeight = unitHeight;
        this.unitWeight = unitWeight;
        this.unitAge = unitAge;
        this.unitA = unitA;
        this.unitB = unitB;
        this.unitC = unitC;
    }
}
