/*
 * Loads an ItemHomeTextBannerViewModel's iconUrl into bannerImage as a rounded image, using the
 * model's margin, the same placeholder drawable for both drawable arguments, and rounding on all
 * corners. Both blocks in executeBindings test mask 0x7. Any dirty bit, whether from iconUrl, the
 * model or a full rebind, therefore triggers the same complete re-read and image reload.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeTextBannerViewModel;
import com.youth.banner.Banner;

public class ItemHomeTextBannerBinding extends ItemHomeTextBannerBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The banner view is mapped by id only, to slot 2, and gets no binding here.
    sViewsWithIds.put(R.id.banner, 2);
  }

  private final ConstraintLayout mRootLayout;

  // one bit per observed field, 0x4 requests a full rebind
  private long mDirtyFlags = -1L;

  public ItemHomeTextBannerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeTextBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 2 observable slots: 0 for iconUrl and 1 for the model.
    super(bindingComponent, root, 2
        , (Banner) bindings[2]
        , (ImageView) bindings[1]
        );
    this.bannerImage.setTag(null);
    mRootLayout = (ConstraintLayout) bindings[0];
    mRootLayout.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      // 0x4 is inside mask 0x7, so the first pass loads the image.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModel(ItemHomeTextBannerViewModel model, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeModel((ItemHomeTextBannerViewModel) object, fieldId);
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setModel((ItemHomeTextBannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(ItemHomeTextBannerViewModel Model) {
    // The model takes slot 1, so its property changes reach onChangeModel and set 0x2.
    updateRegistration(1, Model);
    this.viewModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Without a model the margin stays 0 and the URL null, and those are the values the image
    // binding receives.
    int modelMargin = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
    ItemHomeTextBannerViewModel model = viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

      // margin is read as a plain int and never registered, so a change to it is seen only when
      // some other bit triggers a pass.
      if (model != null) {
        // read model.margin
        modelMargin = model.getMargin();
        // read model.iconUrl
        modelTitle = model.getIconUrl();
      }
      // Slot 0 is moved to the current iconUrl field, or cleared when that is null, so a replaced
      // model's field stops triggering rebinds.
      updateRegistration(0, modelTitle);


      if (modelTitle != null) {
        // read model.iconUrl.get()
        modelTitleGet = modelTitle.get();
      }
    }
    // For example, an iconUrl change sets 0x1. 0x1 & 0x7 is nonzero, so margin and URL are both
    // re-read and the image is reloaded.
    if ((dirtyFlags & 0x7L) != 0) {

      app.image.bindings.ImageBindingsKt.bindRoundImageUrl(this.bannerImage, modelTitleGet, modelMargin, getDrawableFromResource(this.bannerImage, R.drawable.shape_color_d8d8d8_corners_radius_8dp), getDrawableFromResource(this.bannerImage, R.drawable.shape_color_d8d8d8_corners_radius_8dp), app.image.loader.ImageLoader.CornerType.ALL);
    }
  }
}
