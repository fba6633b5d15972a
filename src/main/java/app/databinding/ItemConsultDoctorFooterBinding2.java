/*
 * Click events come back from a PositionClickListener into onItemClick, which calls submit on the
 * current view model. Changes to the view model or its buttonEnabled field arrive through
 * onFieldChange, set a dirty bit under the object lock and request a rebind. executeBindings then
 * snapshots and clears the bits, re-reads buttonEnabled and re-registers it. invalidateAll sets
 * only the setup bit, which is enough because every read is guarded by the full 0x7 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultDoctorFooterVModel;

/**
 * Binds the consult-doctor footer: footerButton enabled state from viewModel.buttonEnabled, clicks
 * to viewModel.submit().
 */
public class ItemConsultDoctorFooterBinding2 extends ItemConsultDoctorFooterBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-mapped views, mapBindings fills the two-slot array with the root and the
        // button.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // variable callbacks
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // Dirty flag.
    private long dirtyFlags = -1L;

    public ItemConsultDoctorFooterBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemConsultDoctorFooterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match slots 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[1]
                );
        this.footerButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.click.PositionClickListener(this, 1);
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
                // Replaces all bits with 0x4, so the next pass both attaches the listener and
                // re-reads buttonEnabled.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position,android.view.View view){
        // viewModel
        ItemConsultDoctorFooterVModel viewModel = this.viewModel;
        // With no view model a click is ignored.
        if (viewModel != null) {
            viewModel.submit();
        }
    }
    /**
     * A null view model leaves buttonEnabled unread, so the next pass disables the button.
     */
    public void setViewModel(@Nullable ItemConsultDoctorFooterVModel viewModel) {
        // Slot 1 moves to the new model, and bit 0x2 makes the next pass read its buttonEnabled.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Id 2 matches the variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (2 == variableId) {
            setViewModel((ItemConsultDoctorFooterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slots: 0 buttonEnabled, 1 view model; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((ItemConsultDoctorFooterVModel) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelButtonEnabled, int fieldId) {
        // Only fieldId 0 sets the bit and asks for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemConsultDoctorFooterVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 buttonEnabled, 0x2 view model, 0x4 setup. Any of them re-reads buttonEnabled,
     * since the mask is 0x7.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear happen together under the lock, so bits set during the pass wait
            // for the next one.
            this.dirtyFlags = 0;
        }
        // Stays false when getButtonEnabled returns null too, so the button is disabled in that
        // case as well.
        boolean viewModelButtonEnabledQ = false;
        androidx.databinding.ObservableBoolean viewModelButtonEnabled = null;
        ItemConsultDoctorFooterVModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.buttonEnabled
                viewModelButtonEnabled = viewModel.getButtonEnabled();
            }
            // Moves slot 0 to the current buttonEnabled object so its changes set bit 0x1.
            updateRegistration(0, viewModelButtonEnabled);


            if (viewModelButtonEnabled != null) {
                // read viewModel.buttonEnabled.get()
                viewModelButtonEnabledQ = viewModelButtonEnabled.get();
            }
        }
        // Only a setup pass attaches the click listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.footerButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.footerButton.setEnabled(viewModelButtonEnabledQ);
        }
    }

}
