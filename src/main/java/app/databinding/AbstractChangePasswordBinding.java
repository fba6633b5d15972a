/*
 * Abstract data-binding base for the change-password screen. It exposes the confirm button, the
 * header frame, three included password bindings and a nullable view model slot. Its constructor
 * stores each included binding and attaches it to this binding as a contained one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.AbstractPasswordBinding;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityChangePasswordVModel;

public abstract class AbstractChangePasswordBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds no view model until one is assigned.
     */
    @Nullable
    protected ActivityChangePasswordVModel mViewModel;
    // views
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.FrameLayout flyHeader;
    @NonNull
    public final app.ui.binding.AbstractPasswordBinding includePassword;
    @NonNull
    public final app.ui.binding.AbstractPasswordBinding includeNewPassword;
    @NonNull
    public final app.ui.binding.AbstractPasswordBinding includePasswordAgain;

    /**
     * The parameter order differs from the field order: the new-password binding comes before the
     * current-password one, so callers must pass them in that order.
     */
    protected AbstractChangePasswordBinding(Object bindingComponent,
                    View root, int localFieldCount
        , Button confirmButton,
                    FrameLayout flyHeader,
                    @NonNull AbstractPasswordBinding includeNewPassword,
                    @NonNull AbstractPasswordBinding includePassword,
                    @NonNull AbstractPasswordBinding includePasswordAgain,
                    TextView noticeView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.flyHeader = flyHeader;
        this.includeNewPassword = includeNewPassword;
        // setContainedBinding makes this binding the container of the include, so the include's
        // rebind requests go through this parent.
        this.setContainedBinding(this.includeNewPassword);
        this.includePassword = includePassword;
        this.setContainedBinding(this.includePassword);
        this.includePasswordAgain = includePasswordAgain;
        this.setContainedBinding(this.includePasswordAgain);
    }
}
