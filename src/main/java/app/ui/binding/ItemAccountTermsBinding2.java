/*
 * Binds an ItemAccountTermsViewModel to a linear layout holding two text views, each of which
 * forwards its clicks to the view model. setModel stores the model in termsViewModel, observes it
 * as local field 0 and schedules a rebind. executeBindings only attaches the two click listeners,
 * and only when the full-invalidation bit 2 is set. handleClick chooses onTermsClick or
 * onPrivacyClick from the listener id and reads the current termsViewModel at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingVariables;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountTermsViewModel;

public class ItemAccountTermsBinding2 extends ItemAccountTermsBinding implements ViewClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, mapBindings finds all three views without an id lookup: the container at
     * slot 0, the first text at 1 and the second text at 2.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final TextView firstText;
    private final TextView secondText;
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public ItemAccountTermsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ItemAccountTermsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the view model.
        super(bindingComponent, root, 1);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ViewClickListener(this, 1);
        // The ids 1 and 2 given here are the cases that handleClick switches on.
        secondClickListener = new ViewClickListener(this, 2);
        // Sets dirtyFlags to 2, the only bit executeBindings tests, so the first pass attaches
        // both listeners.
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemAccountTermsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(ItemAccountTermsViewModel model, int fieldId) {
        // Only a whole-object change sets bit 1 and returns true; executeBindings never tests bit
        // 1, so it only keeps hasPendingBindings true until the next pass.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setModel(ItemAccountTermsViewModel model) {
        // Moves the field-0 observer from the previous model to this one.
        updateRegistration(0, model);
        this.termsViewModel = model;
        synchronized (this) {
            // Sets bit 1 rather than 2, so a new model does not reattach the listeners; they read
            // termsViewModel when clicked.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the model unchanged.
        if (BindingVariables.viewModel == variableId) {
            setModel((ItemAccountTermsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any change flagged during the
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstText.setOnClickListener(this.firstClickListener);
            this.secondText.setOnClickListener(this.secondClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int variableId, View object) {
        // For example, a tap on the second text arrives with id 2 and calls onPrivacyClick; a null
        // model or an unknown id does nothing.
        switch (variableId) {
            case 1: {
                ItemAccountTermsViewModel termsViewModel = this.termsViewModel;
                if (termsViewModel != null) {
                    termsViewModel.onTermsClick();
                }
                break;
            }
            case 2: {
                ItemAccountTermsViewModel termsViewModel = this.termsViewModel;
                if (termsViewModel != null) {
                    termsViewModel.onPrivacyClick();
                }
                break;
            }
        }
    }
}
