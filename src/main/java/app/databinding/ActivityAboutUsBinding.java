/*
 * Binds the about-us screen layout: a root LinearLayout with a header frame and a content frame,
 * where the content frame is passed up to FlyFrameBinding. Redraw state lives in dirtyFlags.
 * invalidateAll and model change callbacks set bits under the object lock, and requestRebind
 * schedules executeBindings. executeBindings then clears the bits without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.account.ActivityAboutUsViewModel;

public class ActivityAboutUsBinding extends app.databinding.FlyFrameBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the header id to bindings slot 1 and the content id to slot 2; slot 0 is taken by the
     * root LinearLayout itself.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 records a model change and 0x2 a full invalidation; the starting value of -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 1);
        sViewsWithIds.put(R.id.fly_content, 2);
    }

    public ActivityAboutUsBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange routes to
        // onChangeModel; slot 2 becomes the content frame and slot 1 the header.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeModel(ActivityAboutUsViewModel Model, int fieldId) {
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
                return onChangeModel((ActivityAboutUsViewModel) object, fieldId);
            }
        }
        return false;
    }

    public void setModel(@androidx.annotation.Nullable ActivityAboutUsViewModel Model) {
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the model; any other id returns false so the caller knows this layout
        // has no such variable.
        if (2 == variableId) {
            setModel((ActivityAboutUsViewModel) variable);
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
