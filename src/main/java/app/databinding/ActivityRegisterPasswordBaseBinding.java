/*
 * Abstract base for the register-password binding: it holds the submit button, the header frame
 * and two included password-field bindings as public fields, plus the view model that the subclass
 * sets. The constructor links each included binding to this one as its container, so both children
 * are tied to this parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AbstractPasswordBinding;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityRegisterPasswordVModel;

public abstract class ActivityRegisterPasswordBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final AbstractPasswordBinding includePassword;
    @NonNull
    public final AbstractPasswordBinding includePasswordAgain;
    @NonNull
    public final FrameLayout flyHeader;
    /**
     * Written by the subclass's setViewModel and read when the submit button is clicked.
     */
    protected ActivityRegisterPasswordVModel viewModel;
    protected ActivityRegisterPasswordBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , FrameLayout flyHeader
        , AbstractPasswordBinding includePassword
        , AbstractPasswordBinding includePasswordAgain
        , TextView tvPasswordTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.flyHeader = flyHeader;
        this.includePassword = includePassword;
        setContainedBinding(this.includePassword);
        this.includePasswordAgain = includePasswordAgain;
        setContainedBinding(this.includePasswordAgain);
    }

}
