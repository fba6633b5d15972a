/*
 * Base class for a blank account list item binding that holds only the item's view model, which a
 * subclass fills in and reads when it rebinds.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountBlankViewModel;

public abstract class AbstractItemAccountBlankBinding extends ViewDataBinding {
  protected ItemAccountBlankViewModel viewModel;

  protected AbstractItemAccountBlankBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
