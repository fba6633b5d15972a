/*
 * Abstract binding that holds only a @Bindable termsViewModel, null until a subclass sets it; the
 * constructor just forwards the root and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountTermsViewModel;

public abstract class ItemAccountTermsBinding extends ViewDataBinding {

  @Bindable
  protected ItemAccountTermsViewModel termsViewModel;

  protected ItemAccountTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
