/*
 * Binds an ItemConsultHospitalDetailInfoVModel to a row that holds one circular image and four
 * text views, and turns a click on one of those text views into a toggle() call on the model. The
 * model and four of its observable fields register under local ids 0 to 4. A change in any of them
 * sets one bit in dirtyFlags, and executeBindings later reads and clears those bits so it rewrites
 * only the views that depend on them. Until setViewModel runs, every read yields null. The bit
 * table at the end of the class maps each bit to its source.
 */
package app.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;
import app.image.bindings.ImageBindingsKt;
import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultHospitalDetailInfoVModel;
import app.text.span.SpanBuilder;

/**
 * Implements ItemClickCallback so the PositionClickListener built in the constructor can route
 * clicks back into onItemClick.
 */
public class ConsultHospitalDetailInfoBinding extends AbstractConsultHospitalDetailBinding implements PositionClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null: there are no included layouts and no id table, so mapBindings finds
     * every bound view through its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // callbacks
    private final android.view.View.OnClickListener callback;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ConsultHospitalDetailInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills an array of 6 views: the root layout at index 0 and the bound views at
        // 1 to 5. The private constructor then casts them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConsultHospitalDetailInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of local observable slots, one for each id 0 to 4 used by
        // updateRegistration and onFieldChange. The five views go to the parent in the order its
        // constructor takes, not in index order.
        super(bindingComponent, root, 5
              , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
              );
        
        // mapBindings has already used the tags to find these views, so they are cleared here.
        this.mImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mDetailText.setTag(null);
        this.mTagText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        // Sets the full-pass bit 0x20, so the first executeBindings writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    /**
     * An ObservableField's set() notifies with fieldId 0. That marks bit 0x4, the description
     * shown in the title view, and returns true so a rebind is scheduled. Any other id returns
     * false.
     */
    private boolean onChangeViewModelTitleText(ObservableField<String> viewModelTitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * The model marks bit 0x8 only on a whole-object notification (fieldId 0). A change to one
     * named property returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(ItemConsultHospitalDetailInfoVModel theViewModel, int fieldId) {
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
     * Bit 0x10 covers the doctor-count text shown in the subtitle view.
     */
    private boolean onChangeViewModelCooperationStatus(ObservableField<SpanBuilder> viewModelCooperationStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 covers the background URL used for the image.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<String> viewModelImageUrl, int fieldId) {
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
     * Bit 0x2 covers the name shown in the tag text view.
     */
    private boolean onChangeViewModelTagText(ObservableField<String> viewModelTagText, int fieldId) {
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
     * Returns true while any bit is set, including the 0x20 left by the constructor before the
     * first pass.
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
     * Overwrites every bit with 0x20 alone. Each mask tested in executeBindings includes 0x20, so
     * this forces every read and every view write on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Both arguments are ignored. The model is read once into a local, so the null check and the
     * call see the same object, and a click with no model does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ItemConsultHospitalDetailInfoVModel viewModel = mModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggle();
        }
    }

    /**
     * Order matters here. updateRegistration(3, …) first moves the listener from the old model to
     * the new one. Then the field is stored, bit 0x8 marks every model-derived view, and
     * notifyPropertyChanged(2) reports that variable 2 changed.
     */
    public void setViewModel(ItemConsultHospitalDetailInfoVModel viewModel) {
        updateRegistration(3, viewModel);
        this.mModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 2, whose value must be an ItemConsultHospitalDetailInfoVModel or
     * the cast throws. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (2 == variableId) {
            setViewModel((ItemConsultHospitalDetailInfoVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes a change by local slot: 0 background, 1 name, 2 description, 3 the model, 4
     * doctor-count text. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((ItemConsultHospitalDetailInfoVModel) object, fieldId);
            case 4 :
                return onChangeViewModelCooperationStatus((androidx.databinding.ObservableField<SpanBuilder>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagText = null;
        androidx.databinding.ObservableField<SpanBuilder> viewModelCooperationStatus = null;
        java.lang.String viewModelTagTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        SpanBuilder viewModelCooperationStatusGet = null;
        // viewModel
        ItemConsultHospitalDetailInfoVModel viewModel = mModel;

        // 0x3f tests whether any of the six bits is set at all.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 means background, model or full pass. Re-reading the getter after a model
            // change picks up the new model's field, and updateRegistration with a null field
            // drops the listener on the old one.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBackground()
                    viewModelImageUrl = viewModel.getBackground();
                }
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.getBackground().get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // 0x2a means name, model or full pass.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelTagText = viewModel.getName();
                }
                updateRegistration(1, viewModelTagText);

                if (viewModelTagText != null) {
                    // read viewModel.getName().get()
                    viewModelTagTextGet = viewModelTagText.get();
                }
            }
            // 0x2c means description, model or full pass.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDescription()
                    viewModelTitleText = viewModel.getDescription();
                }
                updateRegistration(2, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.getDescription().get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // Example: doctorNumText.set(...) sets only bit 0x10. Then 0x3f and 0x38 match while
            // 0x29, 0x2a and 0x2c do not, so only the subtitle text is rewritten.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDoctorNumText()
                    viewModelCooperationStatus = viewModel.getDoctorNumText();
                }
                updateRegistration(4, viewModelCooperationStatus);

                if (viewModelCooperationStatus != null) {
                    // read viewModel.getDoctorNumText().get()
                    viewModelCooperationStatusGet = viewModelCooperationStatus.get();
                }
            }
        }

        // The same drawable resource is passed for both drawable arguments. With no model the URL
        // is null, and the call still runs.
        if ((dirtyFlags & 0x29L) != 0) {
            ImageBindingsKt.bindCircleImageUrl(this.mImageView, viewModelImageUrlGet,
                    getDrawableFromResource(this.mImageView, R.drawable.ic_consult_hospital),
                    getDrawableFromResource(this.mImageView, R.drawable.ic_consult_hospital));
        }
        if ((dirtyFlags & 0x2CL) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleText, viewModelCooperationStatusGet);
        }
        // The click listener does not depend on model data, so it is attached only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mDetailText.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x2AL) != 0) {
            TextViewBindingAdapter.setText(this.mTagText, viewModelTagTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.doctorNumText
        flag 5 (0x20L): null
    flag mapping end*/
}
