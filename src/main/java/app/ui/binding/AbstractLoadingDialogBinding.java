/*
 * Base for the loading dialog binding. It holds the bindable LoadingDialogVModel in mViewModel for
 * subclasses and passes the binding component, root view and observable-slot count up to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.component.LoadingDialogVModel;

public abstract class AbstractLoadingDialogBinding extends ViewDataBinding {
    @Bindable
    protected LoadingDialogVModel mViewModel;
    protected AbstractLoadingDialogBinding(Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
