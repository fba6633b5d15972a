package app.binding.host;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Binding host for an activity. It adds getActivity on top of the context and the binding.
 */
public interface FragmentBindingHost<T extends ViewDataBinding> extends BindingHost<T> {

    FragmentActivity getActivity();
}
