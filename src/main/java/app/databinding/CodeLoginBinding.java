/*
 * Binds the code-login item both ways: the view model's phone input field is written into
 * codeEdit, and each edit in codeEdit is written back into that field through textWatcher. Three
 * observable slots feed onFieldChange: 0 is the included verification-code binding, 1 is the phone
 * input field and 2 is the view model, and they set dirty bits 1, 2 and 4; bit 8 means a full
 * rebind. executeBindings takes and clears the bits under the lock, updates only the views whose
 * bits are set, and finally runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.VerificationCodeBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.login.item.ItemCodeLoginVModel;

public class CodeLoginBinding extends CodeLoginBaseBinding {

    private final ConstraintLayout rootLayout;

    public CodeLoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three slots: 0 is the root, 1 is codeEdit and 2 is the included
        // verification-code layout. All three are found through INCLUDES and binding tags, so
        // VIEWS_WITH_IDS stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private CodeLoginBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 3, (EditText) args[1], (VerificationCodeBinding) args[2]);
        codeEdit.setTag(null);
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeIncludeVerificationCode(VerificationCodeBinding includeLayout, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangePhoneInput(ObservableField<String> phoneInputObservableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModel(ItemCodeLoginVModel vModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            dirtyFlags = 8;
        }
        includeVerificationCode.invalidateAll();
        super.requestRebind();
    }

    public void setViewModel(ItemCodeLoginVModel vModel) {
        // Registering slot 2 routes later whole-object changes of the view model to
        // onChangeViewModel; the rebind that follows reads the new model's phone input.
        updateRegistration(2, vModel);
        viewModel = vModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object vModel) {
        if (2 == i) {
            setViewModel((ItemCodeLoginVModel) vModel);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeIncludeVerificationCode((VerificationCodeBinding) object, i2);
            case 1:
                return onChangePhoneInput((ObservableField<String>) object, i2);
            case 2:
                return onChangeViewModel((ItemCodeLoginVModel) object, i2);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ItemCodeLoginVModel vModel = viewModel;
        java.lang.String phoneInput = null;
        ObservableField<String> phoneInputObservableField;
        // Mask 14 covers bits 2, 4 and 8. For example, a phone input change sets bit 2, and 2 & 14
        // is 2, so the field is read again. A change only in the included layout sets bit 1, and 1
        // & 14 is 0, so codeEdit is left alone.
        if ((dirtyFlags & 14L) != 0) {
            if (vModel != null) {
                phoneInputObservableField = vModel.getPhoneInput();
            } else {
                phoneInputObservableField = null;
            }
            // Registering slot 1 again on each pass moves the listener to the current model's
            // field, or drops it when there is no model or field.
            updateRegistration(1, phoneInputObservableField);
            if (phoneInputObservableField != null) {
                phoneInput = phoneInputObservableField.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When there is no model or field, phoneInput stays null and is passed to setText
            // unchanged.
            TextViewBindingAdapter.setText(codeEdit, phoneInput);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full rebind (bit 8), so it is added once rather
            // than on every field change.
            TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, textWatcher);
        }
        ViewDataBinding.executeBindingsOn(includeVerificationCode);
    }

    // Fields.
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] { "include_verification_code" },
                new int[] { 2 }, new int[] { R.layout.include_verification_code });
        VIEWS_WITH_IDS = null;
    }
    // Properties.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the text in codeEdit changes. The current text is copied into the view
            // model's phone input field; nothing happens when the model or the field is null.
            String phoneInput = TextViewBindingAdapter.getTextString(codeEdit);
            ItemCodeLoginVModel vModel = viewModel;
            if (vModel != null) {
                ObservableField<String> phoneInputObservableField = vModel.getPhoneInput();
                if (phoneInputObservableField != null) {
                    phoneInputObservableField.set(phoneInput);
                }
            }
        }
    };
    private long dirtyFlags = -1L;
}
