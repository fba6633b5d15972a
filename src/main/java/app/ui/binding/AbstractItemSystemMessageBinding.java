/*
 * Base class for a system message item binding that holds the message view model and the single
 * text view that shows the message, passed in by a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.im.ItemSystemMessageViewModel;

public abstract class AbstractItemSystemMessageBinding extends ViewDataBinding {
  protected ItemSystemMessageViewModel viewModel;

  public final AppCompatTextView messageText;

  protected AbstractItemSystemMessageBinding(Object bindingComponent, View root,
      int localFieldCount, AppCompatTextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.messageText = messageText;
  }
}
