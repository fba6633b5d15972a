/*
 * Abstract base for the edit-info screen's binding: it keeps final references to views passed in
 * by its constructor and a bindable ActivityEditInfoViewModel, and holds no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {

    /**
     * An AutoCompleteTextView, so unlike editNickname it can show a drop-down of suggestions while
     * the user types.
     */
    public final AutoCompleteTextView etHospital;
    public final AppCompatEditText editNickname;
    public final FrameLayout flyHeader;
    public final AppCompatImageView imageAvatar;
    public final AppCompatImageView imageArrowOne;
    public final AppCompatImageView imageArrowTwo;
    public final LinearLayout layoutGender;
    public final LinearLayout layoutBirthday;
    public final AppCompatTextView textGender;
    public final AppCompatTextView textBirthday;
    public final AppCompatTextView textPhone;
    public final AppCompatTextView textAddress;

    @Bindable
    protected ActivityEditInfoViewModel viewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable registration slots to reserve.
     * Each stored view is assigned once and, being final, cannot be swapped later.
     */
    protected ActivityEditInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                      AutoCompleteTextView etHospital, AppCompatEditText editNickname,
                                      FrameLayout flyHeader, AppCompatImageView imageAvatar,
                                      AppCompatImageView imageArrowOne, AppCompatImageView imageArrowTwo,
                                      LinearLayout layoutGender, LinearLayout layoutBirthday,
            AppCompatTextView textAge, AppCompatTextView textAuthName, AppCompatTextView textGender,
            AppCompatTextView textHeight, AppCompatTextView textWeight, AppCompatTextView textBirthday,
            AppCompatTextView textIdCode, AppCompatTextView textIdTitle, AppCompatTextView textNickname,
            AppCompatTextView textNicknameTitle, AppCompatTextView textPhone, AppCompatTextView textPhoneTitle,
            AppCompatTextView textAddress, AppCompatTextView textAddressTitle) {
        // ViewDataBinding records the root view and sizes its slot array before any field here is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.etHospital = etHospital;
        this.editNickname = editNickname;
        this.flyHeader = flyHeader;
        this.imageAvatar = imageAvatar;
        this.imageArrowOne = imageArrowOne;
        this.imageArrowTwo = imageArrowTwo;
        this.layoutGender = layoutGender;
        this.layoutBirthday = layoutBirthday;
        this.textGender = textGender;
        this.textBirthday = textBirthday;
        this.textPhone = textPhone;
        this.textAddress = textAddress;
    }
}
