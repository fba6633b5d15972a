/*
 * Keeps a search header in step with an ItemConsultSearchHeaderVModel in both directions.
 * executeBindings copies the model's keyword into the input, and the inverse listener copies typed
 * text back into the keyword. The keyword field registers under local id 0 and the model under id
 * 1, and their changes set bits 0x1 and 0x2. Bit 0x4 marks a full pass, and only that pass
 * attaches the text watcher and the icon click listener; the constructor triggers it through
 * invalidateAll.
 */
package app.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultSearchHeaderVModel;

/**
 * Binds an ItemConsultSearchHeaderVModel to a search header. keyword is two-way bound to the
 * input, and a click on the icon calls onClick on the model.
 */
public class ConsultSearchHeaderBinding extends SearchHeaderBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, views are located only through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the input and copies the text into the model's keyword.
        // It does nothing when the model or the field is null. Setting the field marks bit 0x1 and
        // rebinds, but TextViewBindingAdapter.setText skips text that has not changed, so the two
        // directions do not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultSearchHeaderVModel viewModel = ConsultSearchHeaderBinding.this.viewModel;
            // viewModel.keyword != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;



            viewModelSearchTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchTextJavaLangObjectNull) {


                viewModelSearchText = viewModel.getKeyword();
                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {


                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    private final android.view.View.OnClickListener callback;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ConsultSearchHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings collects 3 views: the root at index 0, the icon at 1 and the input at 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConsultSearchHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local slots: id 0 for the keyword field and id 1 for the model.
        super(bindingComponent, root, 2
              , (android.widget.EditText) bindings[2]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
              );
        
        
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        // Sets bit 0x4, so the first pass binds the text, the watcher and the click listener
        // together.
        invalidateAll();
    }

    /**
     * A set() on the keyword arrives with fieldId 0 and marks bit 0x1, which every mask in
     * executeBindings includes.
     */
    private boolean onChangeViewModelSearchText(ObservableField<java.lang.String> theViewModelSearchText, int fieldId) {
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
     * Only a whole-object notification from the model marks bit 0x2. Named-property changes return
     * false.
     */
    private boolean onChangeViewModel(ItemConsultSearchHeaderVModel theViewModel, int fieldId) {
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
     * Any set bit counts as pending, including 0x4 before the first pass.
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
     * Overwrites instead of ORing, because a 0x4 pass already does the work of every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Both arguments are ignored, and a null model makes the click a no-op.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ItemConsultSearchHeaderVModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    /**
     * Registers the new model in slot 1 before storing it, so notifications from the previous
     * model stop reaching this binding. Bit 0x2 then forces the keyword to be re-read from the new
     * model.
     */
    public void setViewModel(ItemConsultSearchHeaderVModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 2, which must be an ItemConsultSearchHeaderVModel. Other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (2 == variableId) {
            setViewModel((ItemConsultSearchHeaderVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is the keyword field and slot 1 the model. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((ObservableField)object, fieldId);
            case 1 :
                return onChangeViewModel((ItemConsultSearchHeaderVModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so an edit made during the pass re-marks a bit for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        // viewModel
        ItemConsultSearchHeaderVModel viewModel = this.viewModel;


        // 0x7 covers keyword, model and full pass, so any of them re-reads the keyword. A null
        // model or a null field leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getKeyword()
                viewModelSearchText = viewModel.getKeyword();
            }
            // Passing the current field, or null, moves the slot 0 listener off a keyword field
            // that belongs to a replaced model.
            updateRegistration(0, viewModelSearchText);


            if (viewModelSearchText != null) {
                // read viewModel.getKeyword().get()
                viewModelSearchTextGet = viewModelSearchText.get();
            }
        }
        // Example: after the user types, bit 0x1 alone is set. 0x7 matches, so the text is pushed
        // back, but 0x4 does not match below, so the watcher is not added a second time.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        // Of the four watcher arguments, only the last one, the inverse listener, is non-null.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchTextWatcher);
            this.searchIcon.setOnClickListener(callback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
