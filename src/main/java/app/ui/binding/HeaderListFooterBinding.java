/*
 * Binds a layout whose root LinearLayout holds a frame with an included recycler layout plus
 * header and footer view stubs, but binds no model values itself. Construction maps the view tree
 * once with mapBindings, hands the pieces to MainContentBinding, links the stubs back to this
 * binding and marks everything dirty. A rebind clears mDirtyFlags, then runs the pending bindings
 * of the included recycler and of any header or footer stub already inflated. Every method that
 * touches mDirtyFlags synchronizes on this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import app.binding.BindingVariables;
import app.ui.R;

import com.renbevex.common.core.viewmodel.common.frame.HeaderListFooterVModel;

public class HeaderListFooterBinding extends MainContentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for 6 indexed views: index 1, the FrameLayout, includes the
        // widget_recycler_view layout, whose binding lands at index 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1,
                        new String[] {"widget_recycler_view"},
                        new int[] {2},
                        new int[] {R.layout.widget_recycler_view});
        // Views found by id rather than by binding tag: header stub at 3, the fl_state frame at 4
        // and footer stub at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_header, 3);
        sViewsWithIds.put(R.id.fl_state, 4);
        sViewsWithIds.put(R.id.vs_footer, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;

    public HeaderListFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 6-slot array indexed as set up above; index 0 is
        // the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HeaderListFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange; each
        // ViewStub is wrapped in a ViewStubProxy so its layout inflates on demand.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[4]
                , (RecyclerMergeBinding) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[5])
                , new ViewStubProxy((ViewStub) bindings[3])
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets each stub's binding, once inflated, find this binding as its parent.
        this.vsFooter.setContainingBinding(this);
        this.vsHeader.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x4, replacing the all-ones initial value when
                // the constructor makes its call.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are rebound along with this one.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included recycler binding also counts, even when this binding's own
        // flags are clear.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((HeaderListFooterVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts any model, null included, and stores nothing, while setVariable still reports the
     * model variable as handled.
     */
    public void setModel(@Nullable HeaderListFooterVModel Model) {
        // the model is not bound by this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedRecycler((RecyclerMergeBinding) object, fieldId);
            case 1 :
                return onChangeModel((HeaderListFooterVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedRecycler(RecyclerMergeBinding IncludedRecycler, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(HeaderListFooterVModel Model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        executeBindingsOn(includeRecycler);
        // getBinding stays null until the stub is inflated, so an uninflated footer or header is
        // skipped.
        if (vsFooter.getBinding() != null) {
             executeBindingsOn(vsFooter.getBinding());
        }
        if (vsHeader.getBinding() != null) {
             executeBindingsOn(vsHeader.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedRecycler
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
        flag map end*/
}
