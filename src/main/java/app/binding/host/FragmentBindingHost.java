package app.binding.host;

import androidx.databinding.ViewDataBinding;

/**
 * Binding host for a fragment. It adds getDialogFragment on top of the context and the binding.
 */
public interface FragmentBindingHost<T extends ViewDataBinding> extends BindingHost<T> {

    androidx.fragment.app.d getDialogFragment();
}
