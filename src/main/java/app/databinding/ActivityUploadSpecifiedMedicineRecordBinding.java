/*
 * Binds the screen for uploading a specified medicine record, whose root LinearLayout holds a
 * header frame and a content frame. Both frames are passed to FlyDualFrameBinding, which exposes
 * each as a public field. The private constructor unpacks a three-slot array from mapBindings by
 * index. dirtyFlags records what needs rebinding until executeBindings resets it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.record.ActivityUploadSpecifiedMedicineRecordViewModel;

public class ActivityUploadSpecifiedMedicineRecordBinding extends app.databinding.FlyDualFrameBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings has nothing to descend into besides these
        // views.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 1);
        sViewsWithIds.put(R.id.fly_content, 2);
    }

    public ActivityUploadSpecifiedMedicineRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 is the size of the bindings array: the root at 0, the header at 1 and the content
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUploadSpecifiedMedicineRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves local field slot 0 for the model observable that onFieldChange
        // dispatches.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier model bit is folded into this full
            // invalidation.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeModel(ActivityUploadSpecifiedMedicineRecordViewModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // The cast assumes slot 0 only ever holds this view model type.
                return onChangeModel((ActivityUploadSpecifiedMedicineRecordViewModel) object, fieldId);
            }
        }
        return false;
    }

    public void setModel(@androidx.annotation.Nullable ActivityUploadSpecifiedMedicineRecordViewModel Model) {
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((ActivityUploadSpecifiedMedicineRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing under the lock pairs with hasPendingBindings; a change arriving afterwards
            // sets a fresh bit.
            this.dirtyFlags = 0;
        }
    }
}
