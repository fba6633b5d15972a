/*
 * Binds the forget-password layout to an ActivityForgetPasswordVModel. The input field shows the
 * model's phoneInput, a text watcher writes each edit back into it, and the submit button calls
 * the model's submit. Observable changes reach onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, updates only the views they cover, and then
 * flushes the included verification-code binding. Until setModel runs (directly, or via
 * setVariable with id 2) the model is null, so the field gets null text and submit clicks do
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;
import app.ui.binding.VerificationCodeBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.login.activity.ActivityForgetPasswordVModel;

public class ActivityForgetPasswordBinding extends AbstractForgetPasswordBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[]{"include_verification_code"}, new int[]{3}, new int[]{R.layout.include_verification_code});
    // fly_header has an id but no binding expression, so slot 4 exists only to expose it as a
    // field.
    sViewsWithIds.put(R.id.fly_header, 4);
  }

  private final ConstraintLayout mRootLayout;

  private final View.OnClickListener mClickListener;

  // writes the edited text back into the model (two-way binding)
  private InverseBindingListener mPasswordWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // localize variables for thread safety
      // model
      ActivityForgetPasswordVModel model = mModel;
      // model.phoneInput
      androidx.databinding.ObservableField<java.lang.String> modelPhoneInput = null;
      // model != null
      boolean modelJavaLangObjectNull = false;
      // mInputEdit.getText()
      java.lang.String mInputEditGetText = null;
      // model.phoneInput.get()
      java.lang.String modelPhoneInputGet = null;



      // The text is read before the null checks, so a missing model or phoneInput just drops the
      // edit instead of failing.
      mInputEditGetText = TextViewBindingAdapter.getTextString(mInputEdit);
      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {


        modelPhoneInput = model.getPhoneInput();

        modelJavaLangObjectNull = (modelPhoneInput) != (null);
        if (modelJavaLangObjectNull) {




          modelPhoneInput.set(((java.lang.String) (mInputEditGetText)));
        }
      }
    }
  };

  // one bit per observed field, 0x8 requests a full rebind
  private long mDirtyFlags = -1L;

  public ActivityForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots. onFieldChange treats slot 0 as the included
    // binding, slot 1 as phoneInput and slot 2 as the model.
    super(bindingComponent, root, 3
        , (Button) bindings[2]
        , (EditText) bindings[1]
        , (FrameLayout) bindings[4]
        , (VerificationCodeBinding) bindings[3]
        );
    this.mSubmitButton.setTag(null);
    this.mInputEdit.setTag(null);
    mRootLayout = (ConstraintLayout) bindings[0];
    mRootLayout.setTag(null);
    setRootTag(root);
    // One listener instance is created here and attached only on a full rebind. onItemClick below
    // ignores the position it receives.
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
    if (includeVerificationCode.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any partial bits are replaced. 0x8 alone matches both
      // masks in executeBindings (0xe and 0x8), so the next pass redoes everything.
      mDirtyFlags = 0x8L;
    }
    includeVerificationCode.invalidateAll();
    requestRebind();
  }

  private boolean onChangeIncludeVerification(VerificationCodeBinding includeVerification, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeModelCode(ObservableField<String> modelCode, int fieldId) {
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

  private boolean onChangeModel(ActivityForgetPasswordVModel model, int fieldId) {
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeVerification((VerificationCodeBinding) object, fieldId);
      case 1 :
        return onChangeModelCode((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeModel((ActivityForgetPasswordVModel) object, fieldId);
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setModel((ActivityForgetPasswordVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(ActivityForgetPasswordVModel Model) {
    // Slot 2 routes the model's own property changes to onChangeModel, which sets 0x4.
    updateRegistration(2, Model);
    this.mModel = Model;
    synchronized(this) {
      // 0x4 falls inside mask 0xe, so the next pass re-reads phoneInput from the new model and
      // re-registers it in slot 1.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock. A change that arrives while views are being
      // updated sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelCodeGet = null;
    androidx.databinding.ObservableField<java.lang.String> modelCode = null;
    ActivityForgetPasswordVModel model = mModel;

    // 0xe is 0x8 | 0x4 | 0x2: a full rebind, a new model, or a phoneInput change. For example, if
    // only phoneInput changes, the flags are 0x2, so this block runs but the 0x8 block below does
    // not.
    if ((dirtyFlags & 0xeL) != 0) {

      if (model != null) {
        // read model.phoneInput
        modelCode = model.getPhoneInput();
      }
      // Re-registering slot 1 moves the listener to the current phoneInput, or drops it when that
      // is null, so a field from a replaced model stops marking this binding dirty.
      updateRegistration(1, modelCode);


      if (modelCode != null) {
        // read model.phoneInput.get()
        modelCodeGet = modelCode.get();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The click listener and text watcher read mModel when they fire. That is why they are
      // attached once on a full rebind and not again when the model changes.
      this.mSubmitButton.setOnClickListener(mClickListener);
      TextViewBindingAdapter.setTextWatcher(this.mInputEdit, null, null, null, mPasswordWatcher);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.mInputEdit, modelCodeGet);
    }
    ViewDataBinding.executeBindingsOn(includeVerificationCode);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    ActivityForgetPasswordVModel model = mModel;



    // The model is read when the click happens, so a null model makes the click do nothing.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {



      model.submit();
    }
  }
}
