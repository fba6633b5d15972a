/*
 * Keeps one appointment time row in step with ItemAppointTimeVModel. The row's text follows
 * timeText, the row and its text are enabled from selectedState, and a row click calls the view
 * model's onItemClick. Changes to the view model or to either observable only set dirty bits and
 * ask for a rebind. executeBindings then reads each value it needs and registers on the observable
 * it read. Because the timeText and selectedState observables are looked up through the view model
 * during that pass, their observers change whenever the view model does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.item.ItemAppointTimeVModel;

/**
 * Binds one appointment time row. Dirty bits: 0x1 view model, 0x2 timeText, 0x4 selectedState, 0x8
 * full refresh.
 */
public class ItemAppointTimeBinding extends ItemAppointTimeBaseBinding implements app.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemAppointTimeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAppointTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches ids 0 to 2: view model, timeText and selectedState.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.click.PositionClickListener(this, 1);
        // invalidate all.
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
            // Assigns 0x8, which every mask in executeBindings includes (0xf, 0xb, 0xd, 0x8), so
            // one full pass sets the text, the enabled state and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in setViewModel, and slots 1 and 2 in executeBindings; from any of
        // them, only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel(
                        (ItemAppointTimeVModel) object, fieldId);
            }
            case 1: {
                return onChangeTimeText(
                        (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeSelectedState(
                        (ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    //  callback impl
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ItemAppointTimeVModel viewModel = mViewModel;

        // With no view model the click does nothing; position is unused because only one listener
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }

    public void setViewModel(@Nullable ItemAppointTimeVModel ViewModel) {
        // Slot 0 tracks the view model itself. Its bit 0x1 is in both 0xb and 0xd, so a new view
        // model rereads both the text and the selected state.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemAppointTimeVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    private boolean onChangeViewModel(ItemAppointTimeVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeText(androidx.databinding.ObservableField<java.lang.String> MTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedState(ObservableBoolean MSelectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean mSelectedStateGet = false;
        synchronized (this) {
            // Bits are taken and cleared under the lock; changes that arrive during the pass set
            // bits again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean mSelectedState = null;
        androidx.databinding.ObservableField<java.lang.String> mTimeText = null;
        java.lang.String mTimeTextGet = null;
        ItemAppointTimeVModel viewModel = mViewModel;

        // 0xb is view model, timeText or full; 0xd is view model, selectedState or full. For example,
        // a timeText change gives 0x2: 0x2 & 0xb is nonzero and 0x2 & 0xd is zero, so only the text
        // is reset.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.timeText
                    mTimeText = viewModel.getTimeText();
                }
                // Called even when mTimeText is null, which drops the previous field's observer,
                // for example after the view model is set to null.
                updateRegistration(1, mTimeText);


                // With no field or no view model, mTimeTextGet stays null and the text view is
                // given null text below.
                if (mTimeText != null) {
                    // read viewModel.timeText.get()
                    mTimeTextGet = mTimeText.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedState()
                    mSelectedState = viewModel.getSelectedState();
                }
                // Registered again on every pass, so the listener follows the current
                // ObservableBoolean. With no view model or flag, mSelectedStateGet stays false and
                // the row is disabled.
                updateRegistration(2, mSelectedState);


                if (mSelectedState != null) {
                    // read viewModel.selectedState.get()
                    mSelectedStateGet = mSelectedState.get();
                }
            }
        }
        // This test sits outside the read block, but 0xd is a subset of 0xf, so mSelectedStateGet
        // has already been read whenever this runs.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mRootLayout.setEnabled(mSelectedStateGet);
            this.tvContent.setEnabled(mSelectedStateGet);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mTimeTextGet);
        }
    }
}
