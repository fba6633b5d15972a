/*
 * Connects the chat screen's views to its view model. The constructor maps the inflated layout
 * into an array of views, stores them, creates click listeners and schedules a first full bind.
 * Changes are tracked in mDirtyFlags: bit 0 for the view model itself, bits 1 to 10 for the ten
 * observable fields read from it, and bit 11 (2048) for a full invalidation. setViewModel and the
 * onChange handlers only set bits and request a rebind. executeBindings later takes and clears the
 * bits, reads the affected observables, re-registers on them and updates visibility and text,
 * while clicks come back through handleClick to view model methods.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renbevex.common.core.viewmodel.im.ActivityBaseChatViewModel;

import app.binding2.ViewBindingKt;
import app.binding.BindingVariables;
import app.binding.ViewIds;
import app.ui.binding.listener.ViewClickListener;

/**
 * Implements ClickAction so that each ViewClickListener made in the constructor can hand its
 * click, tagged with a source id, to handleClick.
 */
public class ActivityBaseChatBindingImpl extends ActivityBaseChatBinding implements ViewClickListener.ClickAction {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout view ids to binding slots 19 to 31. mapBindings fills slots 0 to 18 with the
    // views the bindings update, which is why it is asked for 32 slots, one more than the highest
    // slot, 31.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.fly_header, 19);
    sViewsWithIds.put(ViewIds.cly_footer, 20);
    sViewsWithIds.put(ViewIds.et_input, 21);
    sViewsWithIds.put(ViewIds.tv_voice_button, 22);
    sViewsWithIds.put(ViewIds.view_divider, 23);
    sViewsWithIds.put(ViewIds.flex_panel, 24);
    sViewsWithIds.put(ViewIds.fly_content, 25);
    sViewsWithIds.put(ViewIds.fly_patient_info, 26);
    sViewsWithIds.put(ViewIds.cly_recording_indicator, 27);
    sViewsWithIds.put(ViewIds.iv_recording_bottom, 28);
    sViewsWithIds.put(ViewIds.iv_recording_indicator, 29);
    sViewsWithIds.put(ViewIds.tv_release_send, 30);
    sViewsWithIds.put(ViewIds.tv_slide_cancel, 31);
  }

  /**
   * Pending-change bits. It starts at -1 (all bits set), so hasPendingBindings reports true until
   * the constructor's invalidateAll narrows it to 2048. Every later read and write happens under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;
  /**
   * These are views with no public field in the base class, kept here so their text or click
   * listener can be set; each suffix is the view's binding array slot.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatTextView mboundView10;
  @NonNull
  private final LinearLayout mboundView12;
  @NonNull
  private final AppCompatTextView mboundView13;
  @NonNull
  private final LinearLayout mboundView15;
  @NonNull
  private final AppCompatTextView mboundView16;
  @NonNull
  private final LinearLayout mboundView6;
  @NonNull
  private final AppCompatTextView mboundView7;
  @NonNull
  private final LinearLayout mboundView9;
  /**
   * The field suffix is not the source id. The second ViewClickListener argument in the
   * constructor is what handleClick switches on; for example, mCallback4 carries id 1 and reaches
   * toggleVoiceMode.
   */
  @NonNull
  private final OnClickListener mCallback2;
  @NonNull
  private final OnClickListener mCallback1;
  @NonNull
  private final OnClickListener mCallback5;
  @NonNull
  private final OnClickListener mCallback3;
  @NonNull
  private final OnClickListener mCallback7;
  @NonNull
  private final OnClickListener mCallback6;
  @NonNull
  private final OnClickListener mCallback4;

  public ActivityBaseChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root into a 32-slot array using sViewsWithIds, with no included
    // layouts, and the private constructor then casts each slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivityBaseChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 is the number of observed local fields: slot 0 for the view model and slots 1 to 10 for
    // its observables, matching the cases in onFieldChange.
    super(bindingComponent, root, 11
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.EditText) bindings[21]
        , (com.google.android.flexbox.FlexboxLayout) bindings[24]
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (android.view.View) bindings[23]
        );
    // Clears the tags mapBindings used to locate these views.
    this.titleText.setTag(null);
    this.topLayout.setTag(null);
    this.containerLayout.setTag(null);
    this.cancelIcon.setTag(null);
    this.backIcon.setTag(null);
    this.addPanelLayout.setTag(null);
    this.emojiLayout.setTag(null);
    this.voiceLayout.setTag(null);
    this.sendLayout.setTag(null);
    this.moreLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (android.widget.LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView15 = (android.widget.LinearLayout) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    // Tags the root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // listeners
    this.mCallback2 = new ViewClickListener(this, 6);
    this.mCallback1 = new ViewClickListener(this, 2);
    this.mCallback5 = new ViewClickListener(this, 7);
    this.mCallback3 = new ViewClickListener(this, 3);
    this.mCallback7 = new ViewClickListener(this, 4);
    this.mCallback6 = new ViewClickListener(this, 5);
    this.mCallback4 = new ViewClickListener(this, 1);
    // Sets bit 11 and requests a rebind, so the first executeBindings attaches the listeners and
    // reads every observable.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, means some change has not yet been consumed
      // by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than OR-ing them. 2048 is bit 11 alone, and every mask in
      // executeBindings includes 0x800, so this one bit forces every read, every view update and
      // every listener assignment.
      mDirtyFlags = 2048;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable id is accepted. Any other id leaves the state untouched and
    // returns false.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.renbevex.common.core.viewmodel.im.ActivityBaseChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.renbevex.common.core.viewmodel.im.ActivityBaseChatViewModel ViewModel) {
    // Moves the slot-0 listener onto the new model. Bit 0 is part of every observable mask, so the
    // next executeBindings re-reads all ten fields from this model and moves registrations 1 to 10
    // onto its observables.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the viewModel property changed, then schedules the
    // rebind.
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateRegistration. For example, index 7 holds the
    // getSendEnabled field and sets bit 0x80 (1 << 7). A true result tells ViewDataBinding to
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.renbevex.common.core.viewmodel.im.ActivityBaseChatViewModel) object, fieldId);
      case 1 :
        return onChangeVoiceText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeIsRecording((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeIsSend((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeRecordingText((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeIsVoice((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeIsMore((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeSendEnabled((ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeTitleText((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeIsEmoji((ObservableBoolean) object, fieldId);
      case 10 :
        return onChangeActionText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.renbevex.common.core.viewmodel.im.ActivityBaseChatViewModel ViewModel, int fieldId) {
    // Only a change reported with the _all id counts. A change for any single property id returns
    // false and schedules nothing.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVoiceText(ObservableField<String> voiceText, int fieldId) {
    // Each observable handler follows this pattern with bit 1 << localFieldId; here slot 1 gives
    // 0x2.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsRecording(ObservableBoolean isRecording, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsSend(ObservableBoolean isSend, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordingText(ObservableField<String> recordingText, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsVoice(ObservableBoolean isVoice, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsMore(ObservableBoolean isMore, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSendEnabled(ObservableBoolean sendEnabled, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsEmoji(ObservableBoolean isEmoji, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionText(ObservableField<String> actionText, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock. A change that arrives during this pass then
      // sets fresh bits and is handled by the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copy, so a concurrent setViewModel cannot swap the model partway through this pass.
    ActivityBaseChatViewModel viewModel = this.viewModel;
    // Defaults used when the model or a field is null: null text and false flags.
    String voiceText = null;
    boolean isRecording = false;
    boolean isSend = false;
    String recordingText = null;
    boolean isVoice = false;
    boolean isMore = false;
    boolean sendEnabled = false;
    String titleTextValue = null;
    boolean isEmoji = false;
    String actionText = null;

    // 0xfff covers bits 0 to 11, so any pending change enters the read phase.
    if ((dirtyFlags & 0xfffL) != 0) {
      // Each mask combines the invalidate bit 0x800, the model bit 0x1 and the field's own bit.
      // For example, 0x803 = 0x800 | 0x2 | 0x1 for the getPhotoLabel field in slot 1, so that
      // field is read after invalidateAll, after a model swap, or after its own change.
      if ((dirtyFlags & 0x803L) != 0) {
        ObservableField<String> viewModelVoiceText = null;
        if (viewModel != null) {
          viewModelVoiceText = viewModel.getPhotoLabel();
        }
        // Re-registering slot 1 with the current observable, or with null, moves its listener off
        // an observable that belonged to an earlier model.
        updateRegistration(1, viewModelVoiceText);
        if (viewModelVoiceText != null) {
          voiceText = viewModelVoiceText.get();
        }
      }
      if ((dirtyFlags & 0x805L) != 0) {
        ObservableBoolean viewModelIsRecording = null;
        if (viewModel != null) {
          // The getMoreEnabled value is kept in isRecording and later chooses between topLayout
          // and containerLayout.
          viewModelIsRecording = viewModel.getMoreEnabled();
        }
        updateRegistration(2, viewModelIsRecording);
        if (viewModelIsRecording != null) {
          isRecording = viewModelIsRecording.get();
        }
      }
      if ((dirtyFlags & 0x809L) != 0) {
        ObservableBoolean viewModelIsSend = null;
        if (viewModel != null) {
          viewModelIsSend = viewModel.getPanelEnabled();
        }
        updateRegistration(3, viewModelIsSend);
        if (viewModelIsSend != null) {
          isSend = viewModelIsSend.get();
        }
      }
      if ((dirtyFlags & 0x811L) != 0) {
        ObservableField<String> viewModelRecordingText = null;
        if (viewModel != null) {
          viewModelRecordingText = viewModel.getVideoAppointmentLabel();
        }
        updateRegistration(4, viewModelRecordingText);
        if (viewModelRecordingText != null) {
          recordingText = viewModelRecordingText.get();
        }
      }
      if ((dirtyFlags & 0x821L) != 0) {
        ObservableBoolean viewModelIsVoice = null;
        if (viewModel != null) {
          viewModelIsVoice = viewModel.getHasText();
        }
        updateRegistration(5, viewModelIsVoice);
        if (viewModelIsVoice != null) {
          isVoice = viewModelIsVoice.get();
        }
      }
      if ((dirtyFlags & 0x841L) != 0) {
        ObservableBoolean viewModelIsMore = null;
        if (viewModel != null) {
          viewModelIsMore = viewModel.getRecordEnabled();
        }
        updateRegistration(6, viewModelIsMore);
        if (viewModelIsMore != null) {
          isMore = viewModelIsMore.get();
        }
      }
      if ((dirtyFlags & 0x881L) != 0) {
        ObservableBoolean viewModelSendEnabled = null;
        if (viewModel != null) {
          viewModelSendEnabled = viewModel.getSendEnabled();
        }
        updateRegistration(7, viewModelSendEnabled);
        if (viewModelSendEnabled != null) {
          sendEnabled = viewModelSendEnabled.get();
        }
      }
      if ((dirtyFlags & 0x901L) != 0) {
        ObservableField<String> viewModelTitleText = null;
        if (viewModel != null) {
          viewModelTitleText = viewModel.getCameraLabel();
        }
        updateRegistration(8, viewModelTitleText);
        if (viewModelTitleText != null) {
          titleTextValue = viewModelTitleText.get();
        }
      }
      // 0xa01 = 0x800 | 0x200 | 0x1, which is bit 9, the getKeyboardEnabled field.
      if ((dirtyFlags & 0xa01L) != 0) {
        ObservableBoolean viewModelIsEmoji = null;
        if (viewModel != null) {
          viewModelIsEmoji = viewModel.getKeyboardEnabled();
        }
        updateRegistration(9, viewModelIsEmoji);
        if (viewModelIsEmoji != null) {
          isEmoji = viewModelIsEmoji.get();
        }
      }
      if ((dirtyFlags & 0xc01L) != 0) {
        ObservableField<String> viewModelActionText = null;
        if (viewModel != null) {
          viewModelActionText = viewModel.getVoiceAppointmentLabel();
        }
        updateRegistration(10, viewModelActionText);
        if (viewModelActionText != null) {
          actionText = viewModelActionText.get();
        }
      }
    }

    // The bind phase reuses the read masks, so a view is touched only when its source was just
    // re-read. Here the getHasText value goes to titleText through bindVisibleGone.
    if ((dirtyFlags & 0x821L) != 0) {
      ViewBindingKt.bindVisibleGone(this.titleText, isVoice);
    }
    // Listeners do not depend on model data, so they are attached only on a full invalidation;
    // each one reads viewModel at click time.
    if ((dirtyFlags & 0x800L) != 0) {
      this.titleText.setOnClickListener(mCallback3);
      this.cancelIcon.setOnClickListener(mCallback1);
      this.backIcon.setOnClickListener(mCallback4);
      this.mboundView12.setOnClickListener(mCallback2);
      this.mboundView15.setOnClickListener(mCallback5);
      this.mboundView6.setOnClickListener(mCallback7);
      this.mboundView9.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0x805L) != 0) {
      // topLayout gets the flag and containerLayout gets its negation, so the two always receive
      // opposite values. With the getMoreEnabled field true, topLayout gets true and
      // containerLayout gets false.
      ViewBindingKt.bindVisibleGone(this.topLayout, isRecording);
      ViewBindingKt.bindVisibleGone(this.containerLayout, Boolean.valueOf(!isRecording));
    }
    if ((dirtyFlags & 0x841L) != 0) {
      ViewBindingKt.bindVisibleGone(this.addPanelLayout, Boolean.valueOf(isMore));
    }
    if ((dirtyFlags & 0x881L) != 0) {
      ViewBindingKt.bindVisibleGone(this.emojiLayout, Boolean.valueOf(sendEnabled));
    }
    if ((dirtyFlags & 0xa01L) != 0) {
      // voiceLayout and moreLayout likewise receive opposite values from the getKeyboardEnabled
      // field.
      ViewBindingKt.bindVisibleGone(this.voiceLayout, !isEmoji);
      ViewBindingKt.bindVisibleGone(this.moreLayout, isEmoji);
    }
    if ((dirtyFlags & 0x809L) != 0) {
      ViewBindingKt.bindVisibleGone(this.sendLayout, Boolean.valueOf(isSend));
    }
    if ((dirtyFlags & 0x901L) != 0) {
      // Text targets: mboundView10 shows the getCameraLabel value, mboundView13
      // getVoiceAppointmentLabel, mboundView16 getVideoAppointmentLabel and mboundView7
      // getPhotoLabel. Each gets null when the model or the field is null.
      TextViewBindingAdapter.setText(this.mboundView10, titleTextValue);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView13, actionText);
    }
    if ((dirtyFlags & 0x811L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView16, recordingText);
    }
    if ((dirtyFlags & 0x803L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, voiceText);
    }
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to the ViewClickListener: 1 toggleVoiceMode from backIcon, 2
    // togglePanel from cancelIcon, 3 sendText from titleText, 4 onPhotoClick from mboundView6, 5
    // onCameraClick from mboundView9, 6 onVoiceClick from mboundView12 and 7 onKeyboardSend from
    // mboundView15. Any other id does nothing.
    switch (sourceId) {
      case 6: {
        // data binding null check
        ActivityBaseChatViewModel viewModel6 = viewModel;
        if (viewModel6 != null) {
            viewModel6.onVoiceClick();
        }
        break;
      }
      case 7: {
        // data binding null check
        ActivityBaseChatViewModel viewModel7 = viewModel;
        if (viewModel7 != null) {
            viewModel7.onKeyboardSend();
        }
        break;
      }
      case 2: {
        // data binding null check
        ActivityBaseChatViewModel viewModel2 = viewModel;
        if (viewModel2 != null) {
            viewModel2.togglePanel();
        }
        break;
      }
      case 3: {
        // data binding null check
        ActivityBaseChatViewModel viewModel3 = viewModel;
        if (viewModel3 != null) {
            viewModel3.sendText();
        }
        break;
      }
      case 5: {
        // data binding null check
        ActivityBaseChatViewModel viewModel5 = viewModel;
        if (viewModel5 != null) {
            viewModel5.onCameraClick();
        }
        break;
      }
      case 4: {
        // data binding null check
        ActivityBaseChatViewModel viewModel4 = viewModel;
        if (viewModel4 != null) {
            viewModel4.onPhotoClick();
        }
        break;
      }
      case 1: {
        // data binding null check
        ActivityBaseChatViewModel viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.toggleVoiceMode();
        }
        break;
      }

    }


  }
}
