/*
 * Concrete binding for the birthday page, mapping the root, a title text found by tag, and two
 * id-mapped views (the nickname text and the date picker frame). Only the view model is observed:
 * bit 0x1 marks a view model change and 0x2 full invalidation. executeBindings does nothing for
 * 0x1. On 0x2 it attaches the one click listener, which reads mViewModel at click time, so
 * swapping view models needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.account.improvement.PageBirthdayViewModel;

/**
 * Binds the birthday page. Only the title text gets a click listener, and it calls nextStep() on the
 * view model.
 */
public class PageBirthdayBinding extends PageBirthdayBindingBase implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 and 3; slot 0 is the root and slot 1 the title text, both located
        // by tag.
        sViewsWithIds.put(R.id.tv_set_nickname, 2);
        sViewsWithIds.put(R.id.fly_date_picker, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public PageBirthdayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageBirthdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order differs from the slot order: title text (slot 1), date picker frame
        // (slot 3), then the nickname text (slot 2).
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (android.widget.FrameLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.titleText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    private boolean onChangeViewModel(PageBirthdayViewModel ViewModel,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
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
                // Replaces the mask, so the all-ones initial value becomes 0x2 during construction
                // and the listener is attached on the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final void onItemClick(int position , @NonNull View it ) {
        // The click position is ignored, and with a null view model the click does nothing.
        PageBirthdayViewModel ViewModel = mViewModel;
        if ((ViewModel != null)) {
            ViewModel.nextStep();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PageBirthdayViewModel) object, fieldId);
        }
        return false;
    }
    public void setViewModel(@Nullable PageBirthdayViewModel ViewModel) {
        // Local field 0 follows the new view model; its changes set 0x1, which executeBindings
        // ignores.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((PageBirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so flags set during this pass
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(this.mClickListener);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.view.View.OnClickListener mClickListener;
}
