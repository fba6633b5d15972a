/*
 * Binds a header row, made of a back icon, a title, a hint text and an action icon, to a
 * GeneralHeaderVModel. setModel registers the model as local field 4 and sets 0x10.
 * executeBindings then reads three plain ints and four observable fields from the model,
 * registering each field so its later notifications set that field's bit. Visibility of each view
 * is derived from those values, and three click listeners send taps through handleClick to the
 * model's left or right handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;

import app.binding2.ViewBindingKt;
import app.binding3.TextBindingAdapter;
import app.binding3.TextViewBindingsKt;
import app.binding.BindingVariables;
import app.ui.binding.listener.ViewClickListener;
import app.util.StringBlankKt;

/**
 * Binds the header layout to GeneralHeaderVModel. The bits are 0x1 for the field from getRightText(), 0x2
 * from getLeftVisible(), 0x4 from getTitleText(), 0x8 from getRightVisible(), 0x10 for the model and 0x20 for a full rebind. Unlike the
 * voice-call binding, the model is local field id 4 here, not 0.
 */
public class GeneralHeaderLayoutBinding extends GeneralHeaderBinding implements ViewClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills the five slots only from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout clyRoot;
    private final AppCompatTextView tvHint;

    // listeners
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    // state: one bit per observed field, 0x20 for a full rebind
    private long mDirtyFlags = -1L;

    public GeneralHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GeneralHeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, and slot 2, tvHint, are kept here. Slots 1, 3 and 4
        // go to the base class as ivBack, ivAction and tvTitle. The 5 is also the number of
        // observed local fields, ids 0 to 4.
        super(bindingComponent, root, 5
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        // Clears each view's binding tag after lookup, and setRootTag records this binding on the
        // root.
        this.ivBack.setTag(null);
        this.ivAction.setTag(null);
        this.clyRoot = (ConstraintLayout) bindings[0];
        this.clyRoot.setTag(null);
        this.tvHint = (AppCompatTextView) bindings[2];
        this.tvHint.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new ViewClickListener(this, 3);
        clickListener1 = new ViewClickListener(this, 1);
        clickListener2 = new ViewClickListener(this, 2);
        // The listeners exist before this call because the 0x20 pass attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask in executeBindings, so this bit alone forces a complete
            // pass.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Reacts only to BindingVariables.all, and a single property id returns false. This handler is
     * local id 0, the getRightText() field.
     */
    private boolean onChangeSubtitleText(ObservableField<String> subTitleText, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadingState(ObservableBoolean loadingState, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRightButtonState(ObservableBoolean rightButtonState, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A model-wide notification sets 0x10. Because 0x10 is in every mask, this re-reads the three
     * ints and all four fields.
     */
    private boolean onChangeModel(GeneralHeaderVModel model, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public void setModel(GeneralHeaderVModel model) {
        // The model is local field 4. It is registered before being stored so its notifications
        // reach onChangeModel, and a null model leaves that slot unobserved.
        updateRegistration(4, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the model variable id is handled. Other ids return false and change nothing.
        if (BindingVariables.model == variableId) {
            setModel((GeneralHeaderVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the fields registered in executeBindings, and id 4 is the model from
        // setModel. The casts are unchecked, so each id must keep the type it was registered with.
        switch (localFieldId) {
            case 0:
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeRightButtonState((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeModel((GeneralHeaderVModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change raised mid-pass sets new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Non-object fields.
        int modelTitleColor = 0, modelBgColor = 0, modelRightIconRes = 0;
        // These defaults apply when model is null. For example, with no model modelRightIconRes
        // stays 0, so ivAction gets false, and clyRoot and tvTitle receive 0 as their background
        // and text color.
        boolean modelRightIconResNotZero = false, modelLeftButtonStateQ = false, modelRightButtonStateQ = false, modelUiUtilsNotBlankToBooleanModelTitleTextQ = false;
        // Object fields.
        GeneralHeaderVModel model = this.model;
        ObservableField<String> modelSubtitleText = null;
        ObservableField<String> modelTitleText = null;
        ObservableBoolean modelLeftButtonState = null;
        ObservableBoolean modelRightButtonState = null;
        String modelSubtitleTextQString = null;
        String modelTitleTextQString = null;

        // The three ints from getBackgroundRes(), getTitleColor() and getRightIconRes() are plain values, not observables. They refresh
        // only when the model is replaced (0x10) or on a full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            if (model != null) {
                modelBgColor = model.getBackgroundRes();
                modelTitleColor = model.getTitleColor();
                modelRightIconRes = model.getRightIconRes();
            }

            // ivAction's visibility follows this flag: a getRightIconRes() value of 0 gives false, and any other
            // value gives true.
            modelRightIconResNotZero = modelRightIconRes != 0;
        }
        // Each mask is the field's own bit plus 0x10 and 0x20. Example: a change to the field from
        // getTitleText() sets 0x4. Since 0x4 & 0x34 is nonzero and 0x4 & 0x31 is zero, only that field is
        // re-read.
        if ((dirtyFlags & 0x31L) != 0) {

            // Read model.subtitleText
            if (model != null) {
                // The getRightText() field feeds both the text and the visibility of tvHint.
                modelSubtitleText = model.getRightText();
            }
            // Registers local id 0 with the field just read, or with null, so the observer follows
            // whatever field the model now returns.
            updateRegistration(0, modelSubtitleText);


            if (modelSubtitleText != null) {
                modelSubtitleTextQString = modelSubtitleText.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Read model.loadingState
            if (model != null) {
                // The getLeftVisible() field drives only the visibility of ivBack.
                modelLeftButtonState = model.getLeftVisible();
            }
            updateRegistration(1, modelLeftButtonState);


            if (modelLeftButtonState != null) {
                modelLeftButtonStateQ = modelLeftButtonState.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Read model.titleText
            if (model != null) {
                modelTitleText = model.getTitleText();
            }
            updateRegistration(2, modelTitleText);


            if (modelTitleText != null) {
                modelTitleTextQString = modelTitleText.get();
            }
            // Computed under the same 0x34 mask as the title string, so tvTitle's visibility
            // updates exactly when its text does.
            modelUiUtilsNotBlankToBooleanModelTitleTextQ = StringBlankKt.allNotBlank(modelTitleTextQString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Read model.rightButtonState
            if (model != null) {
                // The getRightVisible() field controls whether tvHint is enabled, not whether it
                // is visible.
                modelRightButtonState = model.getRightVisible();
            }
            updateRegistration(3, modelRightButtonState);


            if (modelRightButtonState != null) {
                modelRightButtonStateQ = modelRightButtonState.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingKt.bindVisibleGone(this.ivBack, modelLeftButtonStateQ);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind because the listener objects never change.
            this.ivBack.setOnClickListener(clickListener1);
            this.ivAction.setOnClickListener(clickListener2);
            this.tvHint.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingKt.bindVisibleGone(this.ivAction, modelRightIconResNotZero);
            // These three outputs depend only on the ints read under 0x10 or 0x20. A notification
            // from an observable field therefore leaves the background, title color and ivAction
            // visibility as they were.
            TextBindingAdapter.bindBackground(this.clyRoot, modelBgColor);
            TextViewBindingsKt.bindTextColorResource(this.tvTitle, modelTitleColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvHint, modelSubtitleTextQString);
            // tvHint is shown or hidden by passing the same string it displays through
            // allNotBlank.
            ViewBindingKt.bindVisibleGone(this.tvHint, StringBlankKt.allNotBlank(modelSubtitleTextQString));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility is set before the text, and both come from the title string read under
            // 0x34.
            ViewBindingKt.bindVisibleGone(this.tvTitle, modelUiUtilsNotBlankToBooleanModelTitleTextQ);
            TextViewBindingAdapter.setText(this.tvTitle, modelTitleTextQString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvHint.setEnabled(modelRightButtonStateQ);
        }
    }

    @Override
    public final void handleClick(int flag, android.view.View boundView) {
        // The model is read at click time. A click with no model set does nothing, and a later
        // setModel takes effect without re-attaching listeners.
        final com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel viewModel = this.model;

        // Id 1 is ivBack, 2 is ivAction and 3 is tvHint. Ids 2 and 3 both call onRightClick().
        switch (flag) {
            case 1:
                if (!(viewModel == null)) viewModel.onLeftClick();
                break;
            case 2:
                if (!(viewModel == null)) viewModel.onRightClick();
                break;
            case 3:
                if (!(viewModel == null)) viewModel.onRightClick();
                break;

        }
    }
}
