/*
 * Binds a load-more progress bar to a LoadMoreLoadingVModel and tints the indeterminate spinner
 * with the model's primary color. The only observable is the model itself, in slot 0 with bit 0x1,
 * and bit 0x2 marks the full rebind from invalidateAll. setViewModel, or a _all notification from
 * the model, sets 0x1. executeBindings then reads getPrimaryColor and applies it, with both steps
 * masked by 0x3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import app.binding.BindingVariables;

import com.renbevex.common.core.viewmodel.common.component.LoadMoreLoadingVModel;

public class LoadMoreLoadingBinding2 extends LoadMoreLoadingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public LoadMoreLoadingBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        // Two views are mapped: the FrameLayout root at bindings[0] and the ProgressBar at
        // bindings[1]. There are no included layouts and no extra ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadMoreLoadingBinding2(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // One observable slot, number 0, holds the model.
        super(component, root, 1
                , (ProgressBar) bindings[1]
        );
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        this.mpBar.setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 belongs to no slot. Its only job is to carry the first pass through the 0x3
            // mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LoadMoreLoadingVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoadMoreLoadingVModel ViewModel) {
        // getPrimaryColor is a plain getter, so a new color shows only after a model swap or a
        // BindingVariables._all notification from the model.
        updateRegistration(0, ViewModel);
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((LoadMoreLoadingVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(LoadMoreLoadingVModel model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadMoreLoadingVModel ViewModel = model;
        int progressBarColor = 0;

        // Example: setViewModel gives 0x1, and 0x1 & 0x3 = 0x1, so the color is read. The first
        // pass gives 0x2 & 0x3 = 0x2 and reads it as well.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model the color stays 0, and that value is still converted and applied as
            // the tint.
            if (ViewModel != null) {
                // read ViewModel.getPrimaryColor()
                progressBarColor = ViewModel.getPrimaryColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // api target 21

            this.mpBar.setIndeterminateTintList(Converters.convertColorToColorStateList(progressBarColor));
        }
    }
}
