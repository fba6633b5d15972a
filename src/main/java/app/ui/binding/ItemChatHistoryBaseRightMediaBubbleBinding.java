/*
 * Binds a right-side media bubble in chat history, with a circular avatar and a content image with
 * its own aspect ratio and click action. Three ObservableFields from the view model occupy
 * observed slots 0 to 2, and the view model itself uses slot 3. A change sets the matching bit in
 * dirtyFlags, and bit 0x10 marks a full rebind. executeBindings takes and clears the bits under a
 * lock, re-reads and re-registers only the fields whose mask matches, and updates the dependent
 * views. The viewModel and avatarImage fields come from MediaBubbleBaseBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingVariables;
import app.binding.DrawableIds;
import app.image.bindings.ImageBindingsKt;
import app.binding3.TextBindingAdapter;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseRightMediaBubbleViewModel;

public class ItemChatHistoryBaseRightMediaBubbleBinding extends MediaBubbleBaseBinding implements ViewClickListener.ClickAction {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * No view is looked up by id, so all three binding slots come from tagged views in the layout.
   */
  private static final SparseIntArray viewIdMap = null;

  private final ConstraintLayout bubbleLayout;

  private final ImageView avatarImage2;

  private final View.OnClickListener avatarClickListener;

  /**
   * Bits 0x1, 0x2 and 0x4 match observed slots 0 to 2, bit 0x8 is the view model and 0x10 is a
   * full rebind; invalidateAll in the constructor replaces the start value.
   */
  private long dirtyFlags = -1L;

  public ItemChatHistoryBaseRightMediaBubbleBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes,
        viewIdMap));
  }

  private ItemChatHistoryBaseRightMediaBubbleBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 is the avatar and 4 is the number of observed slots. Slot 0, the root bubble layout,
    // and slot 2, the content image, are kept as fields here.
    super(bindingComponent, root, 4, (AppCompatImageView) bindings[1]);

    this.avatarImage.setTag(null);

    this.bubbleLayout = (ConstraintLayout) bindings[0];
    this.bubbleLayout.setTag(null);
    this.avatarImage2 = (ImageView) bindings[2];
    this.avatarImage2.setTag(null);
    setRootTag(root);
    this.avatarClickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is 0x10, the full-rebind bit, which appears in every mask in executeBindings.
      dirtyFlags = 16L;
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

  /**
   * There is one listener, created with id 1, and actionType is not checked, so any click routed
   * here calls onImageClick if a view model is set.
   */
  @Override
  public final void handleClick(int actionType, View view) {
    // viewModel null check
    ItemChatHistoryBaseRightMediaBubbleViewModel viewModelLocal = viewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModelLocal) != (null);
    if (viewModelJavaLangObjectNull) {
      // viewModel on click
      viewModelLocal.onImageClick();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((ItemChatHistoryBaseRightMediaBubbleViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      ItemChatHistoryBaseRightMediaBubbleViewModel viewModel) {
    // Slot 3 with bit 0x8 belongs to the view model. That bit is in every field mask, so a new
    // view model causes all three fields to be re-read.
    updateRegistration(3, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the field from getLoadingState, slot 1 the one from getImageUrlData, and slot 2
    // the one from getAspectRatioData, matching the registrations in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onPrimaryTextChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSecondaryTextChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onTertiaryTextChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onViewModelChanged((ItemChatHistoryBaseRightMediaBubbleViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onPrimaryTextChanged(
      ObservableField<String> getPrimaryText, int fieldId) {
    // Only a notification of all properties sets the bit, and setting an ObservableField's value
    // sends one, so only views fed by that field rebind.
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

  private boolean onViewModelChanged(
      ItemChatHistoryBaseRightMediaBubbleViewModel object, int fieldId) {
    if (fieldId == BindingVariables.anyField) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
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
    ItemChatHistoryBaseRightMediaBubbleViewModel viewModel = this.viewModel;
    java.lang.String viewModelImageUrlGet = null;
    java.lang.String viewModelAvatarUrlGet = null;
    java.lang.String viewModelAspectRatioGet = null;

    // 0x1f is the union of all five bits; any set bit leads into the reads below.
    if ((dirtyFlagsLocal & 0x1fL) != 0) {
      // Mask 0x19 means a full rebind, a new view model or a change in slot 0. The string read
      // here goes to the content image's URL binding, not to the avatar.
      if ((dirtyFlagsLocal & 0x19L) != 0) {
        ObservableField<String> viewModelImageUrl = null;
        if (viewModel != null) {
          // read viewModel.imageUrl
          viewModelImageUrl = viewModel.getLoadingState();
        }
        // Passing null when there is no view model makes the slot stop listening, so a cleared
        // view model leaves no stale observation.
        updateRegistration(0, viewModelImageUrl);
        viewModelImageUrlGet = (viewModelImageUrl != null) ? viewModelImageUrl.get() : null;
      }
      // Mask 0x1a means a change in slot 1, the getImageUrlData field, whose value loads the
      // circular avatar below.
      if ((dirtyFlagsLocal & 0x1aL) != 0) {
        ObservableField<String> viewModelAvatarUrl = null;
        if (viewModel != null) {
          // read viewModel.avatarUrl
          viewModelAvatarUrl = viewModel.getImageUrlData();
        }
        updateRegistration(1, viewModelAvatarUrl);
        viewModelAvatarUrlGet = (viewModelAvatarUrl != null) ? viewModelAvatarUrl.get() : null;
      }
      // Mask 0x1c means a change in slot 2; its string is applied as the content image's aspect
      // ratio.
      if ((dirtyFlagsLocal & 0x1cL) != 0) {
        ObservableField<String> viewModelAspectRatio = null;
        if (viewModel != null) {
          // read viewModel.aspectRatio
          viewModelAspectRatio = viewModel.getAspectRatioData();
        }
        updateRegistration(2, viewModelAspectRatio);
        viewModelAspectRatioGet = (viewModelAspectRatio != null) ? viewModelAspectRatio.get() : null;
      }
    }
    // The default avatar drawable is used for both drawable arguments. A null URL, from no view
    // model or an empty field, is passed through to the loader.
    if ((dirtyFlagsLocal & 0x1aL) != 0) {
      AppCompatImageView var_avatarImage = this.avatarImage;
      ImageBindingsKt.bindCircleImageUrl(var_avatarImage, viewModelAvatarUrlGet,
          getDrawableFromResource(var_avatarImage, DrawableIds.ic_default_avatar),
          getDrawableFromResource(this.avatarImage, DrawableIds.ic_default_avatar));
    }
    if ((dirtyFlagsLocal & 0x1cL) != 0) {
      TextBindingAdapter.setAspectRatio(this.avatarImage2, viewModelAspectRatioGet);
    }
    // Attached only on a full rebind, because the click reads the view model when it happens.
    if ((dirtyFlagsLocal & 0x10L) != 0) {
      this.avatarImage2.setOnClickListener(this.avatarClickListener);
    }
    // Both drawable arguments are null, so no default drawable is supplied for the content image.
    if ((dirtyFlagsLocal & 0x19L) != 0) {
      ImageBindingsKt.bindImageUrl(this.avatarImage2, viewModelImageUrlGet, null, null);
    }
  }
}
