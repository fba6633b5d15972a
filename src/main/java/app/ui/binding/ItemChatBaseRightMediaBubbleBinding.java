/*
 * Binds a right-side chat media bubble. It loads an avatar, a content image, an aspect ratio, a
 * path text and two visibility flags, and wires two click actions. The view model exposes
 * ObservableFields and ObservableBooleans. Each one is registered in its own observed slot (0 to 3
 * and 5 to 6), and the view model itself uses slot 4, so a change to any of them sets that slot's
 * bit in dirtyFlags. executeBindings takes and clears the bits under a lock. It re-reads only the
 * values whose mask matches, re-registers the current observables, and then updates just the views
 * that depend on them. Clicks go through ViewClickListener to handleClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.binding.DrawableIds;
import app.binding.ViewIds;
import app.binding2.ViewBindingKt;
import app.binding3.TextBindingAdapter;
import app.image.bindings.ImageBindingsKt;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.im.ItemChatBaseRightMediaBubbleViewModel;

public class ItemChatBaseRightMediaBubbleBinding extends AbstractItemChatBaseRightMediaBubbleBinding implements ViewClickListener.ClickAction {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The bubble layout has no binding expression, so this map gives it slot 5 so the constructor
    // can reach it by index.
    viewIdMap.put(ViewIds.lly_bubble, 5);
  }

  private final ConstraintLayout rootLayout;

  /**
   * This holds the content image at slot 3; the image showing the avatar is the inherited
   * avatarImage.
   */
  private final ImageView avatarImage3;

  private final AppCompatImageView indicatorImage;

  private final View.OnClickListener indicatorClickListener;

  private final View.OnClickListener avatarClickListener;

  /**
   * Bits 0x1 to 0x40 match observed slots 0 to 6, and 0x80 means a full rebind. The start value of
   * all ones is replaced by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;

  public ItemChatBaseRightMediaBubbleBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes,
        viewIdMap));
  }

  private ItemChatBaseRightMediaBubbleBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 is the avatar image, 5 the bubble layout and 2 the name text. The 7 is the number of
    // observed slots that onFieldChange handles.
    super(bindingComponent, root, 7, (AppCompatImageView) bindings[1], (LinearLayout) bindings[5],
        (TextView) bindings[2]);

    this.avatarImage.setTag(null);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 3 is the content image, which gets the image URL, the aspect ratio and the listener for
    // action 1.
    this.avatarImage3 = (ImageView) bindings[3];
    this.avatarImage3.setTag(null);
    this.indicatorImage = (AppCompatImageView) bindings[4];
    this.indicatorImage.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Action 2 belongs to the indicator image and action 1 to the content image; handleClick
    // switches on these ids.
    this.indicatorClickListener = new ViewClickListener(this, 2);
    this.avatarClickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is set, and every mask in executeBindings includes 0x80, so every
      // view is refreshed and the listeners are attached.
      dirtyFlags = 0x80L;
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
    switch (actionType) {
      // Both branches read the view model at click time and do nothing if it is null.
      case 2: {
        // viewModel null check
        ItemChatBaseRightMediaBubbleViewModel viewModelLocal = viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModelLocal) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel on click
          viewModelLocal.onAttached();
        }
        break;
      }
      case 1: {
        // viewModel null check
        ItemChatBaseRightMediaBubbleViewModel viewModelLocal = viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModelLocal) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel on click
          viewModelLocal.openBigImage();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((ItemChatBaseRightMediaBubbleViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      ItemChatBaseRightMediaBubbleViewModel viewModel) {
    // The view model uses observed slot 4 and dirty bit 0x10. That bit is in every field mask, so
    // a new view model makes executeBindings re-read all six observables from it.
    updateRegistration(4, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number matches the updateRegistration call in executeBindings: 0 is the image URL,
    // 1 the avatar URL, 2 the aspect ratio, 3 the local path, 5 the error flag and 6 the
    // placeholder flag.
    switch (localFieldId) {
      case 0 :
        return onPrimaryTextChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSecondaryTextChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onTertiaryTextChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onQuaternaryTextChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onViewModelChanged((ItemChatBaseRightMediaBubbleViewModel) object, fieldId);
      case 5 :
        return onPrimaryFlagChanged((ObservableBoolean) object, fieldId);
      case 6 :
        return onSecondaryFlagChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onPrimaryTextChanged(
      ObservableField<String> getPrimaryText, int fieldId) {
    // A notification of all properties, which is what an ObservableField or ObservableBoolean
    // sends when its value is set, marks only this slot's bit, so only views fed by that value are
    // rebound.
    if (fieldId == BindingVariables.anyField) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onSecondaryTextChanged(
      ObservableField<String> getSecondaryText, int fieldId) {
    if (fieldId == BindingVariables.anyField) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onTertiaryTextChanged(
      ObservableField<String> getTertiaryText, int fieldId) {
    if (fieldId == BindingVariables.anyField) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onQuaternaryTextChanged(
      ObservableField<String> getQuaternaryText, int fieldId) {
    if (fieldId == BindingVariables.anyField) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onViewModelChanged(
      ItemChatBaseRightMediaBubbleViewModel object, int fieldId) {
    if (fieldId == BindingVariables.anyField) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onPrimaryFlagChanged(
      ObservableBoolean getPrimaryFlag, int fieldId) {
    if (fieldId == BindingVariables.anyField) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onSecondaryFlagChanged(
      ObservableBoolean getSecondaryFlag, int fieldId) {
    if (fieldId == BindingVariables.anyField) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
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
    boolean viewModelShowErrorGet = false;
    boolean viewModelShowPlaceholderGet = false;
    java.lang.String viewModelLocalPathGet = null;
    java.lang.String viewModelImageUrlGet = null;
    java.lang.String viewModelAvatarUrlGet = null;
    java.lang.String viewModelAspectRatioGet = null;
    ItemChatBaseRightMediaBubbleViewModel viewModel = this.viewModel;

    // Mask 0xff is the union of all bits; the inner checks then narrow each read to the values
    // that need it.
    if ((dirtyFlagsLocal & 0xffL) != 0) {
      // Mask 0x91 means a full rebind, a new view model or a change to the image URL field. For
      // example, setting the image URL gives bits 0x1, which matches here but not 0x92, so the
      // avatar is not reloaded.
      if ((dirtyFlagsLocal & 0x91L) != 0) {
        ObservableField<String> viewModelImageUrl = null;
        if (viewModel != null) {
          // read viewModel.imageUrl
          viewModelImageUrl = viewModel.getImageUrl();
        }
        // Re-registering on each read keeps slot 0 pointed at the current view model's field. If
        // the view model is null, null is passed and the slot stops listening.
        updateRegistration(0, viewModelImageUrl);
        // A missing field gives null, which is then passed on to the image loader unchanged.
        viewModelImageUrlGet = (viewModelImageUrl != null) ? viewModelImageUrl.get() : null;
      }
      if ((dirtyFlagsLocal & 0x92L) != 0) {
        ObservableField<String> viewModelAvatarUrl = null;
        if (viewModel != null) {
          // read viewModel.avatarUrl
          viewModelAvatarUrl = viewModel.getAvatarUrl();
        }
        updateRegistration(1, viewModelAvatarUrl);
        viewModelAvatarUrlGet = (viewModelAvatarUrl != null) ? viewModelAvatarUrl.get() : null;
      }
      if ((dirtyFlagsLocal & 0x94L) != 0) {
        ObservableField<String> viewModelAspectRatio = null;
        if (viewModel != null) {
          // read viewModel.aspectRatio
          viewModelAspectRatio = viewModel.getAspectRatio();
        }
        updateRegistration(2, viewModelAspectRatio);
        viewModelAspectRatioGet = (viewModelAspectRatio != null) ? viewModelAspectRatio.get() : null;
      }
      if ((dirtyFlagsLocal & 0x98L) != 0) {
        ObservableField<String> viewModelLocalPath = null;
        if (viewModel != null) {
          // read viewModel.localPath
          viewModelLocalPath = viewModel.getLocalPath();
        }
        updateRegistration(3, viewModelLocalPath);
        viewModelLocalPathGet = (viewModelLocalPath != null) ? viewModelLocalPath.get() : null;
      }
      // Mask 0xb0 combines a full rebind, a new view model and a change to the error flag (bit
      // 0x20).
      if ((dirtyFlagsLocal & 0xb0L) != 0) {
        ObservableBoolean viewModelShowError = null;
        if (viewModel != null) {
          // read viewModel.showError
          viewModelShowError = viewModel.getShowError();
        }
        updateRegistration(5, viewModelShowError);
        // A missing flag is read as false.
        viewModelShowErrorGet = (viewModelShowError != null) ? viewModelShowError.get() : false;
      }
      if ((dirtyFlagsLocal & 0xd0L) != 0) {
        ObservableBoolean viewModelShowPlaceholder = null;
        if (viewModel != null) {
          // read viewModel.showPlaceholder
          viewModelShowPlaceholder = viewModel.getShowPlaceholder();
        }
        updateRegistration(6, viewModelShowPlaceholder);
        viewModelShowPlaceholderGet = (viewModelShowPlaceholder != null) ? viewModelShowPlaceholder.get() : false;
      }
    }
    // The same default avatar drawable is passed for both drawable arguments of the circle image
    // loader.
    if ((dirtyFlagsLocal & 0x92L) != 0) {
      AppCompatImageView var_avatarImage = this.avatarImage;
      ImageBindingsKt.bindCircleImageUrl(var_avatarImage, viewModelAvatarUrlGet,
          getDrawableFromResource(var_avatarImage, DrawableIds.ic_default_avatar),
          getDrawableFromResource(this.avatarImage, DrawableIds.ic_default_avatar));
    }
    if ((dirtyFlagsLocal & 0x94L) != 0) {
      TextBindingAdapter.setAspectRatio(this.avatarImage3, viewModelAspectRatioGet);
    }
    // Listeners are attached only on a full rebind, because they read the view model at click time
    // and do not need to be reattached when data changes.
    if ((dirtyFlagsLocal & 0x80L) != 0) {
      this.avatarImage3.setOnClickListener(this.avatarClickListener);
      this.indicatorImage.setOnClickListener(this.indicatorClickListener);
    }
    if ((dirtyFlagsLocal & 0x91L) != 0) {
      // Both drawable arguments are null here, unlike the avatar call above.
      ImageBindingsKt.bindImageUrl(this.avatarImage3, viewModelImageUrlGet, null, null);
    }
    if ((dirtyFlagsLocal & 0xb0L) != 0) {
      // The error flag controls the indicator image's visibility.
      ViewBindingKt.bindVisibleGone(this.indicatorImage, viewModelShowErrorGet);
    }
    if ((dirtyFlagsLocal & 0xd0L) != 0) {
      // The placeholder flag controls the name text's visibility, while the local path below sets
      // its text. They are updated under different masks, so one can change without the other.
      ViewBindingKt.bindVisibleGone(this.nameText, viewModelShowPlaceholderGet);
    }
    if ((dirtyFlagsLocal & 0x98L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, viewModelLocalPathGet);
    }
  }
}
