/*
 * Binds a call-screen layout to an ActivityVideoCallViewModel. The view model and four of its
 * observable fields (title, name, muteButtonData, statusText) each own one listener slot and one
 * dirty bit, and a sixth bit stands for a full rebind. Setters and field callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears the bits under the
 * lock and refreshes only the views whose bits are set. Nine click listeners are attached on the
 * full-rebind pass, and each one routes through handleClick to a method on whichever view model is
 * current at click time.
 */
package app.ui.binding;

import app.ui.binding.listener.ViewClickListener;

public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding implements ViewClickListener.ClickAction {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have an id but no binding expression, mapped from view id to their index in the
   * bindings array. They take indexes 14 to 19, while the bound views use 0 to 13.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(app.binding.ViewIds.layout_surface_container, 14);
    sViewsWithIds.put(app.binding.ViewIds.opposite_surface, 15);
    sViewsWithIds.put(app.binding.ViewIds.cly_call_bottom_bar, 16);
    sViewsWithIds.put(app.binding.ViewIds.iv_mute, 17);
    sViewsWithIds.put(app.binding.ViewIds.iv_hand_free, 18);
    sViewsWithIds.put(app.binding.ViewIds.cly_ring_bottom_bar, 19);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback8;
  /**
   * Each listener is built with its own id from 1 to 9, and handleClick switches on that id, so
   * the number passed at construction decides the action, not the field name.
   */
  private final android.view.View.OnClickListener mCallback6;
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback9;
  private final android.view.View.OnClickListener mCallback7;
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    // The layout is mapped into 20 slots: the tagged views plus the six id-only views from
    // sViewsWithIds. The private constructor then picks views out by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Reserves five observable slots, whose ids are used by updateRegistration and onFieldChange.
    // Each slot's dirty bit is 1 shifted left by its slot number.
    super(bindingComponent, root, 5
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[9]
      , (com.hyphenate.media.EMCallSurfaceView) bindings[5]
      , (com.hyphenate.media.EMCallSurfaceView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    // Clears the tags that mapBindings matched on, so the bound views carry no leftover tag.
    this.muteButton.setTag(null);
    this.cameraButton.setTag(null);
    this.switchCameraButton.setTag(null);
    this.topBarLayout.setTag(null);
    this.bottomBarLayout.setTag(null);
    this.actionLayout.setTag(null);
    this.previewLayout.setTag(null);
    this.infoLayout.setTag(null);
    this.localSurfaceView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.statusText.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new app.ui.binding.listener.ViewClickListener(this, 8);
    mCallback6 = new app.ui.binding.listener.ViewClickListener(this, 6);
    mCallback4 = new app.ui.binding.listener.ViewClickListener(this, 4);
    mCallback2 = new app.ui.binding.listener.ViewClickListener(this, 2);
    mCallback9 = new app.ui.binding.listener.ViewClickListener(this, 9);
    mCallback7 = new app.ui.binding.listener.ViewClickListener(this, 7);
    mCallback5 = new app.ui.binding.listener.ViewClickListener(this, 5);
    mCallback3 = new app.ui.binding.listener.ViewClickListener(this, 3);
    mCallback1 = new app.ui.binding.listener.ViewClickListener(this, 1);
    // Schedules the first executeBindings with only the full-rebind bit set. That pass is the only
    // one that attaches the click listeners, and it also reads every field because every mask
    // includes 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Overwrites the bits instead of ORing. 0x20 alone is enough because every mask in
    // executeBindings includes it, so all views are refreshed.
    synchronized(this) {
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
    // Only the viewModel variable id is accepted. Any other id leaves the binding untouched and
    // returns false.
    boolean variableSet = true;
      if (app.binding.BindingVariables.viewModel == variableId) {
        setViewModel((com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel ViewModel) {
    // Moves slot 0's listener to the new view model, so notifications from the previous one stop
    // reaching this binding. A null model leaves the slot unwatched.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is set, but every field block in executeBindings tests it, so all four fields
      // are re-read from the new model and re-registered.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(app.binding.BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a notification by the slot it was registered under. Returning true tells the library
    // a rebind is needed, and a slot with no case gives false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel) object, fieldId);
      case 1 :
        return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeModelMute((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel ViewModel, int fieldId) {
    // Only whole-object notifications (_all, as sent when an observable field's value is replaced)
    // mark the binding dirty. A notification for one named property returns false and schedules
    // nothing.
    if (fieldId == app.binding.BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each field slot follows the same _all-only rule and sets just its own bit, so only the views
   * fed by that field are refreshed.
   */
  private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
    if (fieldId == app.binding.BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
    if (fieldId == app.binding.BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelMute(androidx.databinding.ObservableBoolean Model, int fieldId) {
    if (fieldId == app.binding.BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelStatus(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
    if (fieldId == app.binding.BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step. A change that arrives while views are updating
    // then sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel ViewModel = viewModel;
    androidx.databinding.ObservableField<java.lang.String> statusText = null;
    java.lang.String ViewModelTitleGet = null;
    java.lang.String ViewModelStatusTextGet = null;
    java.lang.String ViewModelNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> title = null;
    androidx.databinding.ObservableBoolean mute = null;
    androidx.databinding.ObservableField<java.lang.String> name = null;
    boolean ViewModelMuteGet = false;

    // 0x3f is all six bits, so this read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Each mask combines the field's own bit, the view-model bit and the full-rebind bit, so
        // 0x23 = 0x20 | 0x2 | 0x1. For example, a change to name alone leaves 0x4, which matches
        // only 0x25, so the title, mute and status blocks are skipped.
        if ((dirtyFlags & 0x23L) != 0) {

                // With no view model, title stays null, so the registration below drops the old
                // field and bindCircleImageUrl receives null.
                if (ViewModel != null) {
                    // read viewModel.title
                    title = ViewModel.getTitle();
                }
                // Registers again on every read because the view model may now return a different
                // ObservableField instance, and the slot must watch the current one.
                updateRegistration(1, title);

                if (title != null) {
                    // read viewModel.title.get()
                    ViewModelTitleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.name
                    name = ViewModel.getName();
                }
                updateRegistration(2, name);

                if (name != null) {
                    // read viewModel.name.get()
                    ViewModelNameGet = name.get();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.muteButtonData
                    mute = ViewModel.getMuteButtonData();
                }
                // ViewModelMuteGet stays false when the model or its field is missing, so both
                // views below get the false case.
                updateRegistration(3, mute);

                if (mute != null) {
                    // read viewModel.muteButtonData.get()
                    ViewModelMuteGet = mute.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.statusText
                    statusText = ViewModel.getStatusText();
                }
                updateRegistration(4, statusText);

                if (statusText != null) {
                    // read viewModel.statusText.get()
                    ViewModelStatusTextGet = statusText.get();
                }
        }
    }
    // The title string goes to muteButton through bindCircleImageUrl, with null in the last two
    // arguments.
    if ((dirtyFlags & 0x23L) != 0) {
        app.image.bindings.ImageBindingsKt.bindCircleImageUrl(this.muteButton, ViewModelTitleGet, null, null);
    }
    // Listeners are set only on a full rebind. They do not need resetting for a new view model,
    // because each one reads this.viewModel when clicked rather than when attached.
    if ((dirtyFlags & 0x20L) != 0) {
        this.cameraButton.setOnClickListener(mCallback3);
        this.switchCameraButton.setOnClickListener(mCallback4);
        this.topBarLayout.setOnClickListener(mCallback8);
        this.bottomBarLayout.setOnClickListener(mCallback7);
        this.actionLayout.setOnClickListener(mCallback9);
        this.previewLayout.setOnClickListener(mCallback6);
        this.infoLayout.setOnClickListener(mCallback5);
        this.localSurfaceView.setOnClickListener(mCallback1);
        this.statusText.setOnClickListener(mCallback2);
    }
    // The statusText value is written into nameText, while the name value is written into
    // titleText further down.
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ViewModelStatusTextGet);
    }
    // The one muteButtonData boolean drives bindVisibleGone on both statusText and timeText.
    if ((dirtyFlags & 0x29L) != 0) {
        app.binding2.ViewBindingKt.bindVisibleGone(this.statusText, ViewModelMuteGet);
        app.binding2.ViewBindingKt.bindVisibleGone(this.timeText, ViewModelMuteGet);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelNameGet);
    }
  }

    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg) {
      // The id comes from the listener that fired. Each case reads the current view model and
      // calls one method on it, and a null view model or an id with no case makes the click do
      // nothing. For example, a click on localSurfaceView carries id 1 and calls swapSurfaces.
      switch(sourceId) {
        case 1: {

          com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel viewModel = this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.swapSurfaces();

            }

          break;
        }
        case 2: {

          com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel viewModel = this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.sendProfileBroadcast();

            }

          break;
        }
        case 3: {

          com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel viewModel = this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.minimizeToFloatWindow();

            }

          break;
        }
        case 4: {

          com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel viewModel = this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.switchCamera();

            }

          break;
        }
        case 5: {

          com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel viewModel = this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.toggleMuteClick();

            }

          break;
        }
        case 6: {

          com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel viewModel = this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.hangUp();

            }

          break;
        }
        case 7: {

          com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel viewModel = this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.switchSpeaker();

            }

          break;
        }
        case 8: {

          com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel viewModel = this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.answer();

            }

          break;
        }
        case 9: {

          com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel viewModel = this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel != null);

            if(viewModelJavaLangObjectNull) {

                    viewModel.reject();

            }

          break;
        }
      }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.muteButtonData
        flag 4 (0x10L): viewModel.statusText
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
