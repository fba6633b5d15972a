/*
 * Binds the registration screen's views to an ActivityRegisterVModel: the view model's phone input
 * field fills the edit text and is written back from it as the user types, and four views forward
 * taps to view model actions through onItemClick. Observable changes reach onFieldChange, which
 * sets bits in mDirtyFlags, and executeBindings later takes and clears those bits. Bit 0x1 marks
 * the phone field, 0x2 a new or changed view model, and 0x4 the setup pass that invalidateAll
 * requests. The constructor calls invalidateAll, so the first pass attaches all listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.login.activity.ActivityRegisterVModel;

/**
 * 注册
 */
public class ActivityRegisterBinding2 extends ActivityRegisterBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression; mapBindings puts them at these slots of its
     * 9-element array so they can be handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fly_header, 6);
        sViewsWithIds.put(R.id.lly_privacy, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mSubmitText;
    @NonNull
    private final TextView mLinkText;
    // listeners
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener4;
    /**
     * Reverse half of the two-way phone binding: on each text change it copies the edit text's
     * content into getPhoneInput(), doing nothing when the view model or that field is null.
     */
    private InverseBindingListener mNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse Binding Event Handlers
            String callbackArg = TextViewBindingAdapter.getTextString(editText);

            ActivityRegisterVModel viewModel = ActivityRegisterBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> nameField = viewModel.getPhoneInput();
                if (nameField != null) {
                    nameField.set(callbackArg);
                }
            }
        }
    };
    // property
    private long mDirtyFlags = -1L;

    public ActivityRegisterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of registration slots: 0 for the phone field and 1 for the view
        // model, as routed in onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[2], (CheckBox) bindings[8], (EditText) bindings[1], (FrameLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[3]);
        this.buttonSubmit.setTag(null);
        this.editText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSubmitText = (TextView) bindings[4];
        this.mSubmitText.setTag(null);
        this.mLinkText = (TextView) bindings[5];
        this.mLinkText.setTag(null);
        this.textTitle.setTag(null);

        setRootTag(root);
        // listeners
        mClickListener2 = new PositionClickListener(this, 2);
        // executeBindings attaches listener 1 to the submit button, 2 to the title, 3 to the
        // submit text and 4 to the link text; onItemClick switches on these same numbers.
        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener3 = new PositionClickListener(this, 3);
        mClickListener4 = new PositionClickListener(this, 4);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation runs the setup section; every 0x7
            // mask also matches 0x4, so the phone field is re-read too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ActivityRegisterVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivityRegisterVModel viewModel) {
        // Registers the new view model in slot 1, dropping the old one, so its later changes reach
        // onViewModelChanged; bit 0x2 makes the next pass look up the phone field again.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChanged((ActivityRegisterVModel) object, fieldId);
        }
        return false;
    }

    private boolean onNameChanged(ObservableField<String> field, int fieldId) {
        // fieldId 0 is the whole-object change ObservableField sends on set; other ids return
        // false and schedule no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(ActivityRegisterVModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // all bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock so a change that lands mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> nameField = null;
        String name = null;
        ActivityRegisterVModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                nameField = viewModel.getPhoneInput();   // ObservableField<String>
            }
            // Moves slot 0 to the current phone field; with no view model it registers null, name
            // stays null and the edit text is cleared.
            updateRegistration(0, nameField);

            if (nameField != null) {
                name = nameField.get();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonSubmit.setOnClickListener(mClickListener1);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, mNameListener);
            this.mSubmitText.setOnClickListener(mClickListener3);
            this.mLinkText.setOnClickListener(mClickListener4);
            this.textTitle.setOnClickListener(mClickListener2);
        }
        // text
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so writing
            // back a value mNameListener just stored does not loop.
            TextViewBindingAdapter.setText(this.editText, name);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        ActivityRegisterVModel viewModel;
        // Example: a tap on the submit button arrives as 1 and calls submit(); with no view model
        // every tap is ignored, as are unknown positions.
        switch (position) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishActivity();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openEula();
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openPrivacy();
                }
                break;
        }
    }

}
