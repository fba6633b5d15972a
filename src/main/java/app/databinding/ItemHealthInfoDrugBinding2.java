/*
 * Binds one drug row of a health info list in both directions. The view model's usage and dosage
 * observable fields fill two edit texts, and text the user types is written back into those same
 * fields. The drug name fills a text view, and the delete image detaches the item from its list.
 * Three observed slots back this: local id 0 for usage, 1 for dosage and 2 for the view model.
 * Each change sets a bit in mDirtyFlags and requests a rebind; executeBindings then re-reads only
 * the values whose bits are set and pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemHealthInfoDrugVModel;

/**
 * Serves as its own click callback; there is only one listener, so onItemClick ignores the
 * position.
 */
public class ItemHealthInfoDrugBinding2 extends ItemHealthInfoDrugBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids for the day and time rows get slots 5–8; slots 0–4 are the root and the views found
        // by binding tags.
        sViewsWithIds.put(R.id.ll_day, 5);
        sViewsWithIds.put(R.id.tv_each_day, 6);
        sViewsWithIds.put(R.id.ll_times, 7);
        sViewsWithIds.put(R.id.tv_each_time, 8);
    }

    // views
    private final ConstraintLayout rootLayout;

    // Inverse Binding Event Handlers
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in nameEdit, where executeBindings attaches it; the text
            // goes into the usage field, and a null view model or a null usage field drops the
            // edit.
            String text = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel
            ItemHealthInfoDrugVModel viewModel = ItemHealthInfoDrugBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUsage()
            ObservableField<String> viewModelUsage = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsage = viewModel.getUsage();

                boolean viewModelUsageJavaLangObjectNull = false;

                viewModelUsageJavaLangObjectNull = (viewModelUsage) != (null);
                if (viewModelUsageJavaLangObjectNull) {

                    // Setting the field notifies the slot 0 registration, which marks bit 0 and
                    // schedules executeBindings to write the same text back into nameEdit.
                    viewModelUsage.set(text);
                }
            }
        }
    };
    private InverseBindingListener dosageTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for amountEdit, feeding the dosage field, whose change marks bit 1.
            String text = TextViewBindingAdapter.getTextString(amountEdit);
            // localize variables for thread safety
            // viewModel
            ItemHealthInfoDrugVModel viewModel = ItemHealthInfoDrugBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDosage()
            ObservableField<String> viewModelDosage = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDosage = viewModel.getDosage();

                boolean viewModelDosageJavaLangObjectNull = false;

                viewModelDosageJavaLangObjectNull = (viewModelDosage) != (null);
                if (viewModelDosageJavaLangObjectNull) {

                    viewModelDosage.set(text);
                }
            }
        }
    };


    // Multiple Callbacks
    private final View.OnClickListener clickCallback;

    // bit 0: usage, bit 1: dosage, bit 2: viewModel, bit 3: listeners
    private long mDirtyFlags = -1;

    public ItemHealthInfoDrugBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 slots, indices 0–8: the root at 0, tagged views at 1–4 and id-mapped views at 5–8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemHealthInfoDrugBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed slots: usage, dosage and the view model.
        super(bindingComponent, root,
                3
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.nameEdit.setTag(null);
        this.amountEdit.setTag(null);
        this.deleteImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        // invalidate all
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
            // Sets only bit 3, but bit 3 is part of every value mask in executeBindings, so a full
            // invalidate re-reads usage, dosage and drug name and also reattaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public final void onItemClick(int position, View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel
        ItemHealthInfoDrugVModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached only from the delete image's listener; with no view model the click does
            // nothing.
            viewModel.detachFromList();
        }
    }

    /**
     * The dosage field reports at local id 1; any property change marks bit 1.
     */
    private boolean onChangeViewModelDosage(ObservableField<String> ViewModelDosage, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ItemHealthInfoDrugVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 0, which executeBindings registers to the usage field; a change marks bit
     * 0.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only variable id 2 is handled; other ids return false, and a value of another type fails
        // the cast.
        if (2 == variableId) {
            setViewModel((ItemHealthInfoDrugVModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(ItemHealthInfoDrugVModel ViewModel) {
        // Registering at id 2 replaces observation of any previous view model; the usage and
        // dosage registrations are renewed in executeBindings, because bit 2 is in both of their
        // masks.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelDosage((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModel((ItemHealthInfoDrugVModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> viewModelName = null;
        String viewModelUsageJavaLangString = null;
        ItemHealthInfoDrugVModel viewModel = this.viewModel;
        ObservableField<String> viewModelDosage = null;
        String viewModelDosageJavaLangString = null;
        String viewModelDrugNameJavaLangString = null;

        // Copy and clear under the lock, so a change made while the views update is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Masks choose what to re-read: 0xd (bits 0, 2, 3) for usage, 0xe (bits 1, 2, 3) for
        // dosage and 0xc (bits 2, 3) for the drug name. For example, a dosage edit sets 0x2;
        // 0x2&0xd and 0x2&0xc are both 0, so only dosage is re-read and only amountEdit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUsage()
                    viewModelName = viewModel.getUsage();
                }
                // Runs even when the field is null, which drops observation of an earlier field
                // after the view model or its field is replaced.
                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    viewModelUsageJavaLangString = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDosage()
                    viewModelDosage = viewModel.getDosage();
                }
                updateRegistration(1, viewModelDosage);

                if (viewModelDosage != null) {
                    viewModelDosageJavaLangString = viewModelDosage.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // The drug name comes from a plain getter, not an observable, so it refreshes
                    // only when the view model is replaced or all bindings are invalidated.
                    viewModelDrugNameJavaLangString = viewModel.getDrugName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelUsageJavaLangString);
        }
        // The text watchers and the click listener are attached only when bit 3 is set, that is on
        // the first pass or after invalidateAll, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , dosageTextListener);

            this.deleteImage.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, viewModelDosageJavaLangString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.unitView, viewModelDrugNameJavaLangString);
        }
    }

}
