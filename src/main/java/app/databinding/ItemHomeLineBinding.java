/*
 * Binding for a layout whose only view is the root LinearLayout, with nothing bound to it.
 * setVariable accepts id 2 and reports it as set, and the single registration slot routes to
 * onViewModelChanged. executeBindings only clears the dirty flags, so after the first pass
 * hasPendingBindings returns false until invalidateAll sets bit 0x2 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeLineVModel;

public class ItemHomeLineBinding extends SimpleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views with ids, so mapBindings needs only the single root slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // property
    private long mDirtyFlags = -1L;

    public ItemHomeLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemHomeLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, 0, which onFieldChange routes to onViewModelChanged.
        super(bindingComponent, root, 1);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((ItemHomeLineVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemHomeLineVModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ItemHomeLineVModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ItemHomeLineVModel viewModel, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0x1 and returns true so a rebind is
        // requested; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // all bindings
    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; no view is touched, whatever bits
        // were set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
