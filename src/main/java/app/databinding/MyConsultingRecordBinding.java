/*
 * Binds the consulting record screen: a LinearLayout root holding a header frame and a content
 * frame, both found by id. It keeps bit 0x1 for a view model change and 0x2 for a full refresh.
 * Its executeBindings only clears these bits and writes no view, so a rebind only ends the pending
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.account.ActivityMyConsultingRecordViewModel;

public class MyConsultingRecordBinding extends MyConsultingRecordBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The header and content frames have ids but no bindings; they take slots 1 and 2, after the
     * root at 0.
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 1);
        sViewsWithIds.put(R.id.fly_content, 2);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public MyConsultingRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // Three slots: root, header and content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MyConsultingRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives a single listener slot, 0, which onFieldChange treats as the
        // view model. Slot 2, the content frame, is passed before slot 1, the header, in the order
        // the base constructor expects.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
            // Assigns the full-refresh bit, so hasPendingBindings reports true until the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel(
                        (ActivityMyConsultingRecordViewModel) object, fieldId);
            }
        }
        return false;
    }

    public void setViewModel(@Nullable ActivityMyConsultingRecordViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for id 2 whatever the value, and false for any other id.
        if (2 == variableId) {
            setViewModel((ActivityMyConsultingRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    private boolean onChangeViewModel(ActivityMyConsultingRecordViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; the next executeBindings clears that bit
        // without any view update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as the writers keeps hasPendingBindings consistent with
        // this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
