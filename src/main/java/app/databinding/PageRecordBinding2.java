/*
 * Binds the padding of a page's content ConstraintLayout to the view model's getStatus() integer.
 * Registration slot 0 is that ObservableInt and slot 1 the PageRecordViewModel; their changes set
 * dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings, run after requestRebind,
 * re-reads the status when any of the three bits is set and passes it to
 * TextBindingAdapter.bindPadding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding3.TextBindingAdapter;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.record.PageRecordViewModel;

public class PageRecordBinding2 extends PageRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * fly_content has an id but no binding; it lands in slot 2 of the 3-element array and goes to
     * the superclass as a FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fly_content, 2);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mContentLayout;
    // property
    private long mDirtyFlags = -1L;

    public PageRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: 0 for the status field and 1 for the view model.
        super(bindingComponent, root, 2, (FrameLayout) bindings[2]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);

        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((PageRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PageRecordViewModel viewModel) {
        // Registers the new view model in slot 1, dropping any previous one, then sets bit 0x2 so
        // the status field is looked up again and slot 0 is moved to it.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCountChanged((ObservableInt) object, fieldId);
            case 1:
                return onViewModelChanged((PageRecordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt field, int fieldId) {
        // ObservableInt.set notifies only when the value changes, and then with fieldId 0, which
        // sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(PageRecordViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // all bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock so a change during the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt count = null;
        int count_1 = 0;
        PageRecordViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                count = viewModel.getStatus();
            }
            // A null view model registers null, dropping the old status observer, and count_1
            // stays 0.
            updateRegistration(0, count);
            if (count != null) {
                count_1 = count.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the second of the four padding arguments is bound; the others are null.
            // Example: status 24 passes Integer 24, and a missing view model passes 0.
            TextBindingAdapter.bindPadding(this.mContentLayout, null, Integer.valueOf(count_1), null, null);
        }
    }

}
