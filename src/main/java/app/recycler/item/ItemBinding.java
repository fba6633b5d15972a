package app.recycler.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingVariables;
import app.recycler.BindingRecyclerAdapter;
import app.recycler.model.BindingHolder;

/**
 * @see BindingRecyclerAdapter
 * @see ViewDataBinding
 * @see DataBindingComponent
 */
public class ItemBinding extends BaseItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending work even before
     * invalidateAll() runs.
     */
    private long dirtyFlags = -1;

    public ItemBinding(DataBindingComponent bindingComponent, View view) {
        // 1 is the number of views to map, and bindings[0] is the root LinearLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1,
                sIncludes, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared after mapping so it does not stay on the bound root view.
        this.rootLayout.setTag(null);

        setRootTag(view);

        // invalidateAll() sets dirtyFlags to 0x8 and then calls requestRebind().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in invalidateAll() and executeBindings(), so
            // other threads see a consistent value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown variable ids return false. BindingVariables.data is routed to setAdapterListener.
        if (BindingVariables.adapter == variableId) {
            setAdapter((BindingRecyclerAdapter) value);
        }
        else if (BindingVariables.data == variableId) {
            setAdapterListener((BindingRecyclerAdapter) value);
        }
        else if (BindingVariables.vh == variableId) {
            setViewHolder((BindingHolder) value);
        }
        else {
            return false;
        }
        return true;
    }

    public void setAdapter(BindingRecyclerAdapter adapter) {
    }

    public void setAdapterListener(BindingRecyclerAdapter listener) {
    }

    public void setViewHolder(BindingHolder viewHolder) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks this binding dirty. This matches the 0 local
        // fields passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings() return false until invalidateAll() runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
