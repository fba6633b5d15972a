/*
 * Binding host that also supplies an ItemsAdapter through getHelper, besides the context and
 * binding.
 */
package app.binding.host;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.adapter.ItemsAdapter;

public interface ActivityBindingHost<T extends ViewDataBinding> extends BindingHost<T> {

    ItemsAdapter getHelper();
}
