/*
 * Binds a pop-up button row to an ItemPopUpButtonViewModel: the TextView shows getButtonText, and
 * a click anywhere on the root calls onClick on the model. The model is the only observable, in
 * slot 0 with bit 0x1, and bit 0x2 is the full rebind from invalidateAll. executeBindings reads
 * the text under mask 0x3 and attaches the click listener only under 0x2, so the listener is set
 * once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.im.ItemPopUpButtonViewModel;

public class PopUpButtonBinding extends AbstractPopUpButtonBinding implements ViewClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mTextView;
    // variables
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback1;

    public PopUpButtonBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Two views are mapped: the ConstraintLayout root at bindings[0] and the TextView at
        // bindings[1].
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private PopUpButtonBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // A single observable slot holds the model.
        super(component, root, 1
                );
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mTextView = (TextView) bindings[1];
        mTextView.setTag(null);
        setRootTag(root);

        // listeners
        mCallback1 = new ViewClickListener(this, 1);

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
            // 0x2 is not a slot bit. It makes the first pass both read the text and set the root's
            // click listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ItemPopUpButtonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemPopUpButtonViewModel ViewModel) {
        // getButtonText is a plain getter, so the text changes only on a model swap or a BindingVariables._all
        // notification from the model. Notifications for a single property are ignored.
        updateRegistration(0, ViewModel);
        // The model is stored in mViewModel of AbstractPopUpButtonBinding. executeBindings reads
        // it, and handleClick reads it when a click happens, so a new model needs no new listener.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ItemPopUpButtonViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ItemPopUpButtonViewModel viewModel, int fieldId) {
        boolean changed = true;
        // As with setViewModel, a _all notification sets 0x1 and brings a re-read of
        // getButtonText.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        ItemPopUpButtonViewModel viewModel = mViewModel;
        java.lang.String viewModelGetButtonText = null;

        // Example: setViewModel gives 0x1. 0x1 & 0x3 is nonzero, so the text is read and set, but
        // 0x1 & 0x2 is 0, so the listener stays as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model the text stays null and is passed to the TextView as null.
            if (viewModel != null) {
                // read viewModel.getButtonText()
                viewModelGetButtonText = viewModel.getButtonText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener goes on the root, so the whole row takes the click, not just the text.
            this.mRoot.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mTextView, viewModelGetButtonText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int viewId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ItemPopUpButtonViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model does nothing. viewId is ignored because 1 is the only id in use.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
}
