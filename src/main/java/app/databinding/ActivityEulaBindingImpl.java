/*
 * Binds a LinearLayout holding two FrameLayouts with no data flowing in either direction. It
 * accepts a view model variable but stores nothing from it, and executeBindings only clears the
 * dirty flags. After the first pass, hasPendingBindings reports false until a new invalidation.
 */
package app.databinding;

import android.view.View;

import com.android.doctorwang.patient.R;

public class ActivityEulaBindingImpl extends ActivityEulaBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Both FrameLayouts have ids but no bound expression, so they sit in slots 1 and 2 after
        // the root in slot 0.
        sViewsWithIds.put(R.id.fly_header, 1);
        sViewsWithIds.put(R.id.fly_content, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEulaBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: 0 for the root, 1 and 2 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityEulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes flyContent and slot 1 becomes headerFrame, which the base constructor
        // takes but keeps no field for.
        super(bindingComponent, root, 1 /* localFieldCount */
                , (android.widget.FrameLayout) bindings[2], (android.widget.FrameLayout) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // 0x2 is the full-rebind bit here; its only effect is to make hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 returns true even though setViewModel keeps nothing.
        if (2 == variableId) {
            setViewModel((com.android.doctorwang.patient.viewmodel.account.ActivityEulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.android.doctorwang.patient.viewmodel.account.ActivityEulaViewModel viewModel) {
        // the layout binds nothing from the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                    case 0: {
                        return onChangeViewModel((com.android.doctorwang.patient.viewmodel.account.ActivityEulaViewModel) object, fieldId);
                    }
        }
        return false;
    }

    private boolean onChangeViewModel(com.android.doctorwang.patient.viewmodel.account.ActivityEulaViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Slot 0 maps to bit 0x1, which executeBindings clears without reading.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on the flags, so clearing them is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
