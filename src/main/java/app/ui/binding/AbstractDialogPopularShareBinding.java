/*
 * Base class for the share dialog's binding that holds the dialog view model and three text views.
 * The subclass's constructor passes the views in after mapping the layout, so callers reach the
 * title, subtitle and footer directly without looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.component.DialogPopularShareVModel;

public abstract class AbstractDialogPopularShareBinding extends ViewDataBinding {
  /**
   * Read by the subclass when a click arrives and set by its setViewModel; it is null until a view
   * model is bound.
   */
  protected DialogPopularShareVModel viewModel;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  protected AbstractDialogPopularShareBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, TextView subtitleText, TextView footerText, View backgroundView) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
