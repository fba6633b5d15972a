/*
 * Binds a chat media bubble layout to an ItemChatHistoryBaseLeftMediaBubbleViewModel. The view
 * model and four of its observable fields each hold one listener slot and one dirty bit, plus a
 * full-rebind bit. Field notifications and setViewModel only set bits, and executeBindings
 * consumes them to refresh mediaImage, ivImage and avatarImage. Clicks on ivImage and avatarImage
 * reach handleClick and a long click on ivImage reaches perform, each calling whichever view model
 * is current at that moment, or doing nothing when there is none.
 */
package app.ui.binding;

import app.ui.binding.listener.IndexedCallback;
import app.ui.binding.listener.ViewClickListener;

public class ItemChatBubbleBindingImpl extends ItemChatBubbleBinding implements ViewClickListener.ClickAction, IndexedCallback.IndexAction {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * There are no id-only views. The 4 slots are the root (0), mediaImage (1), ivImage (2) and
   * avatarImage (3).
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Kept here because the base binding exposes only mediaImage and ivImage.
   */
  private final androidx.appcompat.widget.AppCompatImageView avatarImage;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Typed as a Kotlin Function0 so bindLongClick can invoke it; its calls land in perform.
   */
  private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback2;
  /**
   * The two click listeners carry ids 1 and 3, which handleClick switches on. The long-click
   * callback uses id 2, which perform does not inspect.
   */
  private final android.view.View.OnClickListener mCallback3;
  /**
   * Replaced with 0x20 by the constructor's invalidateAll before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemChatBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemChatBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Reserves five observable slots: 0 loadingState, 1 imageUrlData, 2 aspectRatioData, 3 the
    // view model and 4 progressVisible. Each slot's dirty bit is 1 shifted left by its slot
    // number. This count is separate from the four mapped views.
    super(bindingComponent, root, 5
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      );
    this.mediaImage.setTag(null);
    this.ivImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.avatarImage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new app.ui.binding.listener.ViewClickListener(this, 1);
    // Built like the click listeners, from this binding and an id, but stored as a Function0.
    mCallback2 = new app.ui.binding.listener.IndexedCallback(this, 2);
    mCallback3 = new app.ui.binding.listener.ViewClickListener(this, 3);
    // Schedules the full-rebind pass, which is where the listeners are attached and every field is
    // read for the first time.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the bits with 0x20. Every mask in executeBindings includes 0x20, so that alone
      // refreshes every view.
      mDirtyFlags = 0x20L;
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
      // Any other variable id returns false without touching the binding.
      if (app.binding.BindingVariables.viewModel == variableId) {
        setViewModel((com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseLeftMediaBubbleViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseLeftMediaBubbleViewModel ViewModel) {
    // The view model uses slot 3, so its bit is 0x8 rather than 0x1. The slot, the bit and case 3
    // in onFieldChange must stay in step.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of all four read masks, so a new view model makes every field be re-read and
      // re-registered.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(app.binding.BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases are matched by slot number, not by their order in the switch. Each handler sets the
    // bit for its slot.
    switch (localFieldId) {
      case 1 :
        return onChangeModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModel((com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseLeftMediaBubbleViewModel) object, fieldId);
      case 2 :
        return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 0 :
        return onChangeModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelContent(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
    // Only _all notifications, as sent when a field's value is replaced, mark the binding dirty.
    // Any other property id returns false, so no rebind is scheduled.
    if (fieldId == app.binding.BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelVisible(androidx.databinding.ObservableBoolean Model, int fieldId) {
    if (fieldId == app.binding.BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseLeftMediaBubbleViewModel ViewModel, int fieldId) {
    if (fieldId == app.binding.BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
    if (fieldId == app.binding.BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelAvatar(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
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
    // Snapshots and clears the bits under the lock, so a change arriving during the pass starts
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelImageUrlDataGet = null;
    java.lang.String viewModelAspectRatioDataGet = null;
    com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseLeftMediaBubbleViewModel ViewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelLoadingState = null;
    boolean viewModelProgressVisibleGet = false;
    androidx.databinding.ObservableBoolean viewModelProgressVisible = null;
    java.lang.String viewModelLoadingStateGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAspectRatioData = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrlData = null;

    // 0x3f covers all six bits, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x2a = 0x20 | 0x8 | 0x2, meaning a full rebind, a new view model or a changed
        // imageUrlData. For example, if only progressVisible changed, the bits are 0x10, which
        // matches only 0x38, so only avatarImage's visibility is recomputed.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.imageUrlData
                    viewModelImageUrlData = ViewModel.getImageUrlData();
                }

                // Registering on each read lets the slot follow a replaced ObservableField
                // instance. When the model is missing the value is null, and the old registration
                // is dropped.
                updateRegistration(1, viewModelImageUrlData);


                if (viewModelImageUrlData != null) {
                    // read viewModel.imageUrlData.get()
                    viewModelImageUrlDataGet = viewModelImageUrlData.get();
                }
        }


        if ((dirtyFlags & 0x2cL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.aspectRatioData
                    viewModelAspectRatioData = ViewModel.getAspectRatioData();
                }

                updateRegistration(2, viewModelAspectRatioData);


                if (viewModelAspectRatioData != null) {
                    // read viewModel.aspectRatioData.get()
                    viewModelAspectRatioDataGet = viewModelAspectRatioData.get();
                }
        }


        // 0x38 is the only mask that contains 0x10. viewModelProgressVisibleGet stays false when
        // the model or its field is missing.
        if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = ViewModel.getProgressVisible();
                }

                updateRegistration(4, viewModelProgressVisible);


                if (viewModelProgressVisible != null) {
                    // read viewModel.progressVisible.get()
                    viewModelProgressVisibleGet = viewModelProgressVisible.get();
                }
        }


        if ((dirtyFlags & 0x29L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = ViewModel.getLoadingState();
                }

                updateRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
        }
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        // The same default drawable is passed in both trailing drawable arguments. The URL is null
        // when the view model or its field is missing.
        app.image.bindings.ImageBindingsKt.bindCircleImageUrl(this.mediaImage, viewModelImageUrlDataGet, getDrawableFromResource(this.mediaImage, app.binding.DrawableIds.ic_default_avatar), getDrawableFromResource(this.mediaImage, app.binding.DrawableIds.ic_default_avatar));
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        // aspectRatioData is applied to ivImage as a string. It is null when the model or field
        // is missing.
        app.binding3.TextBindingAdapter.setAspectRatio(this.ivImage, viewModelAspectRatioDataGet);
    }
    // Listeners are attached only on the full-rebind pass, because they look up mViewModel at
    // click time rather than keeping the one present now.
    if ((dirtyFlags & 0x20L) != 0) {
        this.ivImage.setOnClickListener(mCallback1);
        app.binding3.TextBindingAdapter.bindLongClick(this.ivImage, mCallback2);
        this.avatarImage.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        // ivImage also takes loadingState as an image URL, so three separate flags drive this
        // one view.
        app.image.bindings.ImageBindingsKt.bindImageUrl(this.ivImage, viewModelLoadingStateGet, null, null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // The progressVisible boolean drives avatarImage's visibility through bindVisibleGone.
        app.binding2.ViewBindingKt.bindVisibleGone(this.avatarImage, viewModelProgressVisibleGet);
    }
  }

    // callback impls
    @Override
    public final kotlin.Unit perform(int sourceId) {
          // sourceId is not checked because mCallback2 is the only IndexedCallback. With no view
          // model the long click does nothing.
          com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseLeftMediaBubbleViewModel viewModel1 = this.mViewModel;
          boolean viewModelJavaLangObjectNull1 = (viewModel1 != null);
          if(viewModelJavaLangObjectNull1) {
              viewModel1.showMenu();
          }
          return null;
    }
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg) {
      // Id 1 comes from ivImage's listener and id 3 from avatarImage's. Id 2 has no case here,
      // because it belongs to the long-click callback that reaches perform.
      switch(sourceId) {
        case 1: {

          com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseLeftMediaBubbleViewModel viewModel = this.mViewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.onImageClick();

            }

          break;
        }
        case 3: {

          com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseLeftMediaBubbleViewModel viewModel = this.mViewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.onItemClick();

            }

          break;
        }
      }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.imageUrlData
        flag 2 (0x4L): viewModel.aspectRatioData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.progressVisible
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
