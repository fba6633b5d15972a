/*
 * Abstract binding for the privacy dialog that exposes titleText and holds the view model a
 * subclass sets. The constructor forwards the root and observed-field count to ViewDataBinding and
 * stores titleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.general.PrivacyDialogVModel;

public abstract class PrivacyDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  /**
   * Null until the subclass setter runs; the subclass click handler checks it before each call.
   */
  @Bindable
  protected PrivacyDialogVModel viewModel;

  protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView ignore1, TextView ignore2, View ignore3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
