package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.binding3.TextBindingAdapter;
import com.android.doctorwang.patient.viewmodel.home.PageHomeViewModel;

/**
 * Binds a PageHomeViewModel's top padding onto the content frame. The root layout and that frame
 * are the only two mapped views.
 */
public class PageHomeBindingImpl extends PageHomeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    public PageHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array: slot 0 is the root layout, slot 1 the content
        // frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the count of observed local fields: slot 0 for the status bar height, slot 1
        // for the view model.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[1]
            );
        // The tags were needed only by mapBindings to find these views, so they are cleared once
        // the views are held.
        this.flyContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the adapter runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: flag 2 (0x4) alone is enough, because executeBindings
                // tests every block against 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 2 is viewModel. Any other id leaves nothing changed and returns false.
            if (2 == variableId) {
                setViewModel((PageHomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(PageHomeViewModel ViewModel) {
        // Moves slot 1 onto the new model, so only its changes raise flag 0x2 from now on.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBarHeight((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((PageHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusBarHeight(ObservableInt StatusBarHeight, int fieldId) {
        // Only field id 0 dirties the binding. Any other property id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PageHomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. Changes arriving during this pass set
            // fresh flags and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusBarHeightGet = 0;
        PageHomeViewModel viewModel = this.viewModel;
        ObservableInt statusBarHeight = null;

        // 0x7 covers the status bar height (0x1), the view model (0x2) and the initial pass (0x4). Any
        // one of them rereads the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusBarHeight
                    statusBarHeight = viewModel.getStatusBarHeight();
                }
                // Registering even a null drops the previous observable. A replaced model's old
                // state then stops causing rebinds.
                updateRegistration(0, statusBarHeight);


                if (statusBarHeight != null) {
                    // read viewModel.statusBarHeight.get()
                    statusBarHeightGet = statusBarHeight.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no state, statusBarHeightGet stays 0 and 0 is still passed on.
            TextBindingAdapter.bindPadding(this.flyContent, null, statusBarHeightGet, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusBarHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
