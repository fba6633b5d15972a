/*
 * The view model is observed under local id 1 and its hospitalName field under local id 0. A
 * change to either (bit 0x2 or 0x1), or a full invalidation (bit 0x4), re-reads the field and
 * writes etHospital. Typed text flows the other way: the text watcher calls hospitalTextListener,
 * which stores the text in the field. The field's change then sets bit 0x1, and the next pass
 * writes the text back, which TextViewBindingAdapter.setText skips because the content is
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;

/**
 * Binds the hospital page to PageHospitalViewModel. It keeps two-way text between etHospital
 * and hospitalName, and a click on nicknameText calls submitHospital.
 */
public class PageHospitalBindingImpl extends PageHospitalBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_dot and tv_set_hospital take slots 3 and 4. Slot 0 is the root, and slots 1 and 2 are
     * nicknameText and etHospital, so mapBindings is asked for 5 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_dot, 3);
        sViewsWithIds.put(R.id.tv_set_hospital, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PageHospitalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers local ids 0 (hospitalName) and 1 (view model).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.nicknameText.setTag(null);
        this.etHospital.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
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
                // Bit 0x4 is the full-invalidation bit and lies in both masks tested by
                // executeBindings (0x7 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.android.doctorwang.patient.viewmodel.account.improvement.PageHospitalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.android.doctorwang.patient.viewmodel.account.improvement.PageHospitalViewModel ViewModel) {
        // The local id is 1 here, while notifyPropertyChanged below uses 2. Local ids index this
        // binding's own registrations, whereas 2 is the variable id accepted by setVariable.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHospitalName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.android.doctorwang.patient.viewmodel.account.improvement.PageHospitalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHospitalName(androidx.databinding.ObservableField<java.lang.String> HospitalName, int fieldId) {
        // Only fieldId 0, which ObservableField.set sends through notifyChange, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.android.doctorwang.patient.viewmodel.account.improvement.PageHospitalViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHospitalNameGet = null;
        com.android.doctorwang.patient.viewmodel.account.improvement.PageHospitalViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> hospitalName = null;

        // Mask 0x7 covers all three bits, so any change re-reads hospitalName and re-registers it.
        // Example: a set on the field sets bit 0x1, this branch runs, and etHospital receives the
        // new value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hospitalName
                    hospitalName = viewModel.getHospitalName();
                }
                updateRegistration(0, hospitalName);


                if (hospitalName != null) {
                    // read viewModel.hospitalName.get()
                    viewModelHospitalNameGet = hospitalName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener and the text watcher are attached only on a full invalidation.
            // With the three null callbacks, each text change only calls
            // hospitalTextListener.onChange.
            this.nicknameText.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHospital, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hospitalTextListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText returns early when the content equals the current text, which stops a typed
            // value from being echoed back and resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHospital, viewModelHospitalNameGet);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.android.doctorwang.patient.viewmodel.account.improvement.PageHospitalViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The index is always 1 from mCallback1 and is not used. With no view model set, a click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitHospital();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener hospitalTextListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etHospital as a String and stores it in the view model's
        // hospitalName field. This runs on every edit, through the watcher attached in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.hospitalName.get()
            //         is viewModel.hospitalName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHospital);
            // localize variables for thread safety
            // viewModel.hospitalName
            androidx.databinding.ObservableField<java.lang.String> viewModelHospitalName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.android.doctorwang.patient.viewmodel.account.improvement.PageHospitalViewModel viewModel = PageHospitalBindingImpl.this.viewModel;
            // viewModel.hospitalName != null
            boolean viewModelHospitalNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, or no hospitalName field, the typed text is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {




                viewModelHospitalName = viewModel.getHospitalName();

                viewModelHospitalNameJavaLangObjectNull = (viewModelHospitalName) != (null);
                if (viewModelHospitalNameJavaLangObjectNull) {




                    // ObservableField.set notifies when the new reference differs from the stored
                    // one. That leads to onChangeHospitalName and a binding pass, whose setText
                    // finds the same text and leaves the view alone.
                    viewModelHospitalName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hospitalName
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
