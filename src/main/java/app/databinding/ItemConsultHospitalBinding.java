/*
 * Maps backgroundText to a circular image in hospitalIcon, nameText to hospitalNameText and
 * descriptionText to hospitalLevelText. Each of the three fields has its own observable slot and
 * dirty bit, so executeBindings re-reads and redraws only the views whose field changed. A new
 * model or a full rebind refreshes all three, and only a full rebind re-attaches the root click
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;
import app.image.bindings.ImageBindingsKt;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultHospitalVModel;

/**
 * Shows a hospital's icon, name and level from an ItemConsultHospitalVModel and sends root-layout
 * clicks to the model's openDetail.
 */
public class ItemConsultHospitalBinding extends ItemConsultHospitalBaseBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view_line has no binding expression, so slot 4 only exposes it to the base class.
    sViewsWithIds.put(R.id.view_line, 4);
  }

  private final ConstraintLayout mRootLayout;

  private final View.OnClickListener mClickListener;

  // one bit per observed field, 0x10 requests a full rebind
  private long mDirtyFlags = -1L;

  public ItemConsultHospitalBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemConsultHospitalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots, one for each case in onFieldChange.
    super(bindingComponent, root, 4
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (View) bindings[4]
        );
    this.hospitalIcon.setTag(null);
    mRootLayout = (ConstraintLayout) bindings[0];
    mRootLayout.setTag(null);
    this.hospitalNameText.setTag(null);
    this.hospitalLevelText.setTag(null);
    setRootTag(root);
    // The listener is attached to the root on a full rebind only, and it reads viewModel at click
    // time.
    mClickListener = new PositionClickListener(this, 1);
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
      // 0x10 lies in every mask executeBindings tests, so the next pass reloads all three fields
      // and re-attaches the click listener.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Local field 0 holds whatever getBackgroundText returns. Only fieldId 0 marks bit 0x1; other ids are
   * ignored.
   */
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

  /**
   * Slot 1 holds descriptionText. A change sets 0x2, which only the 0x1a mask picks up.
   */
  private boolean onChangeModelTag(ObservableField<String> modelTag, int fieldId) {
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

  /**
   * Slot 2 holds nameText. Its bit 0x4 is picked up only by the 0x1c mask.
   */
  private boolean onChangeModelSubtitle(ObservableField<String> modelSubtitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 3 holds the model. Bit 0x8 lies in all three field masks, so any property change on the
   * model re-reads every field.
   */
  private boolean onChangeModel(ItemConsultHospitalVModel model, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These ids must match the updateRegistration slots: 0 backgroundText, 1 descriptionText, 2
    // nameText, 3 the model itself.
    switch (localFieldId) {
      case 0 :
        return onChangeModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeModelTag((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeModel((ItemConsultHospitalVModel) object, fieldId);
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setModel((ItemConsultHospitalVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(ItemConsultHospitalVModel Model) {
    updateRegistration(3, Model);
    this.viewModel = Model;
    synchronized(this) {
      // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers all three
      // text fields. 0x10 stays clear, so the click listener is not re-attached.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so changes arriving mid-pass set new bits
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitleGet = null;
    java.lang.String modelTagGet = null;
    java.lang.String modelSubtitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> modelTag = null;
    ItemConsultHospitalVModel model = viewModel;
    androidx.databinding.ObservableField<java.lang.String> modelSubtitle = null;

    // Worked example: if only nameText changes, the flags are 0x4. 0x4 & 0x1f is nonzero, 0x19 and
    // 0x1a miss and 0x1c hits, so only nameText is read and only hospitalNameText is set.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10 | 0x08 | 0x01: a full rebind, a new model, or a change to backgroundText.
      if ((dirtyFlags & 0x19L) != 0) {

        if (model != null) {
          // read model.backgroundText
          modelTitle = model.getBackgroundText();
        }
        // Re-registering slot 0 moves its listener to this model's backgroundText, or drops it
        // when that is null, so an old model's field stops marking this item dirty.
        updateRegistration(0, modelTitle);


        if (modelTitle != null) {
          // read model.backgroundText.get()
          modelTitleGet = modelTitle.get();
        }
      }
      // 0x1a is 0x10 | 0x08 | 0x02, for descriptionText.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (model != null) {
          // read model.descriptionText
          modelTag = model.getDescriptionText();
        }
        updateRegistration(1, modelTag);


        if (modelTag != null) {
          // read model.descriptionText.get()
          modelTagGet = modelTag.get();
        }
      }
      // 0x1c is 0x10 | 0x08 | 0x04, for nameText.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (model != null) {
          // read model.nameText
          modelSubtitle = model.getNameText();
        }
        updateRegistration(2, modelSubtitle);


        if (modelSubtitle != null) {
          // read model.nameText.get()
          modelSubtitleGet = modelSubtitle.get();
        }
      }
    }
    // This uses the same mask as the backgroundText read above, so the icon reloads only when
    // modelTitleGet was just recomputed and is never handed the unset null default.
    if ((dirtyFlags & 0x19L) != 0) {

      // The same drawable is passed for both drawable arguments. The URL is null when the model or
      // its backgroundText field is null.
      ImageBindingsKt.bindCircleImageUrl(this.hospitalIcon, modelTitleGet, getDrawableFromResource(this.hospitalIcon, R.drawable.ic_consult_hospital), getDrawableFromResource(this.hospitalIcon, R.drawable.ic_consult_hospital));
    }
    if ((dirtyFlags & 0x10L) != 0) {

      this.mRootLayout.setOnClickListener(mClickListener);
    }
    // This is guarded by the same mask that computed modelSubtitleGet, so the name text is never
    // overwritten with the null default.
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.hospitalNameText, modelSubtitleGet);
    }
    // The level text uses the same pairing, with mask 0x1a matching the descriptionText read.
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.hospitalLevelText, modelTagGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    ItemConsultHospitalVModel model = viewModel;



    // A null viewModel makes the click do nothing, and the position argument is ignored.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {



      model.openDetail();
    }
  }
}
