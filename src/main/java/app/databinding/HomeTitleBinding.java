/*
 * Binds an ItemHomeTitleVModel to a title row. A text view gets the title, a top padding and a
 * visibility flag, a second view's visibility follows another flag, and a divider view is sized
 * from the bottom margin. The title field, the two visibility flags and the model register under
 * local ids 0 to 3 and set bits 0x1, 0x2, 0x4 and 0x8 when they change; 0x10 marks a full pass.
 * The two margins are plain ints, so they are re-read only when the model is set or on a full
 * pass.
 */
package app.databinding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.ViewBindingKt;
import app.binding3.TextBindingAdapter;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeTitleVModel;

public class HomeTitleBinding extends AbstractHomeTitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * These three bound views are kept here, since the parent constructor receives none of them.
     */
    private final android.view.View mEndOfTitleView;
    private final androidx.appcompat.widget.AppCompatTextView mTitleText;
    private final android.view.View mTopDividerView;
    // dirty flag
    private  long dirtyFlags = -1L;

    public HomeTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings collects 4 views: the root at index 0, the end-of-title view at 1, the title
        // text at 2 and the divider at 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 local slots, for ids 0 to 3.
        super(bindingComponent, root, 4
              );
        
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mEndOfTitleView = (android.view.View) bindings[1];
        this.mEndOfTitleView.setTag(null);
        this.mTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mTopDividerView = (android.view.View) bindings[3];
        this.mTopDividerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x1 follows a set() on the title field.
     */
    private boolean onChangeViewModelTitleContent(ObservableField<String> viewModelTitleContent, int fieldId) {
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
    /**
     * Bit 0x2 follows the content flag, which drives the title text view's visibility.
     */
    private boolean onChangeViewModelContentVisible(ObservableBoolean viewModelContentVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object notification from the model marks bit 0x8. That bit re-reads every
     * value, including the margins.
     */
    private boolean onChangeViewModel(ItemHomeTitleVModel theViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 follows the title flag, which drives the end-of-title view.
     */
    private boolean onChangeViewModelTitleVisible(ObservableBoolean viewModelTitleVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true while any bit is set, including 0x10 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 replaces every bit and is part of each mask below, so the next pass rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Registers the new model in slot 3 before storing it, so the old model's notifications stop.
     * It then marks bit 0x8 and reports that variable 2 changed.
     */
    public void setViewModel(ItemHomeTitleVModel viewModel) {
        updateRegistration(3, viewModel);
        this.mModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 2, which must be an ItemHomeTitleVModel. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (2 == variableId) {
            setViewModel((ItemHomeTitleVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slots 0 to 3 are the title field, content flag, title flag and model. An unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((ItemHomeTitleVModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleContent = null;
        java.lang.String viewModelTitleContentGet = null;
        androidx.databinding.ObservableBoolean viewModelContentVisible = null;
        androidx.databinding.ObservableBoolean viewModelTitleVisible = null;
        int viewModelTopMargin = 0;
        boolean viewModelContentVisibleGet = false;
        boolean viewModelTitleVisibleGet = false;
        int viewModelBottomMargin = 0;
        // viewModel
        ItemHomeTitleVModel viewModel = mModel;

        // 0x1f tests all five bits. With no model, every value stays at its default of null, 0 or
        // false.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means model or full pass. The margins have no bit of their own because they are
            // not observable.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.getTopMargin()
                viewModelTopMargin = viewModel.getTopMargin();
                // read viewModel.getBottomMargin()
                viewModelBottomMargin = viewModel.getBottomMargin();
            }
            // 0x19 means title field, model or full pass. Re-registering slot 0 moves the listener
            // to the current field, or drops it when the field is null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitleContent = viewModel.getTitle();
                }
                updateRegistration(0, viewModelTitleContent);

                if (viewModelTitleContent != null) {
                    // read viewModel.getTitle().get()
                    viewModelTitleContentGet = viewModelTitleContent.get();
                }
            }
            // 0x1a means content flag, model or full pass.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getContentVisible()
                    viewModelContentVisible = viewModel.getContentVisible();
                }
                updateRegistration(1, viewModelContentVisible);

                if (viewModelContentVisible != null) {
                    // read viewModel.getContentVisible().get()
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                }
            }
            // 0x1c means title flag, model or full pass.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitleVisible()
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                updateRegistration(2, viewModelTitleVisible);

                if (viewModelTitleVisible != null) {
                    // read viewModel.getTitleVisible().get()
                    viewModelTitleVisibleGet = viewModelTitleVisible.get();
                }
            }
        }

        // Example: titleVisible.set(true) sets bit 0x4 alone. Here 0x1c matches while 0x1a, 0x18
        // and 0x19 do not, so only the end-of-title view changes.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingKt.bindVisibleGone(this.mEndOfTitleView, viewModelTitleVisibleGet);
        }
        // The content flag, not the title flag, decides the title text view's visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingKt.bindVisibleGone(this.mTitleText, viewModelContentVisibleGet);
        }
        // topMargin is applied as the title text's top padding, not as a layout margin.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mTitleText, viewModelTopMargin);
            // The model's bottom margin goes to the top divider view, with null for the other
            // size argument, the width; the margin becomes the view's height.
            TextBindingAdapter.bindSize(this.mTopDividerView, (java.lang.Integer) null, Integer.valueOf(viewModelBottomMargin));
        }
        // A null title, from a missing model or field, is passed on as is.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, viewModelTitleContentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleContent
        flag 1 (0x2L): viewModel.contentVisible
        flag 2 (0x4L): viewModel.titleVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
