/*
 * Abstract data-binding base for the account login item. It holds the text input, an included
 * password binding and a nullable view model slot, and registers the include as contained.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.AbstractPasswordBinding;

public abstract class AbstractItemAccountLoginBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected com.android.doctorwang.patient.viewmodel.login.item.ItemAccountLoginVModel mViewModel;
    // views
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final app.ui.binding.AbstractPasswordBinding passwordBinding;

    protected AbstractItemAccountLoginBinding(Object bindingComponent, View root, int localFieldCount
        , EditText passwordInput, AbstractPasswordBinding passwordBinding) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.passwordBinding = passwordBinding;
        // Without this, the included password binding would request rebinds on its own instead of
        // through this parent.
        setContainedBinding(this.passwordBinding);
    }
}
