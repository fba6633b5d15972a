/*
 * Abstract ViewDataBinding base that only forwards its constructor arguments to the superclass.
 */
package app.recycler.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
