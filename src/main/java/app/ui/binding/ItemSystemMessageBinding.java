/*
 * Binds a system-message list item to an ItemSystemMessageViewModel with androidx data binding,
 * keeping one text view equal to the view model's observable text. setViewModel and the text
 * observer set bits in mDirtyFlags and request a rebind. executeBindings clears the bits,
 * re-fetches and re-observes the text, and writes it out. Slot 0 observes the text field, and slot
 * 1 observes the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;

import com.renbevex.common.core.viewmodel.im.ItemSystemMessageViewModel;

public class ItemSystemMessageBinding extends AbstractItemSystemMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No untagged views need ids, so the bindings array holds only tagged views: the root at 0 and
     * the message text at 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field; the highest bit forces a full rebind.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ItemSystemMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Two entries, indexed by the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSystemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count, for the text field and the view model.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only BindingVariables._all marks the text dirty. Other field ids return false.
     */
    private boolean onChangeMessageText(ObservableField<String> messageText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 marks a change on the view model itself; only BindingVariables._all counts.
     */
    private boolean onChangeViewModel(ItemSystemMessageViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is set, including the initial -1.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            boolean result = true;
            return result;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit and is covered by mask 7.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public void setViewModel(ItemSystemMessageViewModel viewModel) {
        // Moves the slot-1 observer to the new view model before storing it, then marks bit 2 and
        // queues a rebind.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Returns true only for the viewModel id.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ItemSystemMessageViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids must match those used with updateRegistration: 0 for the text and 1 for the
        // view model.
        switch (localFieldId) {
            case 0:
                return onChangeMessageText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((ItemSystemMessageViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> textData;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change that lands during the pass
            // stays set for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = null;
        ItemSystemMessageViewModel viewModel = this.viewModel;
        // Every bit leads to the same work, so mask 7 covers all of them. A text change (1), new
        // view model (2) or full rebind (4) re-fetches getTextData, re-observes it in slot 0 and
        // sets the text, which is null when either object is null.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                textData = viewModel.getTextData();
            } else {
                textData = null;
            }
            updateRegistration(0, textData);
            if (textData != null) {
                text = (String) textData.get();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.messageText, text);
        }
    }
}
