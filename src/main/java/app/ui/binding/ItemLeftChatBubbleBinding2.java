/*
 * Keeps a left-side chat bubble row in sync with an ItemBaseLeftChatHistoryBubbleViewModel through
 * Android data binding. setModel registers the model in observable slot 4 and marks it dirty.
 * executeBindings then reads nine observable properties from the model, registers each in its own
 * slot from 0 to 9 (skipping 4), and pushes the values to the avatar, status icon, bubble
 * container, text views and divider. A change in any registered observable reaches onFieldChange,
 * which sets that property's bit in mDirtyFlags, so the next pass reapplies only the affected
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.binding.DrawableIds;
import app.binding2.ViewBindingKt;
import app.image.bindings.ImageBindingsKt;
import app.binding3.TextBindingAdapter;
import app.ui.binding.listener.IndexedCallback;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.im.history.ItemBaseLeftChatHistoryBubbleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements both callback interfaces so the wrapper listeners built in the constructor can call
 * back into this binding, each with its own source id.
 */
public class ItemLeftChatBubbleBinding2 extends AbstractItemLeftChatHistoryBubbleBinding implements ViewClickListener.ClickAction, IndexedCallback.IndexAction {

    /**
     * Both static tables are null because the layout has no included layouts and no views looked
     * up by id. mapBindings finds every bound view by its binding tag instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView avatarView;
    // listeners
    private final View.OnClickListener itemClickListener;
    private final Function0 bubbleClickListener;
    private final View.OnClickListener longClickListener;
    /**
     * One bit per tracked value: 0x1 voice icon, 0x2 content, 0x4 show-progress, 0x8 background,
     * 0x10 model, 0x20 show-detail, 0x40 show-status, 0x80 avatar URL, 0x100 show-time, 0x200
     * time, and 0x400 for a full rebind. It starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public ItemLeftChatBubbleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array (indices 0 to 7), which the private constructor
        // casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLeftChatBubbleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable slots and matches onFieldChange cases 0
        // to 9. The six views go to the superclass's fields.
        super(bindingComponent, root, 10
            ,(AppCompatImageView) bindings[2]
            ,(AppCompatImageView) bindings[4]
            ,(LinearLayout) bindings[3]
            ,(TextView) bindings[5]
            ,(AppCompatTextView) bindings[1]
            ,(View) bindings[6]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.leftAvatar.setTag(null);
        this.statusIcon.setTag(null);
        this.bubbleContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 7 is the image view that carries the source-3 click listener. Its visibility
        // follows show-status.
        this.avatarView = (AppCompatImageView) bindings[7];
        this.avatarView.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);

        setRootTag(root);
        // listeners
        itemClickListener = new ViewClickListener(this, 1);
        // Each wrapper stores its source id. Ids 1 and 3 are View.OnClickListener instances routed
        // to handleClick, and id 2 is a Function0 routed to perform.
        bubbleClickListener = new IndexedCallback(this, 2);
        longClickListener = new ViewClickListener(this, 3);
        // Sets the full-rebind bit and schedules a rebind, so the first executeBindings applies
        // every value and attaches the listeners.
        invalidateAll();
    }

    /**
     * Every onChange handler below follows the same rule. Only a generic change notification
     * (BindingVariables.all) sets its bit and returns true; a notification for a specific property
     * id is ignored and returns false. This one uses 0x40, the show-status value.
     */
    private boolean onChangeBooleanField(ObservableBoolean BooleanFieldObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringField(ObservableField<String> StringFieldObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntField(ObservableInt IntFieldObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-model notification sets 0x10. Every read mask in executeBindings includes 0x10, so
     * all nine properties are reread and re-registered.
     */
    private boolean onChangeModel(ItemBaseLeftChatHistoryBubbleViewModel ModelObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanFieldB(ObservableBoolean BooleanFieldBObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringFieldB(ObservableField<String> StringFieldBObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanFieldC(ObservableBoolean BooleanFieldCObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringFieldC(ObservableField<String> StringFieldCObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanFieldD(ObservableBoolean BooleanFieldDObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the voice icon field, uses bit 0x1.
     */
    private boolean onChangeIntegerField(ObservableField<Integer> IntegerFieldObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. The bit 0x400 alone is enough because every mask
            // in executeBindings includes it.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    // click callbacks: 1 on the bubble, 3 on the avatar
    @Override
    public final void handleClick(int sourceId, View view) {
        // Source 1 calls onAttached and source 3 calls onRecycle on the current model. Any other
        // id, or a null model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 3) {
                // Copying mModel into a local makes the null check and the call use the same
                // reference, even if setModel runs in between.
                ItemBaseLeftChatHistoryBubbleViewModel modelObj = mModel;
                if (modelObj != null) {
                    modelObj.onRecycle();
                }
            }
        } else {
            ItemBaseLeftChatHistoryBubbleViewModel modelObj = mModel;
            if (modelObj != null) {
                modelObj.onAttached();
            }
        }
    }

    public void setModel(@Nullable ItemBaseLeftChatHistoryBubbleViewModel Model) {
        // Registers the new model in slot 4, replacing any earlier registration, so its own
        // notifications reach onChangeModel. Passing null removes the listener.
        updateRegistration(0x4, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers that the model variable changed, then requests a rebind;
        // executeBindings will see bit 0x10 set.
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BindingVariables.model == variableId) {
            setModel((ItemBaseLeftChatHistoryBubbleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings and setModel. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIntegerField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeStringFieldB((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBooleanFieldB((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIntField((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModel((ItemBaseLeftChatHistoryBubbleViewModel) object, fieldId);
            case 5 :
                return onChangeBooleanFieldD((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBooleanField((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStringField((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeBooleanFieldC((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeStringFieldC((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    // bubble callback (source 2)
    @Override
    public final Unit perform(int sourceId) {
        // sourceId is not checked because bubbleClickListener (source 2) is the only
        // IndexedCallback created here. A null model makes the call a no-op.
        ItemBaseLeftChatHistoryBubbleViewModel modelObj = mModel;
        if (modelObj != null) {
            modelObj.onItemClick();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while bindings run then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBaseLeftChatHistoryBubbleViewModel model = mModel;
        boolean showProgressValue;
        int backgroundValue;
        boolean showDetailValue;
        boolean showStatusValue;
        String avatarUrlValue;
        boolean showTimeValue;
        String timeValue;
        String contentValue;
        int voiceIconValue;
        // 0x7ff is the union of all eleven bits. With none set, every value keeps its default and
        // no apply block below runs.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block rereads one property when its own bit, the model bit 0x10 or the full bit
            // 0x400 is set. For example, 0x411 = 0x400 | 0x10 | 0x1 for the voice icon, so a new
            // model re-registers all nine observables.
            if ((dirtyFlags & 0x411L) != 0) {
                ObservableField<Integer> modelVoiceIcon = (model != null) ? model.getVoiceIcon() : null;
                // Re-registering slot 0 moves the listener to the current model's field, or
                // removes it when the model or field is null.
                updateRegistration(0, modelVoiceIcon);
                // safeUnbox turns a null Integer into 0, so a null model or empty field yields
                // drawable id 0.
                voiceIconValue = ViewDataBinding.safeUnbox(modelVoiceIcon != null ? modelVoiceIcon.get() : null);
            } else {
                voiceIconValue = 0;
            }
            if ((dirtyFlags & 0x412L) != 0) {
                ObservableField<String> modelContent = (model != null) ? model.getContent() : null;
                updateRegistration(1, modelContent);
                contentValue = (modelContent != null) ? modelContent.get() : null;
            } else {
                contentValue = null;
            }
            // Show-progress controls nameText's visibility in the apply blocks below.
            if ((dirtyFlags & 0x414L) != 0) {
                ObservableBoolean modelShowProgress = (model != null) ? model.getShowProgress() : null;
                updateRegistration(2, modelShowProgress);
                showProgressValue = (modelShowProgress != null) ? modelShowProgress.get() : false;
            } else {
                showProgressValue = false;
            }
            if ((dirtyFlags & 0x418L) != 0) {
                ObservableInt modelBackground = (model != null) ? model.getBackground() : null;
                updateRegistration(3, modelBackground);
                backgroundValue = (modelBackground != null) ? modelBackground.get() : 0;
            } else {
                backgroundValue = 0;
            }
            if ((dirtyFlags & 0x430L) != 0) {
                ObservableBoolean modelShowDetail = (model != null) ? model.getShowDetail() : null;
                updateRegistration(5, modelShowDetail);
                showDetailValue = (modelShowDetail != null) ? modelShowDetail.get() : false;
            } else {
                showDetailValue = false;
            }
            // Show-status controls avatarView's visibility, while show-detail (mask 0x430)
            // controls statusIcon's.
            if ((dirtyFlags & 0x450L) != 0) {
                ObservableBoolean modelShowStatus = (model != null) ? model.getShowStatus() : null;
                updateRegistration(6, modelShowStatus);
                showStatusValue = (modelShowStatus != null) ? modelShowStatus.get() : false;
            } else {
                showStatusValue = false;
            }
            if ((dirtyFlags & 0x490L) != 0) {
                ObservableField<String> modelAvatarUrl = (model != null) ? model.getAvatarUrl() : null;
                updateRegistration(7, modelAvatarUrl);
                avatarUrlValue = (modelAvatarUrl != null) ? modelAvatarUrl.get() : null;
            } else {
                avatarUrlValue = null;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableBoolean modelShowTime = (model != null) ? model.getShowTime() : null;
                updateRegistration(8, modelShowTime);
                showTimeValue = (modelShowTime != null) ? modelShowTime.get() : false;
            } else {
                showTimeValue = false;
            }
            // The time string is written into nameText, the same view whose visibility follows
            // show-progress.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> modelTime = (model != null) ? model.getTime() : null;
                updateRegistration(9, modelTime);
                timeValue = (modelTime != null) ? modelTime.get() : null;
            } else {
                timeValue = null;
            }
        } else {
            // Defaults for a pass with no bits set. None of the apply blocks below run in that
            // case.
            contentValue = null;
            timeValue = null;
            voiceIconValue = 0;
            showProgressValue = false;
            showTimeValue = false;
            showStatusValue = false;
            avatarUrlValue = null;
            backgroundValue = 0;
            showDetailValue = false;
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // The same default-avatar drawable is passed for both of the adapter's drawable
            // arguments.
            ImageBindingsKt.bindCircleImageUrl(this.leftAvatar, avatarUrlValue, getDrawableFromResource(leftAvatar, DrawableIds.ic_default_avatar), getDrawableFromResource(this.leftAvatar, DrawableIds.ic_default_avatar));
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // statusIcon gets an image from the voice icon id here and a visibility in the next
            // block, each under its own mask.
            ImageBindingsKt.bindDrawableRes(this.statusIcon, voiceIconValue);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            ViewBindingKt.bindVisibleGone(this.statusIcon, showDetailValue);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            TextBindingAdapter.bindBackground(this.bubbleContainer, backgroundValue);
        }
        // Listeners are attached only on a full rebind because the same three wrapper objects last
        // for the binding's lifetime. The bubble container gets the source-1 click listener and,
        // through bindLongClick, the source-2 callback.
        if ((dirtyFlags & 0x400L) != 0) {
            this.bubbleContainer.setOnClickListener(itemClickListener);
            TextBindingAdapter.bindLongClick(this.bubbleContainer, bubbleClickListener);
            this.avatarView.setOnClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            ViewBindingKt.bindVisibleGone(this.avatarView, showStatusValue);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, contentValue);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            ViewBindingKt.bindVisibleGone(this.nameText, showProgressValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, timeValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // divider is shown or hidden from show-time only.
            ViewBindingKt.bindVisibleGone(this.divider, showTimeValue);
        }
    }
}
