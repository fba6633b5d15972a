/*
 * Binds the feedback screen's layout by mapping the root and two frame views (header at index 1,
 * content at index 2) and handing the frames to FeedbackBaseBinding. Dirty flags start at -1, and
 * the constructor's invalidateAll sets them to 2. The only observed slot sets bit 0x1.
 * executeBindings clears the flags without updating any view, so a pass only ends the pending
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
import com.android.doctorwang.patient.viewmodel.account.ActivityFeedbackViewModel;

public class ActivityFeedbackBinding extends FeedbackBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings stores each view with a listed id at the paired index of its result; index 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 1);
        sViewsWithIds.put(R.id.fly_content, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // Dirty flag.
    private long dirtyFlags = -1L;

    public ActivityFeedbackBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 3 sizes the array for the root, header and content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the order: slot 2 goes in as flyContent, slot 1 as the header.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any bits set before are replaced by the single
                // refresh bit 0x2.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable ActivityFeedbackViewModel viewModel) {
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false, telling the caller
        // this layout ignores it.
        if (2 == variableId) {
            setViewModel((ActivityFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ActivityFeedbackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ActivityFeedbackViewModel ViewModel, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1 and asks for a rebind; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is what makes hasPendingBindings return false after a pass.
            this.dirtyFlags = 0;
        }
    }

}
