/*
 * Connects the change-password screen to ActivityChangePasswordVModel. Three nested password
 * bindings sit inside a ConstraintLayout root, and a click on confirmButton calls the view model's
 * submit. mDirtyFlags uses bits 0x1, 0x2, 0x4 and 0x8 for local fields 0 to 3 (one nested password
 * binding, the view model, then the other two) and 0x10 for a full refresh. setViewModel and
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes the bits, attaches
 * the click listener on a full refresh, then runs the three nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.login.activity.ActivityChangePasswordVModel;

public class ActivityChangePasswordBinding extends AbstractChangePasswordBinding implements app.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @SuppressWarnings("ConstantConditions")
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_general_password", "include_general_password", "include_general_password"}, new int[]{2, 3, 4}, new int[]{R.layout.include_general_password, R.layout.include_general_password, R.layout.include_general_password});
        // Views that have ids but no binding expression: the header frame goes to slot 5 and the
        // tip text to slot 6, so mapBindings can find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 5);
        sViewsWithIds.put(R.id.tv_password_tip, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass; the
     * constructor then narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a seven-element array whose indices match the
        // slots set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives listener slots 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (app.ui.binding.AbstractPasswordBinding) bindings[3]
                , (app.ui.binding.AbstractPasswordBinding) bindings[2]
                , (app.ui.binding.AbstractPasswordBinding) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // The layout tags have already served mapBindings; clearing them leaves the view tag free
        // for other uses.
        this.confirmButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback = new app.click.PositionClickListener(this, 1);
        // invalidate all.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the writers use; nested bindings are asked outside
        // it, and if any one is pending the whole screen is pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePassword.hasPendingBindings()) {
            return true;
        }
        if (includeNewPassword.hasPendingBindings()) {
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
            // Assigns rather than ORs, because 0x10 is the only bit executeBindings acts on and it
            // covers the whole refresh.
            mDirtyFlags = 0x10L;
        }
        includePassword.invalidateAll();
        includeNewPassword.invalidateAll();
        includePasswordAgain.invalidateAll();
        // Nested bindings are invalidated first, so the single rebind requested here also runs
        // them through executeBindingsOn.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; slot 1 is the view model,
        // registered in setViewModel. An id outside 0 to 3 returns false and schedules no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeOldPasswordBinding(
                        (app.ui.binding.AbstractPasswordBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModel(
                        (ActivityChangePasswordVModel) object, fieldId);
            }
            case 2: {
                return onChangeNewPasswordBinding(
                        (app.ui.binding.AbstractPasswordBinding) object, fieldId);
            }
            case 3: {
                return onChangeConfirmPasswordBinding(
                        (app.ui.binding.AbstractPasswordBinding) object, fieldId);
            }
        }
        return false;
    }

    //  callback impl
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ActivityChangePasswordVModel viewModel = mViewModel;

        // A click before a view model is set, or after it is set to null, is ignored; position is
        // not used, since the only listener is created with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }

    public void setViewModel(@Nullable ActivityChangePasswordVModel ViewModel) {
        // Moves the slot 1 observer from the old view model to the new one; with null it only
        // drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is reported back as not set by returning false.
        if (2 == variableId) {
            setViewModel((ActivityChangePasswordVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    private boolean onChangeOldPasswordBinding(app.ui.binding.AbstractPasswordBinding MOldPasswordBinding, int fieldId) {
        // Only fieldId 0 marks this slot dirty; any other id leaves mDirtyFlags unchanged and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ActivityChangePasswordVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewPasswordBinding(app.ui.binding.AbstractPasswordBinding MNewPasswordBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmPasswordBinding(app.ui.binding.AbstractPasswordBinding MConfirmPasswordBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost. Example: after setViewModel
            // alone the copy is 0x2, which fails the 0x10 test, so the listener is not attached
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
        }

        // The children run after this binding's own views, in the order includePassword,
        // includeNewPassword, includePasswordAgain.
        executeBindingsOn(includePassword);
        executeBindingsOn(includeNewPassword);
        executeBindingsOn(includePasswordAgain);
    }
}
