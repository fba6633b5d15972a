/*
 * Base for the password field binding. It keeps the bindable GeneralPasswordVModel and exposes the
 * EditText and the toggle ImageView. A subclass maps both views from its layout and hands them to
 * the constructor, which stores them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.general.GeneralPasswordVModel;

public abstract class AbstractPasswordBinding extends ViewDataBinding {
    @Bindable
    protected GeneralPasswordVModel mViewModel;
    @NonNull
    public final EditText mEditText;
    @NonNull
    public final ImageView mPasswordToggle;

    protected AbstractPasswordBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull EditText mEditText
            , @NonNull ImageView mPasswordToggle
    ) {
        super(bindingComponent, root, localFieldCount);

        this.mEditText = mEditText;
        this.mPasswordToggle = mPasswordToggle;
    }
}
