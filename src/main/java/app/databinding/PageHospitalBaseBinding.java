package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.account.improvement.PageHospitalViewModel;

public abstract class PageHospitalBaseBinding extends ViewDataBinding {
    public final TextView nicknameText;
    public final AutoCompleteTextView etHospital;
    protected PageHospitalViewModel viewModel;

    /**
     * Only nicknameText and etHospital are kept as fields. The AppCompatTextView and View
     * arguments are accepted but not stored.
     */
    protected PageHospitalBaseBinding(Object component, View root, int i, TextView nicknameText, AutoCompleteTextView etHospital, AppCompatTextView linearLayout, View view2) {
        super(component, root, i);
        this.nicknameText = nicknameText;
        this.etHospital = etHospital;
    }
}
