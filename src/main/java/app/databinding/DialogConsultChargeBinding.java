/*
 * Concrete binding for the consult charge dialog. It maps seven slots: root frame, a
 * ConstraintLayout, two texts, an included recycler binding and two plain views. It hands most of
 * them to the base class. Dirty bit 0x1 marks a change in the included binding, 0x2 a view model
 * change and 0x4 full invalidation. Only 0x4 makes executeBindings touch views, by attaching the
 * two click listeners. Clicks read mViewModel when they happen, so a new view model takes effect
 * without any view update. The include is invalidated, checked for pending work and executed
 * together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;
import app.ui.binding.RecyclerMergeBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.dialog.DialogConsultChargeVModel;

/**
 * Binds the consult charge dialog. Click positions 1 and 2 route to the view model's confirm() and
 * onCancel(). Slot 4 holds the included recycler binding.
 */
public class DialogConsultChargeBinding extends DialogChargeBindingBase implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The ConstraintLayout in slot 1 hosts the widget_recycler_view include, whose binding
        // lands in slot 4.
        sIncludes.setIncludes(1, new String[]{"widget_recycler_view"}, new int[]{4}, new int[]{R.layout.widget_recycler_view});
        sViewsWithIds = new SparseIntArray();
        // Plain id lookups place the divider and line views in slots 5 and 6.
        sViewsWithIds.put(R.id.view_divider_content, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public DialogConsultChargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogConsultChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class argument order: the recycler include (slot 4), the text in slot 2, the
        // id-mapped views (slots 5 and 6), then the text in slot 3. Two local fields are observed.
        super(bindingComponent, root, 2, (RecyclerMergeBinding) bindings[4], (android.widget.TextView) bindings[2], (android.view.View) bindings[5], (android.view.View) bindings[6], (android.widget.TextView) bindings[3]);
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // Tags on chargeText and confirmText are cleared once mapping has found them.
        this.chargeText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mCancelListener = new PositionClickListener(this, 2);
        // These position numbers must match the cases in onItemClick: 1 calls confirm, 2 calls
        // onCancel.
        mConfirmListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    private boolean onChangeRecyclerBinding(RecyclerMergeBinding RecyclerBinding,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Local field 0 sets bit 0x1, which executeBindings never tests; the included
                    // binding does its own work through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(DialogConsultChargeVModel ViewModel,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        // Pending work in the included recycler binding counts as pending here too, even when this
        // mask is clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes the next pass rebind both bindings fully.
        includedBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final void onItemClick(int position , @NonNull View it ) {
        switch(position) {
            case 1: {
                // With a null view model the click does nothing, and positions other than 1 and 2
                // are ignored.
                DialogConsultChargeVModel ViewModel = mViewModel;
                if ((ViewModel != null)) {
                    ViewModel.confirm();
                }
                break;
            }
            case 2: {
                DialogConsultChargeVModel ViewModel = mViewModel;
                if ((ViewModel != null)) {
                    ViewModel.onCancel();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerBinding((RecyclerMergeBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((DialogConsultChargeVModel) object, fieldId);
        }
        return false;
    }
    public void setViewModel(@Nullable DialogConsultChargeVModel ViewModel) {
        // Re-points local field 1 at the new view model, so only that object's changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((DialogConsultChargeVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The cancel listener (position 2) goes on chargeText and the confirm listener
            // (position 1) on confirmText, so tapping chargeText calls onCancel().
            this.chargeText.setOnClickListener(this.mCancelListener);
            this.confirmText.setOnClickListener(this.mConfirmListener);
        }
        // This is called on every pass whatever bits were set; the included binding then runs its
        // own pending bindings.
        executeBindingsOn(this.includedBinding);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.view.View.OnClickListener mConfirmListener;
    private final android.view.View.OnClickListener mCancelListener;
}
