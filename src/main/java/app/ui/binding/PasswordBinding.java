/*
 * Two-way binds a password EditText and a visibility toggle to a GeneralPasswordVModel. Slots 0 to
 * 3 watch the password field, the visible flag, the hint field and the model itself, with bits
 * 0x1, 0x2, 0x4 and 0x8, and bit 0x10 is the full rebind. executeBindings pushes model values into
 * the EditText. mEditTextandroidTextAttrChanged writes typed text back into the password field,
 * and the toggle click calls togglePasswordVisibility on the model. The text watcher and the click
 * listener are attached only on a pass that carries 0x10.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding3.TextViewBindingsKt;
import app.binding.BindingVariables;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.common.general.GeneralPasswordVModel;

public class PasswordBinding extends AbstractPasswordBinding implements ViewClickListener.ClickAction {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private InverseBindingListener mEditTextandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordObservable().get()
            String editTextTextValue = TextViewBindingAdapter.getTextString(mEditText);
            // viewModel.getPasswordObservable()
            ObservableField<java.lang.String> viewModelPasswordText = null;
            // viewModel
            GeneralPasswordVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPasswordObservable() != null
            boolean viewModelPasswordTextJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model or no password field, the typed text stays only in the EditText.
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordText = viewModel.getPasswordObservable();

                viewModelPasswordTextJavaLangObjectNull = (viewModelPasswordText) != (null);
                if (viewModelPasswordTextJavaLangObjectNull) {




                    // This set sends _all on slot 0, which marks 0x1 and schedules a pass that
                    // calls TextViewBindingAdapter.setText with the same text. That adapter leaves
                    // the view alone when the text is unchanged, so the echo does not loop.
                    viewModelPasswordText.set(((String) (editTextTextValue)));
                }
            }
        }
    };

    public PasswordBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Three views are mapped: the ConstraintLayout root, the EditText and the toggle
        // ImageView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private PasswordBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // Four observable slots, 0 to 3, matching onFieldChange.
        super(component, root, 4
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
        );
        mEditText.setTag(null);
        mPasswordToggle.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);

        // listeners
        mCallback1 = new ViewClickListener(this, 1);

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
        synchronized (this) {
            // 16 is bit 0x10. It is in every mask below, and it is the only bit in the mask that
            // attaches the text watcher and the click listener.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((GeneralPasswordVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GeneralPasswordVModel ViewModel) {
        // Slot 3 holds the model, and a _all notification from it sets 0x8 through onChangeModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in 0x19, 0x1a and 0x1c. A new model therefore re-reads all three fields and
            // re-registers slots 0 to 2 on them, without touching the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelShowPassword((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelHint((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeModel((GeneralPasswordVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePassword(ObservableField<String> model, int fieldId) {
        boolean changed = true;
        // Only BindingVariables._all counts, which is what ObservableField.set and ObservableBoolean.set send.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeModelShowPassword(ObservableBoolean model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeModelHint(ObservableField<String> model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeModel(GeneralPasswordVModel model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each read mask equals its apply mask, so a default left in one of these locals reaches a
        // view only when the model or that field is null.
        boolean viewModelGetShowPassword = false;
        GeneralPasswordVModel viewModel = mViewModel;
        java.lang.String viewModelGetPasswordHint = null;
        java.lang.String androidEdittextTextAttr = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel != null ? viewModel.getPasswordObservable() : null
                ObservableField<String> viewModel_getPasswordText = null;
                if (viewModel != null) {
                    viewModel_getPasswordText = viewModel.getPasswordObservable();
                }
                // Slot 0 follows the current password field. Its set calls, including those from
                // the inverse listener, come back as bit 0x1.
                updateRegistration(0, viewModel_getPasswordText);


                if (viewModel_getPasswordText != null) {
                    // read viewModel.getPasswordObservable().get()
                    androidEdittextTextAttr = viewModel_getPasswordText.get();
                }
            }
            // Example: a set on the getPasswordVisible flag gives 0x2. 0x2 & 0x1a is nonzero while
            // 0x2 & 0x19 and 0x2 & 0x1c are 0, so only bindTextPasswordVisible runs.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel != null ? viewModel.getPasswordVisible() : null
                ObservableBoolean viewModelGetShowPassword_d = null;
                if (viewModel != null) {
                    viewModelGetShowPassword_d = viewModel.getPasswordVisible();
                }
                updateRegistration(1, viewModelGetShowPassword_d);


                if (viewModelGetShowPassword_d != null) {
                    // read viewModel.getPasswordVisible().get()
                    viewModelGetShowPassword = viewModelGetShowPassword_d.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel != null ? viewModel.getPasswordHint() : null
                ObservableField<String> viewModel_getPasswordHint = null;
                if (viewModel != null) {
                    viewModel_getPasswordHint = viewModel.getPasswordHint();
                }
                updateRegistration(2, viewModel_getPasswordHint);


                if (viewModel_getPasswordHint != null) {
                    // read viewModel.getPasswordHint().get()
                    viewModelGetPasswordHint = viewModel_getPasswordHint.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingsKt.bindTextPasswordVisible(this.mEditText, viewModelGetShowPassword);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null hint, from a null model or a null field, clears the EditText's hint.
            this.mEditText.setHint(viewModelGetPasswordHint);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // On the first pass this runs before setTextWatcher. The starting text is therefore
            // written before the inverse listener is attached and is not copied straight back into
            // the model.
            TextViewBindingAdapter.setText(this.mEditText, androidEdittextTextAttr);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the last argument is non-null, so text changes reach
            // mEditTextandroidTextAttrChanged and no before, on or after callbacks run.
            TextViewBindingAdapter.setTextWatcher(this.mEditText, null, null, null, mEditTextandroidTextAttrChanged);
            this.mPasswordToggle.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int viewId, View callbackArg_0) {
        // viewModel
        GeneralPasswordVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is ignored with no model. viewId and the view are unused because mCallback1 is
        // the only click source.
        if (viewModelJavaLangObjectNull) {



            // If this sets the getPasswordVisible flag, slot 1 marks 0x2 and the next pass updates
            // the EditText.
            viewModel.togglePasswordVisibility();
        }
    }
}
