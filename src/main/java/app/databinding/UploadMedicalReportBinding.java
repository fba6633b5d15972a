/*
 * Holds a layout with a header frame and a content frame for an
 * ActivityUploadMedicalReportViewModel, and writes no data to it. setViewModel keeps nothing, and
 * executeBindings only clears dirtyFlags. Unlike the single-frame parent, TwoFrameBinding keeps
 * both frames as public fields, so callers can place content into either.
 */
package app.databinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.record.ActivityUploadMedicalReportViewModel;

public class UploadMedicalReportBinding extends TwoFrameBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps fly_header to index 1 and fly_content to index 2, so mapBindings finds both frames by
     * id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
		sViewsWithIds.put(R.id.fly_header, 1);
        sViewsWithIds.put(R.id.fly_content, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public UploadMedicalReportBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UploadMedicalReportBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local slot, id 0. bindings[2] becomes flyContent and bindings[1] becomes flyHeader.
        super(bindingComponent, root, 1
              , (android.widget.FrameLayout) bindings[2]
              , (android.widget.FrameLayout) bindings[1]
              );
        
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Marks bit 0x1 on a whole-object notification from whatever is registered in slot 0. Other
     * field ids return false.
     */
    private boolean onChangeViewModel(ActivityUploadMedicalReportViewModel theViewModel, int fieldId) {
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2 and requests a rebind, whose pass only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Takes the model without storing or registering it, yet setVariable(2, …) still returns true.
     */
    public void setViewModel(ActivityUploadMedicalReportViewModel viewModel) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (2 == variableId) {
            setViewModel((ActivityUploadMedicalReportViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ActivityUploadMedicalReportViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Clears all bits under the lock, which leaves hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
