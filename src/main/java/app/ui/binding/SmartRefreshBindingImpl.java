/*
 * Maps a layout whose root is a SmartRefreshWrapLayout and keeps the dirty-flag bookkeeping, but
 * binds no values: executeBindings only clears dirtyFlags. Bit 1 is set when the object observed
 * at local field 0 changes as a whole, and bit 2 is set by invalidateAll. Either bit keeps
 * hasPendingBindings true until the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingVariables;

import com.renbevex.common.core.viewmodel.common.widget.SmartRefreshVModel;

public class SmartRefreshBindingImpl extends SmartRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // dirty flag
    private long dirtyFlags = -1;

    public SmartRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root view, which is the refresh layout itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SmartRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout) bindings[0]);
        // Clears the tag on the root once it is mapped, and setRootTag then lets the binding be
        // found from the view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 2, so a first pass is scheduled and hasPendingBindings stays true
        // until it runs.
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((SmartRefreshVModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(SmartRefreshVModel model, int fieldId) {
        // Only a whole-object change returns true and requests a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setModel(SmartRefreshVModel model) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel.
        if (BindingVariables.viewModel == variableId) {
            setModel((SmartRefreshVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads the flags here, so clearing them is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
