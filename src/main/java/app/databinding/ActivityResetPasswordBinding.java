/*
 * Drives an ActivityResetPasswordVModel-backed screen through three observable slots: slot 0 is
 * the model, and slots 1 and 2 are the two included password bindings. A change in any of them
 * sets its own dirty bit (0x1, 0x2, 0x4), but executeBindings acts only on the full-rebind bit
 * 0x8. Every other bit just triggers a pass that is cleared without touching this layout's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;
import app.ui.binding.AbstractPasswordBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.login.activity.ActivityResetPasswordVModel;

/**
 * Binds only the onSubmitClick click. The two included password layouts bind themselves through
 * executeBindingsOn.
 */
public class ActivityResetPasswordBinding extends AbstractResetPasswordBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both includes reuse the same layout. The constructor below makes slot 2 includePassword and
    // slot 3 includePasswordAgain.
    sIncludes.setIncludes(0, new String[]{"include_general_password", "include_general_password"}, new int[]{2, 3},
        new int[]{R.layout.include_general_password, R.layout.include_general_password});
    sViewsWithIds.put(R.id.fly_header, 4);
    // fly_header and tv_password_tip carry no binding expressions and are mapped by id only, to
    // slots 4 and 5.
    sViewsWithIds.put(R.id.tv_password_tip, 5);
  }

  private final ConstraintLayout mRootLayout;

  private final View.OnClickListener mClickListener;

  // one bit per observed field, 0x8 requests a full rebind
  private long mDirtyFlags = -1L;

  public ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3
        , (Button) bindings[1]
        , (FrameLayout) bindings[4]
        , (AbstractPasswordBinding) bindings[2]
        , (AbstractPasswordBinding) bindings[3]
        , (TextView) bindings[5]
        );
    this.mSubmitButton.setTag(null);
    mRootLayout = (ConstraintLayout) bindings[0];
    mRootLayout.setTag(null);
    setRootTag(root);
    mClickListener = new PositionClickListener(this, 1);
    // Sets the full-rebind bit so the first pass attaches the click listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Both included bindings are checked in turn, because executeBindings flushes them as well.
    if (includePassword.hasPendingBindings()) {
      return true;
    }
    if (includePasswordAgain.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites any partial bits. The included bindings are invalidated as well because
      // they keep their own dirty state.
      mDirtyFlags = 0x8L;
    }
    includePassword.invalidateAll();
    includePasswordAgain.invalidateAll();
    requestRebind();
  }

  private boolean onChangeModel(ActivityResetPasswordVModel model, int fieldId) {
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

  private boolean onChangeIncludeNewPassword(AbstractPasswordBinding includeNewPassword, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeIncludeConfirmPassword(AbstractPasswordBinding includeConfirmPassword, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ActivityResetPasswordVModel) object, fieldId);
      case 1 :
        return onChangeIncludeNewPassword((AbstractPasswordBinding) object, fieldId);
      case 2 :
        return onChangeIncludeConfirmPassword((AbstractPasswordBinding) object, fieldId);
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 2 is the only variable accepted. Any other id returns false and leaves the model
    // unchanged.
    if (2 == variableId) {
      setModel((ActivityResetPasswordVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(ActivityResetPasswordVModel Model) {
    // The model goes into slot 0, so its property changes reach onChangeModel and set 0x1.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 only requests a pass. executeBindings tests only 0x8, so a new model changes no
      // views, and the click listener reads mModel when it fires.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock keeps any change that arrives during the pass
      // for the next one.
      mDirtyFlags = 0;
    }


    if ((dirtyFlags & 0x8L) != 0) {

      this.mSubmitButton.setOnClickListener(mClickListener);
    }
    // This runs on every pass, whatever bits were set, after the button is handled.
    ViewDataBinding.executeBindingsOn(includePassword);
    ViewDataBinding.executeBindingsOn(includePasswordAgain);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    ActivityResetPasswordVModel model = mModel;



    // The model is read at click time. A null model skips onSubmitClick.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {



      model.onSubmitClick();
    }
  }
}
