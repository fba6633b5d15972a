package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage3ViewModel;

/**
 * Holds only the view model. No views of this layout are exposed as fields.
 */
public abstract class ItemHomeImage3Binding extends ViewDataBinding {
  protected ItemHomeImage3ViewModel viewModel;

  protected ItemHomeImage3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
