/*
 * Concrete two-way binding for the account login item. The EditText held in passwordInput shows
 * the view model's getPhoneInput() field, and edits flow back into that field through an inverse
 * listener. Local fields 0 (that ObservableField), 1 (the view model) and 2 (the included password
 * binding) set dirty bits 0x1, 0x2 and 0x4; invalidateAll sets 0x8. executeBindings re-reads the
 * field on 0x1, 0x2 or 0x8, attaches the text watcher only on 0x8, and always forwards to the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AbstractPasswordBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.login.item.ItemAccountLoginVModel;

public class ItemAccountLoginBinding extends AbstractItemAccountLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root layout (slot 0) hosts include_general_password, whose binding goes in slot 2;
        // slot 1, the EditText, is found by its tag.
        sIncludes.setIncludes(0, new String[]{"include_general_password"}, new int[]{2}, new int[]{R.layout.include_general_password});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ItemAccountLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of three matches the three handlers dispatched in onFieldChange.
        super(bindingComponent, root, 3, (android.widget.EditText) bindings[1], (app.ui.binding.AbstractPasswordBinding) bindings[2]);
        this.passwordInput.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Fires for the ObservableField returned by getPhoneInput(), which executeBindings registers
     * as local field 0.
     */
    private boolean onChangeUsername(ObservableField<String> Username,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ItemAccountLoginVModel ViewModel,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePasswordBinding(AbstractPasswordBinding PasswordBinding,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included password binding's pending work counts as pending here too.
        if (passwordBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the mask to 0x8 alone; because 0xb contains 0x8, the next pass sets both
                // the text and the watcher.
                mDirtyFlags = 0x8L;
        }
        passwordBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsername((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((ItemAccountLoginVModel) object, fieldId);
            case 2 :
                return onChangePasswordBinding((AbstractPasswordBinding) object, fieldId);
        }
        return false;
    }
    public void setViewModel(@Nullable ItemAccountLoginVModel ViewModel) {
        // Moves local field 1 to the new view model and stops observing the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemAccountLoginVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGet = null;
        com.android.doctorwang.patient.viewmodel.login.item.ItemAccountLoginVModel viewModel = mViewModel;

        boolean any = false;

        // 0xb is 0x1|0x2|0x8. For example, a new view model sets 0x2, and 0x2 & 0xb is nonzero, so
        // the field is looked up again. A password-binding change alone gives 0x4 & 0xb == 0 and
        // skips this step.
        any = (dirtyFlags & (0xbL)) != 0;
        if (any) {

                if (viewModel != null) {
                    viewModelUsername = viewModel.getPhoneInput();
                }
                // Re-registering slot 0 on the current field stops a replaced view model's field
                // from dirtying this binding; passing null just unregisters the slot.
                updateRegistration(0, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGet = viewModelUsername.get();
                }
        }
        if ((dirtyFlags & (0xbL)) != 0) {

            // With a null view model or a null field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only once because it reads mViewModel at each edit rather
            // than a captured value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mPasswordWatcher);
        }
        executeBindingsOn(this.passwordBinding);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's text as a String and writes it into the view model's
            // phone-input field if both exist; with no view model, the edit stays only in the
            // view.
            java.lang.String viewModelUsernameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            com.android.doctorwang.patient.viewmodel.login.item.ItemAccountLoginVModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUsername = viewModel.getPhoneInput();
                if (viewModelUsername != null) {
                    // Setting the field fires onChangeUsername, which sets 0x1 and schedules a
                    // rebind that writes the same text back into the EditText.
                    viewModelUsername.set(((java.lang.String) viewModelUsernameGet));
                }
            }
        }
    };
    private long mDirtyFlags = 0xffffffffffffffffL;
}
