/*
 * Keeps a tip-dialog layout in step with a GeneralTipDialogVModel using androidx data binding: a
 * title, a confirm button and a message each show one observable string from the view model.
 * setViewModel and observable callbacks record changes as bits in mDirtyFlags. executeBindings
 * clears the flags, re-reads and re-observes only the affected strings, and writes them to the
 * views. Taps on the confirm button and the message reach handleClick and go to the view model's
 * left and right handlers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.binding.ViewIds;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.common.general.GeneralTipDialogVModel;

public class GeneralTipDialogBinding extends GeneralTipDialogBindingBase implements ViewClickListener.ClickAction {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider is untagged by expressions, so this entry places it at index 4 for the base
        // constructor.
        sViewsWithIds.put(ViewIds.view_line, 4);
    }

    /**
     * Id 2: set on messageView; handleClick sends it to onRightClick.
     */
    private final View.OnClickListener messageClickListener;
    /**
     * Id 1: set on confirmButton; handleClick sends it to onLeftClick.
     */
    private final View.OnClickListener confirmClickListener;
    // One bit per observed field; the highest bit forces a full rebind.
    private long mDirtyFlags = -1L;
    private final TextView messageView;
    private final RelativeLayout rootLayout;

    public GeneralTipDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five entries: tagged views at 0 to 3 and the divider at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GeneralTipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 4 matches observable ids 0 to 3; bindings[2] becomes confirmButton and
        // bindings[1] becomes titleView in the base.
        super(bindingComponent, root, 4, (TextView) bindings[2], (TextView) bindings[1],
              (View) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.messageView.setTag(null);
        this.confirmButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.messageClickListener = new ViewClickListener(this, 2);
        this.confirmClickListener = new ViewClickListener(this, 1);
        // Called last so that bit 16 is set once the listeners exist and the first pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Only a whole-value change (BindingVariables._all) marks slot 1 dirty. Other field ids return false and
     * request no rebind.
     */
    private boolean onChangeContentText(ObservableField<String> contentText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the right-menu string, maps to bit 4.
     */
    private boolean onChangeMessageText(ObservableField<String> messageText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the title string, maps to bit 1.
     */
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 marks a change on the view model itself, which re-reads every string because 8 lies in
     * masks 25, 26 and 28.
     */
    private boolean onChangeViewModel(GeneralTipDialogVModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means nothing is waiting; the initial -1 reports pending.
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
            // Bit 16 is included in every read and write mask, so setting it alone forces a
            // complete pass.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        boolean nonNull = false;
        // Without a view model a tap does nothing; each case returns directly after dispatching.
        switch (sourceId) {
            case 1:
                GeneralTipDialogVModel viewModel = this.viewModel;
                nonNull = viewModel != null ? true : false;
                if (nonNull) {
                    viewModel.onLeftClick();
                    return;
                }
                return;
            case 2:
                GeneralTipDialogVModel viewModel2 = this.viewModel;
                nonNull = viewModel2 != null ? true : false;
                if (nonNull) {
                    viewModel2.onRightClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setViewModel(GeneralTipDialogVModel viewModel) {
        // Re-points the slot-3 observer at the new view model before the field is replaced, then
        // marks bit 8 and queues a rebind.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Returns true only for the viewModel id; other ids leave the binding untouched.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((GeneralTipDialogVModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids here must match those passed to updateRegistration in executeBindings and
        // setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeContentText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeMessageText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModel((GeneralTipDialogVModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> leftMenu;
        ObservableField<String> messageText;
        ObservableField<String> contentText;
        synchronized (this) {
            // The flags are swapped for zero inside the lock, so bits set by a concurrent change
            // survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text4 = null;
        String message = null;
        String text2 = null;
        GeneralTipDialogVModel viewModel = this.viewModel;
        // Example: replacing the view model sets bit 8, which hits 25, 26 and 28, so all three
        // strings are fetched and all three views are set. With a null view model, each string
        // stays null.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    contentText = viewModel.getTitleText();
                } else {
                    contentText = null;
                }
                // Observes whatever ObservableField the view model now returns; passing null
                // releases slot 0.
                updateRegistration(0, contentText);
                if (contentText != null) {
                    text4 = (String) contentText.get();
                }
            }
            if ((26 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    messageText = viewModel.getLeftMenu();
                } else {
                    messageText = null;
                }
                updateRegistration(1, messageText);
                if (messageText != null) {
                    message = (String) messageText.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    leftMenu = viewModel.getRightMenu();
                } else {
                    leftMenu = null;
                }
                updateRegistration(2, leftMenu);
                if (leftMenu != null) {
                    text2 = (String) leftMenu.get();
                }
            }
        }
        // Only a full rebind (bit 16) attaches listeners; later passes leave them in place.
        if ((16 & dirtyFlags) != 0) {
            this.messageView.setOnClickListener(this.messageClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.messageView, text2);
        }
        if ((dirtyFlags & 26) != 0) {
            // confirmButton shows the left-menu string and titleView shows the title string.
            TextViewBindingAdapter.setText(this.confirmButton, message);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text4);
        }
    }
}
