/*
 * Adds nothing to BindingHost, so it only marks a host as the plain kind.
 */
package app.binding.host;

import androidx.databinding.ViewDataBinding;

public interface SimpleBindingHost<T extends ViewDataBinding> extends BindingHost<T> {

}
