/*
 * Connects an ActivityAppointTimeVModel to the appointment-time views. setViewModel and five
 * observable text fields set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * That method snapshots the bits, rereads only the fields whose bits are set and pushes the values
 * into the image and text views. Two PositionClickListener instances call onItemClick with a
 * position, which is mapped to a model method. Slots 0 to 5 passed to updateRegistration line up
 * with the cases in onFieldChange and with bits 0x1 to 0x20; bit 0x40 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;
import app.image.bindings.ImageBindingsKt;
import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityAppointTimeVModel;

public class ActivityAppointTimeBindingImpl extends ActivityAppointTimeBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by id and stored at these indexes (7 to 9) of the
     * 10-slot array from mapBindings. Indexes 0 to 6 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.lly_time, 9);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener onClickListener0;
    private final View.OnClickListener onClickListener1;

    public ActivityAppointTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array with the root and the tagged or id-mapped views before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppointTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one for each updateRegistration slot 0 to 5. The
        // array indexes chosen here fix which on-screen view each base field refers to;
        // bindings[8] goes to the base's viewLine parameter.
        super(bindingComponent, root, 6
            , (TextView) bindings[6]
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[8]
            );
        // The lookup tags are no longer needed once the views are mapped, so each is reset to
        // null.
        this.titleView.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTimeView.setTag(null);
        this.endTimeView.setTag(null);
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        this.onClickListener0 = new PositionClickListener(this, 2);
        this.onClickListener1 = new PositionClickListener(this, 1);
        // Marks a full rebind so the first executeBindings attaches listeners and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x40 is inside every mask
                // tested in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and the listener check),
                // so this single bit forces every read and every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is accepted; any other id returns false so the caller knows this
            // layout has no such variable.
            if (2 == variableId) {
                setViewModel((ActivityAppointTimeVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ActivityAppointTimeVModel ViewModel) {
        // Moves observation of slot 5 to the new model, or drops it when null, so change
        // notifications from the model reach onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in all five field masks, so a new model rereads every field. It does
            // not set 0x40, so listeners are not reattached; they read this.viewModel at click
            // time anyway.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and it picks which dirty
        // bit to set. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderImgText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHospitalText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStartTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeUserNameText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModel((ActivityAppointTimeVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderImgText(ObservableField<String> HeaderImgText, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends. Any other id
        // leaves the flags alone and returns false; the handlers for slots 1 to 4 below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHospitalText(ObservableField<String> HospitalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartTime(ObservableField<String> StartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserNameText(ObservableField<String> UserNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself only a whole-object change (fieldId 0) counts; a single-property
     * notification from it returns false and no field is reread.
     */
    private boolean onChangeViewModel(ActivityAppointTimeVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving while the views are updated sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userNameTextGet = null;
        String headerImgTextGet = null;
        String hospitalTextGet = null;
        ObservableField<String> startTime = null;
        String startTimeGet = null;
        ObservableField<String> userNameText = null;
        ObservableField<String> headerImgText = null;
        // Read once into a local so every field below comes from the same model, even if
        // setViewModel runs meanwhile.
        ActivityAppointTimeVModel viewModel = this.viewModel;
        ObservableField<String> titleText = null;
        ObservableField<String> hospitalText = null;
        String titleTextGet = null;

        // 0x7f covers all seven bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Each block is entered on its own bit, on the model bit 0x20 or on the
                // full-rebind bit 0x40. Example: if only titleText changed, the flags are 0x02.
                // 0x02 & 0x62 is nonzero, so the title is reread, while 0x02 & 0x61 is zero, so
                // the header image is left as is.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.HeaderImgText
                        headerImgText = viewModel.getHeaderImgText();
                    }
                    // Called even when headerImgText is null, so a missing model or field drops
                    // the listener on slot 0, and a new field object replaces the old one; slots 1
                    // to 4 below work the same way.
                    updateRegistration(0, headerImgText);
                    if (headerImgText != null) {
                        // read viewModel.HeaderImgText.get()
                        headerImgTextGet = headerImgText.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.TitleText
                        titleText = viewModel.getTitleText();
                    }
                    updateRegistration(1, titleText);
                    if (titleText != null) {
                        // read viewModel.TitleText.get()
                        titleTextGet = titleText.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.HospitalText
                        hospitalText = viewModel.getHospitalText();
                    }
                    updateRegistration(2, hospitalText);
                    if (hospitalText != null) {
                        // read viewModel.HospitalText.get()
                        hospitalTextGet = hospitalText.get();
                    }
                }
                // Slot 3 and bit 0x8 are fed from the model's getDateText.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.StartTime
                        startTime = viewModel.getDateText();
                    }
                    updateRegistration(3, startTime);
                    if (startTime != null) {
                        // read viewModel.StartTime.get()
                        startTimeGet = startTime.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.UserNameText
                        userNameText = viewModel.getUserNameText();
                    }
                    updateRegistration(4, userNameText);
                    if (userNameText != null) {
                        // read viewModel.UserNameText.get()
                        userNameTextGet = userNameText.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on the full-rebind bit, since their targets never
            // change. Clicks on titleView and startTimeView reach onItemClick with positions 2 and
            // 1.
            this.titleView.setOnClickListener(this.onClickListener0);
            this.startTimeView.setOnClickListener(this.onClickListener1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // backImage gets a circular image from the header image text; when the model or the
            // field is absent, the url passed is null.
            ImageBindingsKt.bindCircleImageUrl(this.backImage, headerImgTextGet, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // These view updates run outside the lock and use the values read above. Each is gated
            // by the same mask as its read, so a view is only set in a pass that read its value.
            // Mapping: startTimeView gets the date text, endTimeView the hospital text,
            // confirmView the user name text and cancelView the title text.
            TextViewBindingAdapter.setText(this.startTimeView, startTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeView, hospitalTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.confirmView, userNameTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.cancelView, titleTextGet);
        }
    }
    /**
     * Receives clicks from both PositionClickListener instances. The model is copied to a local so
     * the null check and the call see the same object. With no model, or with a position other
     * than 1 or 2, the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ActivityAppointTimeVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(position) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.confirmAppointment();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showTimePicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerImgText
        flag 1 (0x2L): titleText
        flag 2 (0x4L): hospitalText
        flag 3 (0x8L): dateText
        flag 4 (0x10L): userNameText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
