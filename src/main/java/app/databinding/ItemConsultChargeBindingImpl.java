/*
 * setViewModel and the four observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, then re-reads getChecked, getDividerVisible and
 * getPriceText when their own bit, the view-model bit 0x4 or the full bit 0x10 is set. It
 * re-registers those three observables under local ids 0, 1 and 3. getConsult feeds labelText,
 * getPriceText feeds valueText, and the click listener is attached only during a full
 * invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

/**
 * Binds a consult charge row to ItemConsultChargeVModel. It sets the check icon's selected state,
 * two texts and divider visibility, and a row click calls notifySelected.
 */
public class ItemConsultChargeBindingImpl extends ItemConsultChargeBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all five slots (root, icon, two texts and divider) are the views the
     * constructor casts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ItemConsultChargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemConsultChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in slot order: labelText takes slot 3 and valueText takes slot 2.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.checkIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside every mask tested in executeBindings, so a full invalidation
                // rereads and rewrites everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultChargeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultChargeVModel ViewModel) {
        // The view model is observed under local id 2, which replaces any earlier registration
        // there.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x15, 0x16, 0x1c and 0x14, so a new view model refreshes every
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << localFieldId (0x1, 0x2, 0x4 or 0x8) when the change carries
        // fieldId 0, then returns true so a rebind is requested. Unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultChargeVModel) object, fieldId);
            case 3 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        // ObservableBoolean.set calls notifyChange only when the value actually differs, so
        // setting the same value never reaches this handler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultChargeVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change during this pass schedule
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enabled = null;
        // The booleans default to false. With a null view model or field, the check icon is
        // deselected and bindVisibleGone receives false.
        boolean enabledGet = false;
        java.lang.String labelGet = null;
        androidx.databinding.ObservableBoolean selected = null;
        androidx.databinding.ObservableField<java.lang.String> label = null;
        com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultChargeVModel viewModel = this.viewModel;
        boolean selectedGet = false;
        java.lang.String valueGet = null;

        // Example: after only onChangeSelected, dirtyFlags is 0x2. Only 0x16 matches, so only the
        // divider-visibility observable is re-read and only the divider is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        enabled = viewModel.getChecked();
                    }
                    // The registration is updated even with a null value, so a field observed
                    // earlier is dropped when the view model no longer supplies one.
                    updateRegistration(0, enabled);


                    if (enabled != null) {
                        // read viewModel.checked.get()
                        enabledGet = enabled.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisible
                        selected = viewModel.getDividerVisible();
                    }
                    updateRegistration(1, selected);


                    if (selected != null) {
                        // read viewModel.dividerVisible.get()
                        selectedGet = selected.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        label = viewModel.getPriceText();
                    }
                    updateRegistration(3, label);


                    if (label != null) {
                        // read viewModel.priceText.get()
                        labelGet = label.get();
                    }
            }
            // 0x14 = viewModel 0x4 | all 0x10 only. getConsult is read as a plain String with no
            // registration, so it is reread only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consult
                        valueGet = viewModel.getConsult();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // The selected state of the check icon follows getChecked and is rewritten when bit
            // 0x1, 0x4 or 0x10 is set.
            this.checkIcon.setSelected(enabledGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, labelGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // labelText shows the getConsult string, which is null and so blank when no view model
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, valueGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            app.binding2.ViewBindingKt.bindVisibleGone(this.divider, selectedGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultChargeVModel viewModel = this.viewModel;



        // The index is always 1 from mCallback3 and is not used. With no view model set, a click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.notifySelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.dividerVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.priceText
    flag mapping end*/
}
