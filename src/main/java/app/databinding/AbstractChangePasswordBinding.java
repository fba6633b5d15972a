package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.AbstractPasswordBinding;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityChangePasswordVModel;

/**
 * Base for the change password screen: a button, a container, and three included password bindings
 * for old, new and confirmation input.
 */
public abstract class AbstractChangePasswordBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected ActivityChangePasswordVModel mViewModel;
    // views
    @NonNull
    public final android.widget.Button buttonView;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final app.ui.binding.AbstractPasswordBinding newPasswordBinding;
    @NonNull
    public final app.ui.binding.AbstractPasswordBinding oldPasswordBinding;
    @NonNull
    public final app.ui.binding.AbstractPasswordBinding confirmPasswordBinding;

    protected AbstractChangePasswordBinding(Object bindingComponent,
                    View root, int localFieldCount
        , Button buttonView,
                    FrameLayout containerLayout,
                    @NonNull AbstractPasswordBinding oldPasswordBinding,
                    @NonNull AbstractPasswordBinding newPasswordBinding,
                    @NonNull AbstractPasswordBinding confirmPasswordBinding,
                    TextView noticeView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonView = buttonView;
        this.containerLayout = containerLayout;
        this.oldPasswordBinding = oldPasswordBinding;
        // Each included binding is registered as a child right after it is stored. All three then
        // follow this binding's lifecycle owner and rebind with it.
        this.setContainedBinding(this.oldPasswordBinding);
        this.newPasswordBinding = newPasswordBinding;
        this.setContainedBinding(this.newPasswordBinding);
        this.confirmPasswordBinding = confirmPasswordBinding;
        this.setContainedBinding(this.confirmPasswordBinding);
    }
}
