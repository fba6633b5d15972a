/*
 * Binds a PageGeneralEmptyVModel to an empty-page layout; only the message TextView is data-bound,
 * showing the view model's getContent(). setViewModel registers the view model in observed slot 0
 * and marks it dirty, and a whole-object change from it reaches onFieldChange, which sets the same
 * bit. executeBindings then reads and clears the dirty bits under the object's lock and pushes the
 * text. The icon view is only located and handed to the base class, never bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.binding.ViewIds;

import com.renbevex.common.core.viewmodel.common.general.PageGeneralEmptyVModel;

public class EmptyPageBinding extends PageGeneralEmptyBindingBase {
    // Static data
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsWithTags = new SparseIntArray();
    static {
        // Maps the icon's view id to slot 2 of the bindings array, which the constructor hands to
        // the base class as the ImageView.
        viewIdsWithTags.put(ViewIds.iv_icon, 2);
    }
    // Non-shared data
    private final ConstraintLayout mRoot;
    private final TextView mMessageView;
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind; the -1 lasts only until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // Constructor
    public EmptyPageBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 3, EmptyPageBinding.includedLayouts, EmptyPageBinding.viewIdsWithTags));
    }

    private EmptyPageBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // Slots 0 and 1 of the mapped array are the root and the message view; the 1 passed to
        // super matches the single observed slot, 0, used by setViewModel and onFieldChange.
        super(component, view, 1, (ImageView) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mMessageView = (TextView) bindings[1];
        this.mMessageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Bound data from VM
    private boolean onModelChanged(PageGeneralEmptyVModel vm, int dirtyId) {
        // Only a whole-object notification marks the text dirty; a change reported for a single
        // property returns false and triggers no rebind.
        if (dirtyId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Override
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit,
            // which the 0x3 mask in executeBindings still covers.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable PageGeneralEmptyVModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PageGeneralEmptyVModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Override observable field change dispatch
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int dirtyId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((PageGeneralEmptyVModel) object, dirtyId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String tipMessage;
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PageGeneralEmptyVModel vm = this.viewModel;
        tipMessage = null;
        // Mask 0x3 is view-model change or full rebind; with a null view model the text is set to
        // null, which clears the message.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (vm != null) {
                tipMessage = vm.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(mMessageView, tipMessage);
        }
    }
}
