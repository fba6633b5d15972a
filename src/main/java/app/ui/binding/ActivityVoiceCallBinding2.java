/*
 * Binds the voice-call layout to the ActivityVoiceCallViewModel held in viewModel. setModel or
 * setVariable stores the model and sets its dirty bit. Notifications from the model, or from the
 * four observable fields it returns, reach onFieldChange and set bits in mDirtyFlags.
 * executeBindings later takes those bits, re-reads only the affected fields and pushes their
 * values into views. All seven click listeners use this binding as their ClickAction, so each tap
 * reaches handleClick with a fixed id and is forwarded to the current model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renbevex.common.core.viewmodel.im.ActivityVoiceCallViewModel;

import app.binding2.ViewBindingKt;
import app.image.bindings.ImageBindingsKt;
import app.binding.BindingVariables;
import app.binding.ViewIds;
import app.ui.binding.listener.ViewClickListener;

/**
 * Binds the voice-call screen to ActivityVoiceCallViewModel. There are five observed local fields:
 * 0 is the model, and 1 to 4 are the fields returned by getSubtitleText(), getNameText(),
 * getTimerVisibility() and getStatusText(). Dirty bits 0x1 to
 * 0x10 follow that order, and 0x20 means a full rebind.
 */
public class ActivityVoiceCallBinding2 extends ActivityVoiceCallBinding implements ViewClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views that are found by id rather than by binding tag to slots 11 to 14 of the
     * array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.cly_call_bottom_bar, 11);
        sViewsWithIds.put(ViewIds.iv_mute, 12);
        sViewsWithIds.put(ViewIds.iv_hand_free, 13);
        sViewsWithIds.put(ViewIds.cly_ring_bottom_bar, 14);
    }

    // views
    private final ConstraintLayout clyRoot;

    // listeners
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;

    // state: one bit per observed field, 0x20 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Fills a 15-slot array from the view tree. Slot 0 is the root ConstraintLayout, and slots 1
     * to 14 hold the child views passed to the base constructor.
     */
    public ActivityVoiceCallBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityVoiceCallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields. These are ids 0 to 4, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[14]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        // Clears the tags that mapBindings used to find each bound view. setRootTag then records
        // this binding on the root view.
        this.speakerButton.setTag(null);
        this.muteButton.setTag(null);
        this.bottomBarLeft.setTag(null);
        this.bottomBarCenter.setTag(null);
        this.bottomBarRight.setTag(null);
        this.ringBarLeft.setTag(null);
        this.ringBarRight.setTag(null);
        this.clyRoot = (ConstraintLayout) bindings[0];
        this.clyRoot.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener7 = new ViewClickListener(this, 7);
        clickListener5 = new ViewClickListener(this, 5);
        clickListener1 = new ViewClickListener(this, 1);
        clickListener2 = new ViewClickListener(this, 2);
        clickListener6 = new ViewClickListener(this, 6);
        clickListener4 = new ViewClickListener(this, 4);
        clickListener3 = new ViewClickListener(this, 3);
        // Requests the first binding pass, with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, from construction until executeBindings clears
            // them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 is in every mask that executeBindings tests,
            // so no other bit would add anything.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Only a notification with BindingVariables.all sets the model bit. A change to a single
     * property id returns false and causes no re-read. Because 0x1 is in every field mask, a
     * model-wide change re-reads all four fields.
     */
    private boolean onChangeModel(ActivityVoiceCallViewModel model, int fieldId) {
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

    /**
     * Local field 1 is the field from getSubtitleText(), and its bit 0x2 drives only the
     * speakerButton image.
     */
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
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

    private boolean onChangeSubtitleText(ObservableField<String> subtitleText, int fieldId) {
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

    private boolean onChangeSpeakerState(ObservableBoolean speakerState, int fieldId) {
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

    private boolean onChangeStatusText(ObservableField<String> statusText, int fieldId) {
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

    public void setModel(ActivityVoiceCallViewModel model) {
        // Registers the new model as local field 0 before storing it, so the model's notifications
        // reach onChangeModel. A null model leaves field 0 unobserved.
        updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the model variable id is handled. Any other id changes nothing and returns false.
        if (BindingVariables.model == variableId) {
            setModel((ActivityVoiceCallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 match the updateRegistration calls in setModel and executeBindings, and
        // any other id returns false. The casts are unchecked, so each id must stay registered
        // with the matching type.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ActivityVoiceCallViewModel) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSpeakerState((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeStatusText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during this pass
        // therefore sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Non-object fields.
        boolean modelSpeakerStateQ = false;
        // Object fields.
        ActivityVoiceCallViewModel model = this.viewModel;
        // If model is null, every field stays null, and the strings and boolean keep their
        // defaults of null and false.
        ObservableField<String> modelTitleTextQ = null;
        ObservableField<String> modelSubtitleTextQ = null;
        ObservableField<String> modelStatusTextQ = null;
        ObservableBoolean modelSpeakerState = null;
        String modelTitleTextQString = null;
        String modelSubtitleTextQString = null;
        String modelStatusTextQString = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is the field's own bit plus 0x1 (model) and 0x20 (full). Example: a change
            // to the field from getNameText() sets 0x4. Since 0x4 & 0x25 is nonzero and 0x4 & 0x23 is zero,
            // only that field is re-read.
            if ((dirtyFlags & 0x23L) != 0) {

                // Read model.titleText
                if (model != null) {
                    modelTitleTextQ = model.getSubtitleText();
                }
                // Registers local id 1 with the field just read, or with null. This moves the
                // observer to whatever field the model now returns.
                updateRegistration(1, modelTitleTextQ);


                if (modelTitleTextQ != null) {
                    modelTitleTextQString = modelTitleTextQ.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                // Read model.subtitleText
                if (model != null) {
                    modelSubtitleTextQ = model.getNameText();
                }
                updateRegistration(2, modelSubtitleTextQ);


                if (modelSubtitleTextQ != null) {
                    modelSubtitleTextQString = modelSubtitleTextQ.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                // Read model.speakerState
                if (model != null) {
                    // The getTimerVisibility() field feeds modelSpeakerState, which stays false
                    // when the field is null.
                    modelSpeakerState = model.getTimerVisibility();
                }
                updateRegistration(3, modelSpeakerState);


                if (modelSpeakerState != null) {
                    modelSpeakerStateQ = modelSpeakerState.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // Read model.statusText
                if (model != null) {
                    modelStatusTextQ = model.getStatusText();
                }
                updateRegistration(4, modelStatusTextQ);


                if (modelStatusTextQ != null) {
                    modelStatusTextQString = modelStatusTextQ.get();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The string read from getSubtitleText() is passed as the image URL for speakerButton,
            // and both trailing arguments are null.
            ImageBindingsKt.bindCircleImageUrl(this.speakerButton, modelTitleTextQString, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener objects never change, so they are attached only on a full rebind
            // (0x20), not when the model or a field changes.
            this.muteButton.setOnClickListener(clickListener1);
            this.bottomBarLeft.setOnClickListener(clickListener6);
            this.bottomBarCenter.setOnClickListener(clickListener5);
            this.bottomBarRight.setOnClickListener(clickListener7);
            this.ringBarLeft.setOnClickListener(clickListener4);
            this.ringBarRight.setOnClickListener(clickListener3);
            this.statusText.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // titleText shows the string from getStatusText() and is written under 0x31, the same
            // mask that read it.
            TextViewBindingAdapter.setText(this.titleText, modelStatusTextQString);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // statusText visibility follows getTimerVisibility(). With a null model or a null
            // field, it receives false.
            ViewBindingKt.bindVisibleGone(this.statusText, modelSpeakerStateQ);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // nameText shows the string from getNameText().
            TextViewBindingAdapter.setText(this.nameText, modelSubtitleTextQString);
        }
    }

    @Override
    public final void handleClick(int flag, android.view.View boundView) {
        // The model is read at click time. A later setModel therefore redirects clicks without
        // re-attaching listeners, and when no model is set a click does nothing.
        final com.renbevex.common.core.viewmodel.im.ActivityVoiceCallViewModel viewModel = this.viewModel;

        // Ids map to views through the setOnClickListener calls: 1 is muteButton, 2 statusText, 3
        // ringBarRight, 4 ringBarLeft, 5 bottomBarCenter, 6 bottomBarLeft and 7 bottomBarRight.
        switch (flag) {
            case 1:
                if (!(viewModel == null)) viewModel.minimizeToFloatWindow();
                break;
            case 2:
                if (!(viewModel == null)) viewModel.openPatientProfile();
                break;
            case 3:
                if (!(viewModel == null)) viewModel.answerCall2();
                break;
            case 4:
                if (!(viewModel == null)) viewModel.rejectCall2();
                break;
            case 5:
                if (!(viewModel == null)) viewModel.hangUp();
                break;
            case 6:
                if (!(viewModel == null)) viewModel.onMuteClick();
                break;
            case 7:
                if (!(viewModel == null)) viewModel.switchSpeaker();
                break;

        }
    }
}
