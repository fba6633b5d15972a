/*
 * Binds a single TabLayout root to a TabLayoutVModel, pushing its tab mode, indicator options and
 * tab width to the view. The model is watched in slot 0, and either a change to it or
 * invalidateAll sets a bit that makes executeBindings read all three values together. Every method
 * reads and writes dirtyFlags only while holding the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingVariables;

import com.renbevex.common.core.viewmodel.common.widget.TabLayoutVModel;

public class TabLayoutBinding2 extends TabLayoutBinding {

    /**
     * No includes and no views mapped by id: the only binding slot is the root TabLayout at index
     * 0.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is the model and 0x2 invalidate all; the -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public TabLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TabLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the model.
        super(bindingComponent, root, 1
                , (io.galvafen.tab.view.TabLayout) bindings[0]);
        this.tabLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2, which the 0x3 mask in executeBindings matches.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((TabLayoutVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TabLayoutVModel Model) {
        updateRegistration(0, Model);
        // model is an inherited field; it is written before the rebind is requested so
        // executeBindings reads the new value.
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((TabLayoutVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TabLayoutVModel Model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TabLayoutVModel model = this.model;
        // model.tabMode
        int modelTabMode = 0;
        // model.tabWidth
        int modelTabWidthGet = 0;
        app.pager.config.IndicatorOptions modelTabModel = null;

        // With a null model the three values stay 0, 0 and null, and the block below still runs,
        // so the view is reset to those values.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            modelTabMode = model.getTabMode();
            modelTabWidthGet = model.getTabWidth();
            modelTabModel = model.getTabModel();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding3.TextBindingAdapter.bindTabMode(this.tabLayout, Integer.valueOf(modelTabMode));
            this.tabLayout.setTabConfig(modelTabModel);
            // The width argument is always null; the model's tab width goes in as the height.
            app.binding3.TextBindingAdapter.bindSize(this.tabLayout, (java.lang.Integer) null, Integer.valueOf(modelTabWidthGet));
        }
    }
}
