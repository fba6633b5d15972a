/*
 * Binds a blank spacer row of the account list, whose root FrameLayout takes its background color
 * and padding from the view model. setViewModel and the model's change callbacks set dirty bits.
 * executeBindings takes and clears those bits under a lock, reads both values, and applies them
 * through TextBindingAdapter. The constructor calls invalidateAll, so the first pass always
 * applies values, which are zeros if no view model has been set yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingVariables;
import app.binding3.TextBindingAdapter;

import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountBlankViewModel;

public class ItemAccountBlankBinding extends AbstractItemAccountBlankBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    // No view needs an id lookup, so a null map is passed and only the root occupies the one
    // binding slot.
    viewIdMap = null;
  }

  private final FrameLayout rootLayout;

  /**
   * Bit 0x1 marks a view model change and bit 0x2 a full rebind; the start value is overwritten by
   * invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;

  public ItemAccountBlankBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes,
        viewIdMap));
  }

  private ItemAccountBlankBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1);

    // Slot 0 is the layout root. The array has a single slot because mapBindings was called with
    // 1.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((ItemAccountBlankViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ItemAccountBlankViewModel viewModel) {
    // Observes the view model as field 0, so a notification of all its properties reaches
    // onViewModelChanged and sets bit 0x1.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((ItemAccountBlankViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onViewModelChanged(
      ItemAccountBlankViewModel object, int fieldId) {
    if (fieldId == BindingVariables.anyField) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized (this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    // Defaults of 0 are used when the view model is null, so the root still gets a background
    // value of 0 and a padding height of 0 instead of keeping stale values.
    int getSpaceHeightViewModel = 0;
    ItemAccountBlankViewModel viewModel = this.viewModel;
    int getBackgroundColorViewModel = 0;

    // Mask 0x3 covers both a view model change and a full rebind; either causes both values to be
    // re-read.
    if ((dirtyFlagsLocal & 0x3L) != 0 && viewModel != null) {
      // read viewModel.backgroundColor
      getBackgroundColorViewModel = viewModel.getBackgroundColor();
      // read viewModel.spaceHeight
      getSpaceHeightViewModel = viewModel.getSpaceHeight();
    }

    // Both setters run together on every pass with a dirty bit. For example, a model with space
    // height 24 leads to setPadding being called with 0 and 24 on the root.
    if ((dirtyFlagsLocal & 0x3L) != 0) {
      TextBindingAdapter.bindBackground(this.rootLayout, Integer.valueOf(getBackgroundColorViewModel));
      TextBindingAdapter.setPadding(this.rootLayout, 0, getSpaceHeightViewModel);
    }
  }
}
