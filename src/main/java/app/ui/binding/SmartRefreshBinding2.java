/*
 * Binds a list screen made of a LinearLayout root, a state FrameLayout that includes a recycler
 * layout, a SmartRefreshWrapLayout, and header and footer ViewStubs. It holds no values of its
 * own. executeBindings clears its flags and forwards to the included recycler binding and to
 * whichever stub bindings have been inflated. hasPendingBindings and invalidateAll also take the
 * included binding into account, so the parent and child stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingVariables;
import app.binding.LayoutRes;
import app.binding.ViewIds;

import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel;

import io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout;

public class SmartRefreshBinding2 extends AbstractHeaderListFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in total. The layout at slot 1 includes
        // widget_recycler_view, and that layout's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"widget_recycler_view"},
                new int[] {2},
                new int[] {LayoutRes.widget_recycler_view});
        // These views are found by id rather than by tag: header stub 3, refresh layout 4, state
        // frame 5, footer stub 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.vs_header, 3);
        sViewsWithIds.put(ViewIds.sw_layout, 4);
        sViewsWithIds.put(ViewIds.fl_state, 5);
        sViewsWithIds.put(ViewIds.vs_footer, 6);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final FrameLayout stateLayout;
    /**
     * Bits are 0x1 for an include change, 0x2 for a recycler model change and 0x4 for a full
     * rebind. The field starts at -1 until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SmartRefreshBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SmartRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 feeds the FrameLayout argument, slot 2 the included binding and slot 4 the
        // refresh layout, followed by the footer stub (6) and header stub (3) wrapped in
        // ViewStubProxy. The 2 is the observable slot count.
        super(bindingComponent, root, 2
            ,(FrameLayout) bindings[5]
            ,(RecyclerMergeBinding) bindings[2]
            ,(SmartRefreshWrapLayout) bindings[4]
            ,new ViewStubProxy((ViewStub) bindings[6])
            ,new ViewStubProxy((ViewStub) bindings[3])
        );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.stateLayout = (FrameLayout) bindings[1];
        this.stateLayout.setTag(null);
        // Once a stub inflates, its binding is attached to this binding as its containing binding.
        vsHeader.setContainingBinding(this);
        vsFooter.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so waiting on this binding also waits
        // for the recycler.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full rebind refreshes both.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    /**
     * Like onChangeIncludeModel, this handler sets its bit (0x2) and returns true only for a
     * generic notification.
     */
    private boolean onChangeRecyclerModel(HFSRecyclerVModel ModelObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeModel(RecyclerMergeBinding IncludeModelObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((HFSRecyclerVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable HFSRecyclerVModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeModel((RecyclerMergeBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerModel((HFSRecyclerVModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are cleared without being read. Every pass forwards to the child bindings
        // whichever bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRecycler);
        // A stub that has not been inflated has no binding yet and is skipped.
        if (vsHeader.getBinding() != null) {
            executeBindingsOn(vsHeader.getBinding());
        }
        if (vsFooter.getBinding() != null) {
            executeBindingsOn(vsFooter.getBinding());
        }
    }
}
