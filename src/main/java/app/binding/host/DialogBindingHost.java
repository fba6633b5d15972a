/*
 * Binding host that also exposes the Dialog that owns its binding.
 */
package app.binding.host;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

public interface DialogBindingHost<T extends ViewDataBinding> extends BindingHost<T> {
    Dialog getDialog();
}
