/*
 * Binds the register-code screen: the send button's clicks reach viewModel.submit() through a
 * PositionClickListener, the code field is two-way bound to viewModel.codeInput, and the status
 * text shows viewModel.sendCodeTip. Observed slots 0 (sendCodeTip), 1 (codeInput) and 2 (view
 * model) set dirty bits 0x1, 0x2 and 0x4, and bit 0x8 marks first-time setup. Setters and change
 * callbacks only set bits under the object lock and request a rebind. executeBindings later
 * snapshots and clears the bits, re-reads just the affected fields and re-registers them so their
 * next change is heard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.login.activity.ActivityRegisterCodeVModel;

public class ActivityRegisterCodeBinding2 extends ActivityRegisterCodeBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // fly_header lands at index 4 of the five-slot array returned by mapBindings.
        sViewsWithIds.put(R.id.fly_header, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // variable callbacks
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // inverse binding
    private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeInput.get()
            String codeInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
            // Reads the field once into a local so the null check and the use see the same object.
            ActivityRegisterCodeVModel currentVModel = viewModel;
            ObservableField<String> currentVModelCodeInput = null;
            // viewModel.codeInput = codeInput
            if (currentVModel != null) {
                currentVModelCodeInput = currentVModel.getCodeInput();
                if (currentVModelCodeInput != null) {
                    currentVModelCodeInput.set(codeInput);
                }
            }
        }
    };
    // Dirty flag.
    private long dirtyFlags = -1L;

    public ActivityRegisterCodeBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observed slots; views come from the mapped array by
        // index: 3 button, 2 edit text, 4 header, 1 status text.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        this.sendCodeButton.setTag(null);
        this.codeEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.click.PositionClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Setting only 0x8 is enough for a full refresh, because both read masks, 0xd and
                // 0xe, include 0x8.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position,android.view.View view){
        // viewModel
        ActivityRegisterCodeVModel viewModel = this.viewModel;
        // With no view model a click does nothing.
        if (viewModel != null) {
            viewModel.submit();
        }
    }
    public void setViewModel(@Nullable ActivityRegisterCodeVModel viewModel) {
        // Moves slot 2 to the new view model; bit 0x4 then makes the next pass re-read both
        // sendCodeTip and codeInput, since 0x4 is in both 0xd and 0xe.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Id 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ActivityRegisterCodeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInputTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onInputOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChanged((ActivityRegisterCodeVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Despite its name, handles slot 1, which holds codeInput, and sets bit 0x2.
     */
    private boolean onInputOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ActivityRegisterCodeVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 0, which holds sendCodeTip, and sets bit 0x1.
     */
    private boolean onInputTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCodeTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String codeInputQ = null;
        java.lang.String sendCodeTipQ = null;
        ActivityRegisterCodeVModel viewModel = this.viewModel;

        // 0xf is the union of every bit; with none set, nothing below is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers sendCodeTip, view model and setup. For example, if only codeInput
            // changed, the flags are 0x2; 0x2 & 0xd is 0, so sendCodeTip is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.sendCodeTip
                    ObservableField<java.lang.String> viewModelSendCodeTip = null;
                    if (viewModel != null) {
                        viewModelSendCodeTip = viewModel.getSendCodeTip();
                    }
                    // Passing null, when there is no view model, drops any earlier listener on
                    // slot 0.
                    updateRegistration(0, viewModelSendCodeTip);



                    if (viewModelSendCodeTip != null) {
                        // read viewModel.sendCodeTip.get()
                        sendCodeTipQ = viewModelSendCodeTip.get();
                    }
            }
            // 0xe covers codeInput, view model and setup.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.codeInput
                    ObservableField<java.lang.String> viewModelCodeInput = null;
                    if (viewModel != null) {
                        viewModelCodeInput = viewModel.getCodeInput();
                    }
                    updateRegistration(1, viewModelCodeInput);



                    if (viewModelCodeInput != null) {
                        // read viewModel.codeInput.get()
                        codeInputQ = viewModelCodeInput.get();
                    }
            }
        }
        // The click listener and the inverse-binding text watcher are attached only on a setup
        // pass that follows invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sendCodeButton.setOnClickListener(clickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only when codeInput's bits are set. Text typed by the user reaches here again
            // through bit 0x2 after the watcher writes it into codeInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, codeInputQ);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, sendCodeTipQ);
        }
    }

}
