/*
 * Binds a loading dialog's title TextView to the hint text of a LoadingDialogVModel. Slot 1
 * watches the model itself with bit 0x2, and slot 0 watches the ObservableField returned by
 * getHint with bit 0x1. Bit 0x4 is the full rebind from invalidateAll. Any of the three bits makes
 * executeBindings re-read getHint, move slot 0 onto that field and set the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;

import com.renbevex.common.core.viewmodel.common.component.LoadingDialogVModel;

public class LoadingDialogBinding extends AbstractLoadingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout mRoot;
    @NonNull
    private final TextView mTitleView;
    // variables
    private long mDirtyFlags = -1L;

    public LoadingDialogBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings finds two views: the FrameLayout root and the title TextView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadingDialogBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // There are two observable slots: 0 for the hint field and 1 for the model.
        super(component, root, 2
                );
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        mTitleView = (TextView) bindings[1];
        mTitleView.setTag(null);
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
            // 0x4 lies outside both slot bits, and the first pass relies on it to pass the 0x7
            // mask.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LoadingDialogVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoadingDialogVModel ViewModel) {
        updateRegistration(1, ViewModel);
        // The model goes into the mViewModel field of AbstractLoadingDialogBinding, where
        // executeBindings reads it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is part of the 0x7 mask, so the next pass re-reads getHint from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getHint field and slot 1 is the model. Unknown slots return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModel((LoadingDialogVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> model, int fieldId) {
        boolean changed = true;
        // Only _all, which ObservableField.set sends, marks bit 0x1. A notification carrying
        // another property id is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeModel(LoadingDialogVModel model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingDialogVModel ViewModel = mViewModel;
        java.lang.String ViewModelTitle = null;

        // Example: a set on the registered hint field gives 0x1, and 0x1 & 0x7 is nonzero, so the
        // hint is read again and written to the TextView.
        if ((dirtyFlags & 0x7L) != 0) {

            // read ViewModel != null ? ViewModel.getHint() : null
            ObservableField<java.lang.String> ViewModelTitle_d = null;
            if (ViewModel != null) {
                ViewModelTitle_d = ViewModel.getHint();
            }
            // This moves slot 0 onto the current model's hint field, or clears the slot when the
            // model or the field is null. set calls on an old model's field then no longer reach
            // this binding.
            updateRegistration(0, ViewModelTitle_d);


            if (ViewModelTitle_d != null) {
                // read ViewModel.getHint().get()
                ViewModelTitle = ViewModelTitle_d.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null field, the title text is set to null.
            TextViewBindingAdapter.setText(this.mTitleView, ViewModelTitle);
        }
    }
}
