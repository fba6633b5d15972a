package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AbstractPasswordBinding;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityRegisterPasswordVModel;

/**
 * Base for the register-password layout; both password fields come from included layouts with
 * their own bindings.
 */
public abstract class ActivityRegisterPasswordBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final AbstractPasswordBinding includePasswordA;
    @NonNull
    public final AbstractPasswordBinding includePasswordB;
    @NonNull
    public final FrameLayout headerFrame;
    protected ActivityRegisterPasswordVModel viewModel;
    protected ActivityRegisterPasswordBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , FrameLayout headerFrame
        , AbstractPasswordBinding includePasswordA
        , AbstractPasswordBinding includePasswordB
        , TextView tvPasswordTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.headerFrame = headerFrame;
        this.includePasswordA = includePasswordA;
        // Marks each include as contained in this binding, so this parent can drive its bindings.
        setContainedBinding(this.includePasswordA);
        this.includePasswordB = includePasswordB;
        setContainedBinding(this.includePasswordB);
    }

}
