/*
 * Binds the user-info improvement screen. mapBindings collects the root LinearLayout, header frame
 * and content frame into a three-slot array, and the content frame is handed to
 * FlyFrameAltBinding. Changes are tracked in dirtyFlags: invalidateAll or a model notification
 * sets a bit and asks for a rebind. executeBindings only resets the flags, since no view takes a
 * model value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.account.improvement.ActivityImproveUserInfoViewModel;

public class ActivityImproveUserInfoBinding extends FlyFrameAltBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views without binding expressions are found through this id-to-slot table; the header is
     * slot 1 and the content slot 2.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    /**
     * Any non-zero value means a rebind is pending, which hasPendingBindings reports directly.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 1);
        sViewsWithIds.put(R.id.fly_content, 2);
    }

    public ActivityImproveUserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityImproveUserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]
        );

        rootLayout = (LinearLayout) bindings[0];
        // Removes the tag by which mapBindings identified the root, once the view is held in
        // rootLayout.
        rootLayout.setTag(null);

        setRootTag(root);
        // Sets the 0x2 bit and calls requestRebind, so the first frame runs executeBindings once.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeModel(ActivityImproveUserInfoViewModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 is the model's bit, kept apart from 0x2 so a model change and a full
                    // invalidation can be told apart.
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
                return onChangeModel((ActivityImproveUserInfoViewModel) object, fieldId);
            }
        }
        return false;
    }

    public void setModel(@androidx.annotation.Nullable ActivityImproveUserInfoViewModel Model) {
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((ActivityImproveUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
