/*
 * Maps a linear layout that holds a state frame and header, content and footer view stubs. Each
 * rebind is forwarded to whichever stubbed layouts have a binding. executeBindings reads no model
 * values: it clears dirtyFlags and runs the bindings of the inflated stub children. In dirtyFlags,
 * bit 1 marks a model change from onModelChanged and bit 2 marks a full invalidation; neither bit
 * changes what executeBindings does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingVariables;

import com.renbevex.common.core.viewmodel.common.frame.HeaderContentFooterVModel;

public class HeaderContentFooterBindingImpl extends HeaderContentFooterBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each id maps a view to a fixed slot of the bindings array: header 1, content 2, state
        // frame 3 and footer 4, with slot 0 holding the root layout.
        viewsWithIds.put(app.binding.ViewIds.vs_header, 1);
        viewsWithIds.put(app.binding.ViewIds.vs_content, 2);
        viewsWithIds.put(app.binding.ViewIds.fl_state, 3);
        viewsWithIds.put(app.binding.ViewIds.vs_footer, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public HeaderContentFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private HeaderContentFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame in slot 3 becomes flContent, and each ViewStub is wrapped in a ViewStubProxy
        // before the base class stores it.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1]));
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links each proxy back to this binding, so a layout inflated from the stub later is
        // associated with this parent binding.
        this.vsContent
                .setContainingBinding(this);
        this.vsFooter
                .setContainingBinding(this);
        this.vsHeader
                .setContainingBinding(this);
        setRootTag(root);
        // Sets dirtyFlags to 2, so hasPendingBindings reports true until the first executeBindings
        // runs.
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
                // Local field 0 is the only observed field; only a whole-object change (_all) sets
                // bit 1 and asks for a rebind.
                return onModelChanged((HeaderContentFooterVModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(HeaderContentFooterVModel model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setModel(HeaderContentFooterVModel model) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false.
        if (BindingVariables.viewModel == variableId) {
            setModel((HeaderContentFooterVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without reading them, because every pass does the same work.
            this.dirtyFlags = 0;
        }

        // A stub that has not been inflated has no binding yet, so it is skipped; the stubs are
        // handled in content, footer, header order.
        if (vsContent.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsContent
                    .getBinding());
        }

        if (vsFooter.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsFooter
                    .getBinding());
        }

        if (vsHeader.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsHeader
                    .getBinding());
        }
    }
}
