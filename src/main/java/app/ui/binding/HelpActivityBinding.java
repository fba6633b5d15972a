/*
 * Binding for a help screen whose root LinearLayout holds a header frame and four image views, all
 * located by id because the layout includes nothing. No view receives a value: setModel stores
 * nothing and executeBindings only clears mDirtyFlags, so each rebind just resets the flags. The
 * dirty-flag cycle still runs, with the constructor calling invalidateAll and a whole-model change
 * marking bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingVariables;
import app.ui.R;

import com.renbevex.common.core.viewmodel.help.HelpActivityViewModel;

public class HelpActivityBinding extends ImageGridBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 1 is the header frame and indexes 2 to 5 the four image views; with the root at
        // index 0 this gives the 6 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 1);
        sViewsWithIds.put(R.id.iv_1, 2);
        sViewsWithIds.put(R.id.iv_2, 3);
        sViewsWithIds.put(R.id.iv_3, 4);
        sViewsWithIds.put(R.id.iv_4, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HelpActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HelpActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used as slot 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the model id even though setModel stores nothing; any other id returns
        // false.
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((HelpActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable HelpActivityViewModel Model) {
        // the model is not bound by this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HelpActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HelpActivityViewModel Model, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other field id returns false, so no rebind
        // is requested.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
        flag map end*/
}
