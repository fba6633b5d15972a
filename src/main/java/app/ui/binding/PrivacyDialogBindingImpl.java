/*
 * Wires the privacy dialog's four clickable text views to its view model. The constructor maps the
 * layout into an 8-slot array, keeps the views, builds four ViewClickListeners and calls
 * invalidateAll. executeBindings then attaches the listeners, and each click reaches handleClick,
 * which calls the matching view model method. mDirtyFlags uses bit 0 for a view model change and
 * bit 1 (value 2) for a full invalidation; no view shows model data, so only bit 1 leads to work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.general.PrivacyDialogVModel;

import app.binding.BindingVariables;
import app.binding.ViewIds;
import app.ui.binding.listener.ViewClickListener;

public class PrivacyDialogBindingImpl extends PrivacyDialogBinding implements ViewClickListener.ClickAction {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 7 hold views found by id. Together with slots 0 to 4 they make up the 8 slots
    // requested from mapBindings.
    sViewsWithIds.put(ViewIds.tv_title, 5);
    sViewsWithIds.put(ViewIds.tv_title_2, 6);
    sViewsWithIds.put(ViewIds.view_line, 7);
  }

  /**
   * Starts at -1, so a bind is pending until executeBindings clears it. After construction it is
   * read and written only under synchronized(this).
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;
  /**
   * Field suffixes do not match source ids: mCallback10 sends 1, mCallback12 sends 2, mCallback13
   * sends 3 and mCallback14 sends 4.
   */
  @NonNull
  private final OnClickListener mCallback13;
  @NonNull
  private final OnClickListener mCallback14;
  @NonNull
  private final OnClickListener mCallback10;
  @NonNull
  private final OnClickListener mCallback12;

  public PrivacyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, slot 0, which holds the view model.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback13 = new ViewClickListener(this, 3);
    this.mCallback14 = new ViewClickListener(this, 4);
    this.mCallback10 = new ViewClickListener(this, 1);
    this.mCallback12 = new ViewClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 1 alone, the only bit executeBindings acts on, and replaces the initial -1.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((PrivacyDialogVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PrivacyDialogVModel ViewModel) {
    // Registers slot 0 on the new model. Bit 0 is recorded, but executeBindings needs nothing from
    // it because the listeners read viewModel when clicked.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PrivacyDialogVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(PrivacyDialogVModel ViewModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes and clears the flags under the lock, so an invalidation that arrives mid-pass is
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    // On a full invalidation, attaches the listeners: mboundView1 sends id 1 (onLeftClick),
    // mboundView2 sends 2 (onRightClick), mboundView4 sends 4 (onConfirm) and titleText sends 3
    // (finishApp).
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback10);
      this.mboundView2.setOnClickListener(mCallback12);
      this.mboundView4.setOnClickListener(mCallback14);
      this.titleText.setOnClickListener(mCallback13);
    }
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // Switches on the id passed to ViewClickListener. The model is read once into a local, so a
    // null model turns the click into a no-op, and an unknown id does nothing.
    switch (sourceId) {
      case 3: {
        // data binding null check
        PrivacyDialogVModel viewModel3 = viewModel;
        if (viewModel3 != null) {
            viewModel3.finishApp();
        }
        break;
      }
      case 4: {
        // data binding null check
        PrivacyDialogVModel viewModel4 = viewModel;
        if (viewModel4 != null) {
            viewModel4.onConfirm();
        }
        break;
      }
      case 1: {
        // data binding null check
        PrivacyDialogVModel viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.onLeftClick();
        }
        break;
      }
      case 2: {
        // data binding null check
        PrivacyDialogVModel viewModel2 = viewModel;
        if (viewModel2 != null) {
            viewModel2.onRightClick();
        }
        break;
      }

    }


  }
}
