/*
 * Binds the share dialog's three text views to click actions on its view model. The constructor
 * maps the layout into a five-slot array, hands the views to the base class, wraps each click in a
 * ViewClickListener carrying an action id, and schedules a full rebind. setViewModel and the view
 * model's change callbacks set bits in dirtyFlags, and executeBindings takes and clears those bits
 * under a lock. The only view work it does is to attach the listeners when the full-rebind bit is
 * set. Each click is routed back through handleClick, which picks the view model method by action
 * id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingVariables;
import app.binding.ViewIds;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.common.component.DialogPopularShareVModel;

public class DialogPopularShareBinding extends AbstractDialogPopularShareBinding implements ViewClickListener.ClickAction {
  /**
   * No included layouts are used, so mapBindings gets null here.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Gives the background view, which has no binding expression, slot 4 in the bindings array so
   * the constructor can fetch it by index.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.view_background, 4);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Each listener carries the action id that handleClick switches on: secondary is 1, primary is 3
   * and tertiary is 2.
   */
  private final View.OnClickListener secondaryClickListener;

  private final View.OnClickListener primaryClickListener;

  private final View.OnClickListener tertiaryClickListener;

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. The start value of all
   * ones is replaced by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;

  public DialogPopularShareBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes,
        viewIdMap));
  }

  private DialogPopularShareBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order comes from the layout: 3 is the title, 1 the subtitle, 2 the footer, 4 the
    // background and 0 the root. The 1 passed in is the number of observed fields, and that one
    // field is the view model.
    super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[1],
        (TextView) bindings[2], (View) bindings[4]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tags that mapBindings used to find these views are cleared once the views are held in
    // fields.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    this.secondaryClickListener = new ViewClickListener(this, 1);
    this.primaryClickListener = new ViewClickListener(this, 3);
    this.tertiaryClickListener = new ViewClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is set, which is the one bit executeBindings acts on, so the next
      // pass attaches all the click listeners.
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
  public final void handleClick(int actionType, View view) {
    // Action 1 comes from the subtitle, 3 from the title and 2 from the footer. If a click arrives
    // while no view model is set, every branch does nothing.
    switch (actionType) {
      case 1: {
        // viewModel null check
        DialogPopularShareVModel viewModelLocal = viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModelLocal) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel on click
          viewModelLocal.shareToTimeline();
        }
        break;
      }
      case 3: {
        // viewModel null check
        DialogPopularShareVModel viewModelLocal = viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModelLocal) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel on click
          viewModelLocal.shareToSession();
        }
        break;
      }
      case 2: {
        // viewModel null check
        DialogPopularShareVModel viewModelLocal = viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModelLocal) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel on click
          viewModelLocal.dismissDialog();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((DialogPopularShareVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(DialogPopularShareVModel viewModel) {
    // Registers the new view model as observed field 0 so that its property changes come back
    // through onFieldChange. The old registration in that slot is replaced.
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
        return onViewModelChanged((DialogPopularShareVModel) object, fieldId);
    }
    return false;
  }

  private boolean onViewModelChanged(DialogPopularShareVModel object,
      int fieldId) {
    // Only a change to all properties at once marks the binding dirty. Any single-field
    // notification returns false and does not trigger a rebind.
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
    // A pass with only bit 0x1 set makes no view calls. The listeners are attached only on a full
    // rebind, and they read the view model at click time anyway.
    if ((dirtyFlagsLocal & 0x2L) != 0) {
      this.titleText.setOnClickListener(this.primaryClickListener);
      this.subtitleText.setOnClickListener(this.secondaryClickListener);
      this.footerText.setOnClickListener(this.tertiaryClickListener);
    }
  }
}
