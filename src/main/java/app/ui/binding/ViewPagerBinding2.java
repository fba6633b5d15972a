/*
 * Concrete binding for a layout whose root is a single ViewPager2. mapBindings fills one slot, the
 * root itself, which the base class receives as viewPager. No expression reads the model, so
 * setModel ignores its argument and executeBindings only clears the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renbevex.common.core.viewmodel.common.widget.ViewPagerVModel;

import app.binding.BindingVariables;

public class ViewPagerBinding2 extends ViewPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // state: bit 0x1 for the model, 0x2 for a full rebind
    private long mDirtyFlags = -1L;

    public ViewPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // Uses one slot, with no included layouts and no id map, so bindings[0] is the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewPager2) bindings[0]
        );
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Once the first pass clears it, hasPendingBindings stays
            // false until this method runs again.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private boolean onChangeModel(ViewPagerVModel model, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // this layout binds no expression to the model
    public void setModel(ViewPagerVModel model) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for the model id even though setModel keeps nothing, so callers see the
        // variable as accepted.
        if (BindingVariables.model == variableId) {
            setModel((ViewPagerVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ViewPagerVModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is the whole pass, and no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
