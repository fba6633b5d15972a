/*
 * Binds a GeneralBigImageVModel to a title text view and an image. setModel or setVariable stores
 * the model and marks it dirty, and the base class then schedules executeBindings. That pass reads
 * the model's observable title and shows it in the text view, and on a full invalidation it also
 * attaches the click listener to the image. The dirtyFlags bits record what changed: 1 for the
 * title field, 2 for the model and 4 for a full invalidation. A click on the image calls
 * closeActivity on whatever model is current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.common.component.GeneralBigImageVModel;

public class GeneralBigImageBindingImpl extends GeneralBigImageBinding implements ViewClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the frame is found by id, and mapBindings puts it at slot 3 of the array; the
        // constructor reads the root, the image and the title from slots 0, 1 and 2.
        viewsWithIds.put(app.binding.ViewIds.include_viewpager, 3);
    }
    // views
    private final android.widget.TextView titleText;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public GeneralBigImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the array that mapBindings fills: the root, the image, the title and
        // the id-mapped frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private GeneralBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the title ObservableField and 1 for
        // the model.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        // The tags used to locate the views are cleared once the views are mapped, and setRootTag
        // lets the binding be found from the root view.
        this.image.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Sets dirtyFlags to 4, so the first executeBindings both sets the title and installs the
        // click listener.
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
            // Replaces the flags rather than ORing them in; 4 alone falls inside both the 0x7 and
            // 0x4 masks, so every binding step runs.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title ObservableField registered in executeBindings, and 1
                // is the model registered in setModel; any other id returns false.
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onModelChanged((GeneralBigImageVModel) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        // Only a whole-object change (_all) marks the title dirty, and returning true tells the
        // base class a rebind is needed.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onModelChanged(GeneralBigImageVModel model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public void setModel(GeneralBigImageVModel model) {
        // Moves the observer for local field 1 onto the new model, so changes to the old model no
        // longer mark this binding dirty.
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
        // Returns false for any variable id other than viewModel and leaves the model untouched.
        if (BindingVariables.viewModel == variableId) {
            setModel((GeneralBigImageVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a change flagged during the rest
            // of this method schedules a fresh pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        com.renbevex.common.core.viewmodel.common.component.GeneralBigImageVModel model = this.model;

        // Any of the three bits re-reads the title; for example, dirtyFlags 2 (a new model) gives
        // 2 & 7 = 2, so the title field is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> title = null;
            if (model != null) {
                // read model.getTitle()
                title = model.getTitle();
            }
            // Re-registering on each pass moves the observer to the current title field; with a
            // null model it registers null, and titleGet stays null for the text view.
            updateRegistration(0, title);
            if (title != null) {
                // read model.title.get()
                titleGet = title.get();
            }
        }
        // Only bit 4, which invalidateAll sets, attaches the listener; a model change (2) does not
        // need it, since handleClick reads this.model at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int variableId, View object) {
        GeneralBigImageVModel model = this.model;
        // A click that arrives before a model is set does nothing.
        if (model != null) {
            model.closeActivity();
        }
    }
}
