/*
 * Binds the register-password screen, which includes include_general_password twice as two
 * AbstractPasswordBinding children, and sends submit-button clicks to viewModel.submit(). Observed
 * slots 0 (view model), 1 and 2 (the includes) set dirty bits 0x1, 0x2 and 0x4, and 0x8 marks
 * setup. Pending state, invalidation and binding passes all cascade to both children:
 * hasPendingBindings checks them, invalidateAll invalidates them, and executeBindings runs their
 * passes after its own setup work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.login.activity.ActivityRegisterPasswordVModel;

public class ActivityRegisterPasswordBinding extends ActivityRegisterPasswordBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 6 matches the size of the six-slot array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares both includes under root index 0, stored at indices 2 and 3, each built from
        // include_general_password.
        sIncludes.setIncludes(0, new String[] {"include_general_password", "include_general_password"}, new int[] {2, 3}
                , new int[] {R.layout.include_general_password, R.layout.include_general_password});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 4);
        // fly_header maps to index 4 and tv_password_tip to index 5.
        sViewsWithIds.put(R.id.tv_password_tip, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // variable callbacks
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // Dirty flag.
    private long dirtyFlags = -1L;

    public ActivityRegisterPasswordBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array index order differs from the parameter order: 1 button, 4 header, 2 and 3
        // includes, 5 tip text.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (app.ui.binding.AbstractPasswordBinding) bindings[2]
                , (app.ui.binding.AbstractPasswordBinding) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // A child with pending work counts as pending here, even when this binding's own flags are
        // clear.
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
        synchronized (this) {
                // Sets only the setup bit 0x8; each child then resets its own flags.
                dirtyFlags = 8L;
        }
        includePassword.invalidateAll();
        includePasswordAgain.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int position,android.view.View view){
        // viewModel
        ActivityRegisterPasswordVModel viewModel = this.viewModel;
        // With no view model a click does nothing.
        if (viewModel != null) {
            viewModel.submit();
        }
    }
    public void setViewModel(@Nullable ActivityRegisterPasswordVModel viewModel) {
        // Slot 0 now follows the new view model. Bit 0x1 alone makes executeBindings skip the
        // setup step and only run the children. onItemClick reads this.viewModel at click time, so
        // clicks reach the new model without a rebind.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ActivityRegisterPasswordVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 route to the first and the second include.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ActivityRegisterPasswordVModel) object, fieldId);
            case 1 :
                return onIncludeAChanged((app.ui.binding.AbstractPasswordBinding) object, fieldId);
            case 2 :
                return onIncludeBChanged((app.ui.binding.AbstractPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ActivityRegisterPasswordVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeAChanged(app.ui.binding.AbstractPasswordBinding IncludePasswordA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeBChanged(app.ui.binding.AbstractPasswordBinding IncludePasswordB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The only bit tested here, so the click listener is attached once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(clickCallback);
        }
        // Runs each included binding's own pass within this one, first the password field, then
        // the repeat field.
        executeBindingsOn(includePassword);
        executeBindingsOn(includePasswordAgain);
    }

}
