/*
 * Common contract for a host that supplies an Android Context and a typed data-binding object.
 */
package app.binding.host;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

public interface BindingHost<T extends ViewDataBinding> {

    Context getContext();

    T getBinding();
}
