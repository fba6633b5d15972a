/*
 * Abstract base for the registration screen's binding, holding final references to its submit
 * button, checkbox, text field, header container and title, plus a bindable
 * ActivityRegisterVModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityRegisterVModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    public final Button buttonSubmit;
    public final CheckBox checkbox;
    public final EditText editText;
    public final FrameLayout flyHeader;
    public final TextView textTitle;

    @Bindable
    protected ActivityRegisterVModel viewModel;

    /**
     * Views are assigned once here; localFieldCount is forwarded so ViewDataBinding can reserve
     * that many observable slots.
     */
    protected ActivityRegisterBinding(Object bindingComponent, View root, int localFieldCount,
                                      Button buttonSubmit, CheckBox checkbox, EditText editText,
            FrameLayout flyHeader, LinearLayout layoutLogin, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.checkbox = checkbox;
        this.editText = editText;
        this.flyHeader = flyHeader;
        this.textTitle = textTitle;
    }
}
