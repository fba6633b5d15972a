/*
 * Configures a RecyclerView from a RecyclerMergeVModel: item decoration, vertical scroll bar,
 * padding, size, and a layout manager with its span size lookup and a ConcatAdapter. setModel
 * stores the model in mergeViewModel, observes it as local field 0 and schedules a rebind.
 * executeBindings then reads every setting from the model and hands them to RecyclerViewBindings
 * and TextBindingAdapter. In dirtyFlags, bit 1 marks a model change and bit 2 a full invalidation,
 * and either one reapplies all the settings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingVariables;
import lib.binding.adapter.RecyclerViewBindings;
import app.binding3.TextBindingAdapter;

import com.renbevex.common.core.viewmodel.common.widget.RecyclerMergeVModel;

public class RecyclerMergeBinding2 extends RecyclerMergeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id map is needed: the RecyclerView is the root itself and the only slot.
     */
    private static final SparseIntArray viewsWithIds = null;
    // dirty flag
    private long dirtyFlags = -1;

    public RecyclerMergeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private RecyclerMergeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model at 0; slot 0 becomes recyclerView.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // dirtyFlags 2 makes the first pass apply every setting.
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
                return onModelChanged((RecyclerMergeVModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(RecyclerMergeVModel model, int fieldId) {
        // Only whole-object changes (_all) set bit 1; any other field id returns false, so a
        // change to one property of the model does not trigger a rebind here.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setModel(RecyclerMergeVModel model) {
        // Moves the field-0 observer to the new model.
        updateRegistration(0, model);
        this.mergeViewModel = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BindingVariables.viewModel == variableId) {
            setModel((RecyclerMergeVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the flags under the lock keeps a change flagged mid-pass for
            // the next pass.
            this.dirtyFlags = 0;
        }
        RecyclerMergeVModel mergeViewModel = this.mergeViewModel;
        // These defaults are used when the model is null: no decoration or layout manager, the
        // scroll bar off, and zero padding and size.
        RecyclerView.ItemDecoration itemDecoration = null;
        boolean verticalScrollBar = false;
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        int width = 0;
        int height = 0;
        GridLayoutManager.SpanSizeLookup spanSizeLookup = null;
        androidx.recyclerview.widget.ConcatAdapter snapHelper = null;
        RecyclerView.LayoutManager layoutManager = null;

        // The getters run only when bit 1 or 2 is set and a model exists; for example, flags 2
        // with a null model skips them, and the defaults are used.
        if ((dirtyFlags & 0x3L) != 0 && mergeViewModel != null) {
            paddingLeft = mergeViewModel.getPaddingLeft();
            verticalScrollBar = mergeViewModel.getIsEnable();
            height = mergeViewModel.getDefaultHeight();
            paddingBottom = mergeViewModel.getPaddingBottom();
            itemDecoration = mergeViewModel.getItemDecoration();
            paddingRight = mergeViewModel.getPaddingRight();
            spanSizeLookup = mergeViewModel.getSpanSizeLookup();
            snapHelper = mergeViewModel.getSnapHelper();
            paddingTop = mergeViewModel.getPaddingTop();
            width = mergeViewModel.getDefaultWidth();
            layoutManager = mergeViewModel.getLayoutManager();
        }
        // The adapters run on every dirty pass even without a model, so a null model passes the
        // defaults above to them.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindings.bindItemDecoration(this.recyclerView, itemDecoration);
            RecyclerViewBindings.bindVerticalScrollBar(this.recyclerView, Boolean.valueOf(verticalScrollBar));
            // Padding is passed in left, top, right, bottom order, each value boxed to Integer.
            TextBindingAdapter.bindPadding(this.recyclerView, Integer.valueOf(paddingLeft), Integer.valueOf(paddingTop),
                    Integer.valueOf(paddingRight), Integer.valueOf(paddingBottom));
            // The snapHelper value, the layout manager and the span size lookup go in one call, so
            // they are applied together.
            RecyclerViewBindings.bindLayoutManager(this.recyclerView, snapHelper, layoutManager, spanSizeLookup);
            TextBindingAdapter.bindSize(this.recyclerView, Integer.valueOf(width), Integer.valueOf(height));
        }
    }
}
