/*
 * Base class for a general dialog binding that holds the dialog view model and the title and
 * content text views. A subclass passes these in from its constructor so callers can use them
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.general.GeneralDialogVModel;

public abstract class AbstractGeneralDialogBinding extends ViewDataBinding {
  protected GeneralDialogVModel viewModel;

  public final TextView titleText;

  public final TextView contentText;

  protected AbstractGeneralDialogBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, TextView contentText, View backgroundView) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }
}
