/*
 * Base for the pop-up button binding. It holds the bindable ItemPopUpButtonViewModel in mViewModel
 * and passes the binding component, root and slot count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.im.ItemPopUpButtonViewModel;

public abstract class AbstractPopUpButtonBinding extends ViewDataBinding {
    @Bindable
    protected ItemPopUpButtonViewModel mViewModel;
    protected AbstractPopUpButtonBinding(Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
