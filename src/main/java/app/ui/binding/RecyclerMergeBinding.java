/*
 * Abstract binding that exposes one RecyclerView and holds the @Bindable mergeViewModel that a
 * subclass sets; the constructor forwards the root and observed-field count to ViewDataBinding and
 * stores the RecyclerView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.common.core.viewmodel.common.widget.RecyclerMergeVModel;

public abstract class RecyclerMergeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RecyclerMergeVModel mergeViewModel;

  protected RecyclerMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
