/*
 * Shows the string in an ItemHistorySystemMessageViewModel's observable content field in
 * messageText. setModel observes the model as local field 1 and schedules a rebind.
 * executeBindings fetches the content field, observes it as local field 0 and writes its current
 * string to the text view. In dirtyFlags, bit 1 marks a content change, bit 2 a model change and
 * bit 4 a full invalidation, and any of them triggers the same single text update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;

import com.renbevex.common.core.viewmodel.im.history.ItemHistorySystemMessageViewModel;

public class ItemHistorySystemMessageBindingImpl extends ItemHistorySystemMessageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public ItemHistorySystemMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and messageText at 1, found without an id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ItemHistorySystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the content ObservableField and 1 for the model.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 4, so the first pass reads and shows the content.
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 goes to the content handler and field 1 to the model handler; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onModelChanged((ItemHistorySystemMessageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        // Only a whole-object (_all) change on the content field sets bit 1 and requests a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onModelChanged(ItemHistorySystemMessageViewModel model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public void setModel(ItemHistorySystemMessageViewModel model) {
        // Moves the field-1 observer to the new model and drops the old one.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setModel((ItemHistorySystemMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking a snapshot of the flags and clearing them under the lock keeps a change
            // flagged mid-pass for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String textData = null;
        com.renbevex.common.core.viewmodel.im.history.ItemHistorySystemMessageViewModel model = this.model;

        // Any of bits 1, 2 or 4 re-reads the content; for example, a content change alone gives 1
        // & 7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> contentData = null;
            if (model != null) {
                // read model.contentData
                contentData = model.getContentData();
            }
            // Re-registers field 0 on every pass, so the observed field follows the current model;
            // when the model is null this registers null.
            updateRegistration(0, contentData);
            if (contentData != null) {
                // read model.contentData.get()
                textData = contentData.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // textData is still null when the model or its content field is null, and it is passed
            // on as is.
            TextViewBindingAdapter.setText(this.messageText, textData);
        }
    }
}
