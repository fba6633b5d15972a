/*
 * Binds a two-button dialog layout to a GeneralDialogVModel through androidx data binding. Setters
 * and observable callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the flags and uses bit masks to re-read only the matching observable
 * strings, re-register them and write them into the text views. Taps on two views come back
 * through handleClick with a source id and are passed on to the view model. Slots 0 to 2 observe
 * the view model's strings, and slot 3 observes the view model itself.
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

import com.renbevex.common.core.viewmodel.common.general.GeneralDialogVModel;

public class GeneralDialogBinding extends AbstractGeneralDialogBinding implements ViewClickListener.ClickAction {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the divider view index 4 in the bindings array even though no binding expression
        // targets it, so the constructor can hand it to the base class.
        sViewsWithIds.put(ViewIds.view_line, 4);
    }

    /**
     * Source id 1: attached to titleText in executeBindings and routed by handleClick to
     * onLeftClick.
     */
    private final View.OnClickListener titleClickListener;
    /**
     * Source id 2: attached to messageView and routed to onRightClick.
     */
    private final View.OnClickListener messageClickListener;
    // One bit per observed field; the highest bit forces a full rebind.
    private long mDirtyFlags = -1L;
    private final TextView messageView;
    private final RelativeLayout rootLayout;

    public GeneralDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a five-entry array: indexes 0 to 3 come
        // from tagged views, and index 4 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GeneralDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots reserved in the base, matching ids 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4, (TextView) bindings[2], (TextView) bindings[1],
              (View) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings has already consumed.
        this.rootLayout.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.messageView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        this.titleClickListener = new ViewClickListener(this, 1);
        this.messageClickListener = new ViewClickListener(this, 2);
        // Runs after both listeners exist: it sets bit 16, so the first executeBindings attaches
        // them and reads all three strings.
        invalidateAll();
    }

    /**
     * Only a whole-value change (BindingVariables._all) marks slot 1 dirty. Any other field id returns false, so
     * no rebind is requested.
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
     * Slot 2, the right-menu string, maps to bit 4; only BindingVariables._all counts.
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
     * Slot 3 is the view model; bit 8 is inside masks 25, 26 and 28, so a whole-view-model change
     * re-fetches all three observables.
     */
    private boolean onChangeViewModel(GeneralDialogVModel viewModel, int fieldId) {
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
            // Any set bit counts as pending, including the initial -1 and bit 16 from
            // invalidateAll.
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
            // Assigns rather than ORs: bit 16 alone is enough, because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        boolean nonNull = false;
        // A null view model turns the click into a no-op; ids 1 and 2 match the ViewClickListener
        // instances built in the constructor.
        switch (sourceId) {
            case 1:
                GeneralDialogVModel viewModel = this.viewModel;
                nonNull = viewModel != null ? true : false;
                if (nonNull) {
                    viewModel.onLeftClick();
                    return;
                }
                return;
            case 2:
                GeneralDialogVModel viewModel2 = this.viewModel;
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

    public void setViewModel(GeneralDialogVModel viewModel) {
        // Moves the slot-3 observation to the new view model, or drops it for null, before storing
        // it, so change events come only from the current object.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // Tells observers of this binding that the viewModel variable changed; the rebind itself
        // is queued by requestRebind.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((GeneralDialogVModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The framework calls this with the slot id given to updateRegistration; true asks for a
        // rebind, and false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeContentText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeMessageText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModel((GeneralDialogVModel) object, fieldId);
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
            // Reading and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text4 = null;
        String text1 = null;
        String text2 = null;
        GeneralDialogVModel viewModel = this.viewModel;
        // Bits: 1 slot 0, 2 slot 1, 4 slot 2, 8 view model, 16 full rebind. Mask 25 is 16|8|1, 26
        // is 16|8|2 and 28 is 16|8|4. Example: a slot-1 change leaves the flags at 2, so only the
        // 26 branch runs and only titleText is updated.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    contentText = viewModel.getTitleText();
                } else {
                    contentText = null;
                }
                // Re-registering on each pass follows the view model to a new ObservableField;
                // null clears slot 0, and the text then stays null.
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
                    text1 = (String) messageText.get();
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
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((16 & dirtyFlags) != 0) {
            this.messageView.setOnClickListener(this.messageClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
        }
        if ((dirtyFlags & 28) != 0) {
            // Each setText is guarded by the same mask as its read above, so a view is touched
            // only when its string was re-read.
            TextViewBindingAdapter.setText(this.messageView, text2);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text1);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.contentText, text4);
        }
    }
}
