/*
 * Binds a home option item: its single image view shows viewModel.cron as a rounded image with
 * viewModel.margin, and its clicks reach viewModel.onClick() through a PositionClickListener. Slot
 * 0 observes the cron field and slot 1 the view model, setting dirty bits 0x1 and 0x2; 0x4 marks
 * setup. Setters and callbacks only set bits and request a rebind. executeBindings snapshots and
 * clears them before reading and re-registering cron.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeOptionVModel;

public class ItemHomeOptionBinding2 extends ItemHomeOptionBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-mapped views, the two-slot array holds the root and the image.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // variable callbacks
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // Dirty flag.
    private long dirtyFlags = -1L;

    public ItemHomeOptionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match slots 0 and 1; the image view is at index 1.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        this.iconImage.setTag(null);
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
                // Only the setup bit; because 0x4 is in the 0x7 read mask, this also re-reads cron
                // and margin.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position,android.view.View view){
        // viewModel
        ItemHomeOptionVModel viewModel = this.viewModel;
        // With no view model a click is ignored.
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
    public void setViewModel(@Nullable ItemHomeOptionVModel viewModel) {
        // Slot 1 follows the new model, and bit 0x2 makes the next pass re-read cron and margin
        // from it.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemHomeOptionVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChanged((ItemHomeOptionVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the cron field, and sets bit 0x1.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCron, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemHomeOptionVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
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
        // Defaults used when there is no view model: margin 0 and a null url.
        int viewModelMargin = 0;
        java.lang.String viewModelCronQ = null;
        ObservableField<java.lang.String> viewModelCron = null;
        ItemHomeOptionVModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // margin is read as a plain int with no registration, so a new value shows only when
            // one of the three bits triggers a pass.
            if (viewModel != null) {
                    // read viewModel.cron
                    viewModelCron = viewModel.getCron();
                    // read viewModel.margin
                    viewModelMargin = viewModel.getMargin();
            }
            // Registering null, when there is no view model, drops the earlier cron listener.
            updateRegistration(0, viewModelCron);



            if (viewModelCron != null) {
                // read viewModel.cron.get()
                viewModelCronQ = viewModelCron.get();
            }
        }
        // Only a setup pass attaches the click listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconImage.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the url and margin with corner type ALL, and runs again whenever any of the
            // three bits is set.
            app.image.bindings.ImageBindingsKt.bindRoundImageUrl(this.iconImage, viewModelCronQ, viewModelMargin, null, null, app.image.loader.ImageLoader.CornerType.ALL);
        }
    }

}
