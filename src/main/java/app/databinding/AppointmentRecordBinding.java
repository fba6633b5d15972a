/*
 * Concrete binding for the appointment record layout: it maps the root LinearLayout plus the
 * header and content frames by id, and binds no expressions. The dirty-flag mask tracks only view
 * model changes (0x1) and full invalidation (0x2). executeBindings just clears the mask, so a
 * rebind touches no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.account.ActivityMyAppointmentRecordViewModel;

public class AppointmentRecordBinding extends AbstractAppointmentRecordBinding {

    /**
     * There are no included layouts; sViewsWithIds maps the two view ids to slots 1 and 2 of the
     * bindings array, and slot 0 is the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 1);
        sViewsWithIds.put(R.id.fly_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public AppointmentRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: root, header frame and content
        // frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppointmentRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as the content frame and slot 1 as the header, matching the id map; one
        // local field is observed.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[2], (android.widget.FrameLayout) bindings[1]);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag served only to let mapBindings find this view, so it is cleared.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeViewModel(ActivityMyAppointmentRecordViewModel ViewModel,int fieldId) {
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
                // This replaces the mask rather than ORing into it, so the all-ones initial value
                // becomes 0x2 when the constructor calls this.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ActivityMyAppointmentRecordViewModel) object, fieldId);
        }
        return false;
    }
    public void setViewModel(@Nullable ActivityMyAppointmentRecordViewModel ViewModel) {
        // nothing in this layout is bound to the view model
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (2 == variableId) {
            setViewModel((ActivityMyAppointmentRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
