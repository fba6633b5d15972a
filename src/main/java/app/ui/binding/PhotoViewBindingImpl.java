/*
 * Binds a layout holding a PhotoView to a GeneralPhoneViewVModel. Changes to the view model or to
 * its imageUrlObservable field mark the binding dirty, and executeBindings loads the current URL
 * into photoView. A click on the root layout calls reload on the view model that is current at
 * click time.
 */
package app.ui.binding;

import app.ui.binding.listener.ViewClickListener;

public class PhotoViewBindingImpl extends PhotoViewBinding implements ViewClickListener.ClickAction {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback;
  /**
   * Set to 0x4 by the constructor's invalidateAll before the first pass.
   */
  private long mDirtyFlags = -1L;

  public PhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    // Two mapped views: the root at index 0 and photoView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Two observable slots: 0 for imageUrlObservable and 1 for the view model.
    super(bindingComponent, root, 2
      , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.photoView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new app.ui.binding.listener.ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside the 0x7 mask, so a full rebind both attaches the listener and reloads the
      // image.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (app.binding.BindingVariables.viewModel == variableId) {
        setViewModel((com.renbevex.common.core.viewmodel.common.general.GeneralPhoneViewVModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(com.renbevex.common.core.viewmodel.common.general.GeneralPhoneViewVModel ViewModel) {
    // The view model sits in slot 1, and registering a new one drops the old model's listener.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(app.binding.BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the imageUrlObservable field read in executeBindings, and it is handled by
    // onChangeModelText. Both handlers react only to _all notifications.
    switch (localFieldId) {
      case 1 :
        return onChangeViewModel((com.renbevex.common.core.viewmodel.common.general.GeneralPhoneViewVModel) object, fieldId);
      case 0 :
        return onChangeModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.renbevex.common.core.viewmodel.common.general.GeneralPhoneViewVModel ViewModel, int fieldId) {
    if (fieldId == app.binding.BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelText(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
    if (fieldId == app.binding.BindingVariables._all) {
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
      mDirtyFlags = 0;
    }
    java.lang.String modelTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrlObservable = null;
    com.renbevex.common.core.viewmodel.common.general.GeneralPhoneViewVModel ViewModel = mViewModel;

    // Any dirty bit triggers the read, since there is only one field to skip or not. With no view
    // model the slot is unregistered and a null URL is passed below.
    if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.imageUrlObservable
                    viewModelImageUrlObservable = ViewModel.getImageUrlObservable();
                }

                updateRegistration(0, viewModelImageUrlObservable);


                if (viewModelImageUrlObservable != null) {
                    // read viewModel.imageUrlObservable.get()
                    modelTextGet = viewModelImageUrlObservable.get();
                }
    }
    // Attached only on the full-rebind pass, because the listener looks up mViewModel at click
    // time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Passes null as the third argument and a fixed shape drawable as the fourth, and this
        // runs whenever any bit is set.
        app.image.bindings.ImageBindingsKt.bindImageUrl(this.photoView, modelTextGet, null, getDrawableFromResource(this.photoView, app.binding.DrawableIds.shape_solid_e6e6e6_radius_2dp));
    }
  }

    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg) {

          // Reads the current view model, and with none set the click does nothing.
          com.renbevex.common.core.viewmodel.common.general.GeneralPhoneViewVModel viewModel = this.mViewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.reload();

            }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrlObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
