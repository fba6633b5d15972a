/*
 * Declares a charge row binding with public checkIcon, labelText, valueText and divider views and
 * a protected ItemConsultChargeVModel slot. The constructor stores each view and passes the root
 * and observable count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultChargeVModel;

public abstract class ItemConsultChargeBinding extends ViewDataBinding {
  public final AppCompatImageView checkIcon;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final View divider;

  protected ItemConsultChargeVModel viewModel;

  protected ItemConsultChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkIcon, AppCompatTextView labelText, AppCompatTextView valueText,
      View divider) {
    // ItemConsultChargeBindingImpl passes 4 here, one for each local observable id it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.labelText = labelText;
    this.valueText = valueText;
    this.divider = divider;
  }
}
