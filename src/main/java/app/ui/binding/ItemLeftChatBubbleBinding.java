/*
 * Binds a left-side chat bubble row to an ItemBaseLeftChatBubbleViewModel, whose eleven observable
 * fields drive an avatar, icons, texts, visibilities and a background. setModel registers the
 * model in slot 4, and each executeBindings pass re-registers the field observables it reads, so a
 * later set() on any of them reaches onFieldChange and marks one dirty bit. executeBindings takes
 * and clears mDirtyFlags under the lock, re-reads only fields whose mask matches, then pushes
 * values to the views that depend on them. Clicks and a long press on two views come back through
 * handleClick and perform to whatever model is current.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.binding.BindingVariables;
import app.ui.R;

import com.renbevex.common.core.viewmodel.im.ItemBaseLeftChatBubbleViewModel;

import kotlin.jvm.functions.Function0;

public class ItemLeftChatBubbleBinding extends ItemBaseLeftChatBubbleBinding implements app.ui.binding.listener.ViewClickListener.ClickAction, app.ui.binding.listener.IndexedCallback.IndexAction {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only lly_bubble is found by id, at index 9; the other indexed views are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_bubble, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final Function0 mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemLeftChatBubbleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the binding array: indexes 0 to 8 plus lly_bubble at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemLeftChatBubbleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 observable slots, one per onFieldChange case 0 to 11: slot 4 holds the model and the
        // others hold its fields.
        super(bindingComponent, root, 12
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[7]
                );
        // Tags are cleared once mapBindings has used them to place each view.
        this.leftAvatar.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new app.ui.binding.listener.ViewClickListener(this, 3);
        // Each callback carries a source id that returns to this binding: the ViewClickListener
        // ids 3 and 1 reach handleClick and the IndexedCallback id 2 reaches perform.
        mCallback24 = new app.ui.binding.listener.IndexedCallback(this, 2);
        mCallback23 = new app.ui.binding.listener.ViewClickListener(this, 1);
        // Sets the invalidate-all bit, under which the first rebind attaches these listeners and
        // binds every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1000 is set, yet it is part of every mask in executeBindings, so all
                // fields are re-read and all views rebound.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings is the only place that
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than model returns false and leaves the binding untouched.
        if (BindingVariables.model == variableId) {
            setModel((ItemBaseLeftChatBubbleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ItemBaseLeftChatBubbleViewModel Model) {
        // Slot 4 now watches the new model in place of whatever it watched before, and a null
        // model leaves it watching nothing; a whole-object change then lands in onChangeModel.
        updateRegistration(4, Model);
        // mModel is written before the dirty bit is set so the rebind requested below reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of every field mask in executeBindings, so a new model makes every
            // field be re-read and re-registered against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.model);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateRegistration for that observable in
        // executeBindings, so the two must stay in step or a change would reach the wrong handler.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVoiceIcon((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeModelContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelShowProgress((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelBackground((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModel((ItemBaseLeftChatBubbleViewModel) object, fieldId);
            case 5 :
                return onChangeModelShowDetail((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelShowStatus((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeModelExtra((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeModelShowTime((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelTime((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeModelShowSender((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVoiceIcon(ObservableField<Integer> ModelVoiceIcon, int fieldId) {
        // Only a whole-object change (BindingVariables._all) marks the field dirty; set() on ObservableField,
        // ObservableBoolean and ObservableInt reports it that way. Any other field id is ignored
        // and returns false. The same rule applies to every onChange method below.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(ObservableField<String> ModelContent, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowProgress(ObservableBoolean ModelShowProgress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBackground(ObservableInt ModelBackground, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the model object itself reports a change and sets the same bit as setModel, so
     * every field is re-read.
     */
    private boolean onChangeModel(ItemBaseLeftChatBubbleViewModel Model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowDetail(ObservableBoolean ModelShowDetail, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowStatus(ObservableBoolean ModelShowStatus, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvatarUrl(ObservableField<String> ModelAvatarUrl, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExtra(ObservableField<String> ModelExtra, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowTime(ObservableBoolean ModelShowTime, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(ObservableField<String> ModelTime, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowSender(ObservableBoolean ModelShowSender, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so every view in this pass is bound from the same model.
        ItemBaseLeftChatBubbleViewModel model = mModel;
        // These defaults are what reach the views when the model or a field is null: 0, null or
        // false.
        int modelVoiceIconGet = 0;
        java.lang.String modelContentGet = null;
        boolean modelShowProgressGet = false;
        int modelBackgroundGet = 0;
        boolean modelShowDetail = false;
        boolean modelShowStatus = false;
        java.lang.String modelAvatarUrlGet = null;
        java.lang.String modelExtraGet = null;
        boolean modelShowTime = false;
        java.lang.String modelTimeGet = null;
        boolean modelShowSender = false;

        // 0x1fff covers bits 0 to 12, so this holds whenever any flag is set.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // Example: voiceIcon.set() sets 0x1, and 0x1 & 0x1011 is nonzero, so this block
                // runs, while content's mask 0x1012 does not match and its view keeps its text.
                if ((dirtyFlags & 0x1011L) != 0) {
                        ObservableField<Integer> modelVoiceIcon = null;
                        if (model != null) {
                            // read model.voiceIcon
                            modelVoiceIcon = model.getVoiceIcon();
                        }
                        // Registering the current field, or null when there is no model, moves
                        // slot 0 off any field left from a previous model.
                        updateRegistration(0, modelVoiceIcon);
                        // safeUnbox turns a null Integer into 0.
                        modelVoiceIconGet = androidx.databinding.ViewDataBinding.safeUnbox(modelVoiceIcon != null ? modelVoiceIcon.get() : null);
                }
                // Every block here follows one pattern: its mask is its own bit plus 0x10 for the
                // model and 0x1000 for invalidate all, and its slot number matches its case in
                // onFieldChange.
                if ((dirtyFlags & 0x1012L) != 0) {
                        ObservableField<String> modelContent = null;
                        if (model != null) {
                            // read model.content
                            modelContent = model.getContent();
                        }
                        updateRegistration(1, modelContent);
                        // A null model or null field leaves modelContentGet null, and that null
                        // goes to setText.
                        if (modelContent != null) {
                            modelContentGet = modelContent.get();
                        }
                }
                if ((dirtyFlags & 0x1014L) != 0) {
                        ObservableBoolean modelShowProgress = null;
                        if (model != null) {
                            // read model.showProgress
                            modelShowProgress = model.getShowProgress();
                        }
                        updateRegistration(2, modelShowProgress);
                        if (modelShowProgress != null) {
                            modelShowProgressGet = modelShowProgress.get();
                        }
                }
                if ((dirtyFlags & 0x1018L) != 0) {
                        ObservableInt modelBackground = null;
                        if (model != null) {
                            // read model.background
                            modelBackground = model.getBackground();
                        }
                        updateRegistration(3, modelBackground);
                        if (modelBackground != null) {
                            modelBackgroundGet = modelBackground.get();
                        }
                }
                if ((dirtyFlags & 0x1030L) != 0) {
                        ObservableBoolean modelShowDetailField = null;
                        if (model != null) {
                            // read model.showDetail
                            modelShowDetailField = model.getShowDetail();
                        }
                        updateRegistration(5, modelShowDetailField);
                        if (modelShowDetailField != null) {
                            modelShowDetail = modelShowDetailField.get();
                        }
                }
                if ((dirtyFlags & 0x1050L) != 0) {
                        ObservableBoolean modelShowStatusField = null;
                        if (model != null) {
                            // read model.showStatus
                            modelShowStatusField = model.getShowStatus();
                        }
                        updateRegistration(6, modelShowStatusField);
                        if (modelShowStatusField != null) {
                            modelShowStatus = modelShowStatusField.get();
                        }
                }
                if ((dirtyFlags & 0x1090L) != 0) {
                        ObservableField<String> modelAvatarUrl = null;
                        if (model != null) {
                            // read model.avatarUrl
                            modelAvatarUrl = model.getAvatarUrl();
                        }
                        updateRegistration(7, modelAvatarUrl);
                        if (modelAvatarUrl != null) {
                            modelAvatarUrlGet = modelAvatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x1110L) != 0) {
                        ObservableField<String> modelExtra = null;
                        if (model != null) {
                            // read model.extra
                            modelExtra = model.getExtra();
                        }
                        updateRegistration(8, modelExtra);
                        if (modelExtra != null) {
                            modelExtraGet = modelExtra.get();
                        }
                }
                if ((dirtyFlags & 0x1210L) != 0) {
                        ObservableBoolean modelShowTimeField = null;
                        if (model != null) {
                            // read model.showTime
                            modelShowTimeField = model.getShowTime();
                        }
                        updateRegistration(9, modelShowTimeField);
                        if (modelShowTimeField != null) {
                            modelShowTime = modelShowTimeField.get();
                        }
                }
                if ((dirtyFlags & 0x1410L) != 0) {
                        ObservableField<String> modelTime = null;
                        if (model != null) {
                            // read model.time
                            modelTime = model.getTime();
                        }
                        updateRegistration(10, modelTime);
                        if (modelTime != null) {
                            modelTimeGet = modelTime.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        ObservableBoolean modelShowSenderField = null;
                        if (model != null) {
                            // read model.showSender
                            modelShowSenderField = model.getShowSender();
                        }
                        updateRegistration(11, modelShowSenderField);
                        if (modelShowSenderField != null) {
                            modelShowSender = modelShowSenderField.get();
                        }
                }
        }
        // Each view is updated only when a bit it reads has changed; the same default avatar
        // drawable is passed for both drawable arguments.
        if ((dirtyFlags & 0x1090L) != 0) {
            app.image.bindings.ImageBindingsKt.bindCircleImageUrl(this.leftAvatar, modelAvatarUrlGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(leftAvatar, R.drawable.ic_default_avatar), androidx.databinding.ViewDataBinding.getDrawableFromResource(leftAvatar, R.drawable.ic_default_avatar));
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            app.image.bindings.ImageBindingsKt.bindDrawableRes(this.statusIcon, modelVoiceIconGet);
        }
        // statusIcon takes two bindings, its drawable from voiceIcon above and its visibility from
        // showDetail here, each under its own mask.
        if ((dirtyFlags & 0x1030L) != 0) {
            app.binding2.ViewBindingKt.bindVisibleGone(this.statusIcon, modelShowDetail);
        }
        if ((dirtyFlags & 0x1018L) != 0) {
            app.binding3.TextBindingAdapter.bindBackground(this.mboundView4, modelBackgroundGet);
        }
        // Only the invalidate-all bit attaches the listeners, so they are set on the first pass
        // and after each invalidateAll, never on a plain field change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView4.setOnClickListener(mCallback23);
            // The long-press callback is the Function0 built with source id 2, which ends in
            // perform.
            app.binding3.TextBindingAdapter.bindLongClick(this.mboundView4, mCallback24);
            this.mboundView8.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x1050L) != 0) {
            // The image at index 8 is shown by showStatus and clicked through source id 3.
            app.binding2.ViewBindingKt.bindVisibleGone(this.mboundView8, modelShowStatus);
        }
        // The view in nameText shows model.content.
        if ((dirtyFlags & 0x1012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelContentGet);
        }
        // timeText takes its visibility from showSender and its text from extra.
        if ((dirtyFlags & 0x1810L) != 0) {
            app.binding2.ViewBindingKt.bindVisibleGone(this.timeText, modelShowSender);
        }
        if ((dirtyFlags & 0x1110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, modelExtraGet);
        }
        // contentText takes its visibility from showProgress and its text from time.
        if ((dirtyFlags & 0x1014L) != 0) {
            app.binding2.ViewBindingKt.bindVisibleGone(this.contentText, modelShowProgressGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, modelTimeGet);
        }
        // divider visibility follows showTime.
        if ((dirtyFlags & 0x1210L) != 0) {
            app.binding2.ViewBindingKt.bindVisibleGone(this.divider, modelShowTime);
        }
    }

    /**
     * Takes clicks from the two ViewClickListener instances by source id: 1, from the LinearLayout
     * at index 4, calls onAttached, and 3, from the image at index 8, calls onRecycle; with no
     * model, or any other id, nothing happens.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ItemBaseLeftChatBubbleViewModel model = mModel;

        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // The model used is the one current at click time, not necessarily the one
                    // from the last bind.
                    model.onRecycle();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onAttached();
                }
                break;
            }
        }
    }
    /**
     * Called by the long-press callback with source id 2; asks the current model for its copy
     * menu, does nothing without a model, and returns null either way.
     */
    @Override
    public final kotlin.Unit perform(int arg0) {
        // model
        ItemBaseLeftChatBubbleViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.showCopyMenu();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.voiceIcon
        flag 1 (0x2L): model.content
        flag 2 (0x4L): model.showProgress
        flag 3 (0x8L): model.background
        flag 4 (0x10L): model
        flag 5 (0x20L): model.showDetail
        flag 6 (0x40L): model.showStatus
        flag 7 (0x80L): model.avatarUrl
        flag 8 (0x100L): model.extra
        flag 9 (0x200L): model.showTime
        flag 10 (0x400L): model.time
        flag 11 (0x800L): model.showSender
        flag 12 (0x1000L): invalidate all
        flag map end*/
}
