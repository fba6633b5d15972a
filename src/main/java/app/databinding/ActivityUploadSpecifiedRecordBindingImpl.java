/*
 * Binds a layout whose root linear layout holds a header frame and a content frame, both located
 * by id. No view value depends on the model, so executeBindings only clears the dirty flags. The
 * two frame fields are inherited from ActivityUploadRecordBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.record.ActivityUploadSpecifiedRecordViewModel;

public class ActivityUploadSpecifiedRecordBindingImpl extends ActivityUploadRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header frame goes to index 1 and the content frame to index 2 of the three-slot
        // array; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 1);
        sViewsWithIds.put(R.id.fly_content, 2);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityUploadSpecifiedRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUploadSpecifiedRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot (0, the view model). The base constructor takes the content frame
        // before the header, so bindings[2] is passed first.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass; with nothing bound, that pass only resets the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 2 is accepted and passed to setViewModel; other ids return false.
            if (2 == variableId) {
                setViewModel((ActivityUploadSpecifiedRecordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ActivityUploadSpecifiedRecordViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ActivityUploadSpecifiedRecordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ActivityUploadSpecifiedRecordViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) on slot 0 sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; after it, hasPendingBindings returns false
            // until the next invalidation or change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
