/*
 * Binds one incoming media chat bubble to an ItemChatBaseLeftMediaBubbleViewModel: avatar, image
 * with its aspect ratio, time text and two visibility flags. setViewModel and set calls on the
 * model's observable fields mark bits in mDirtyFlags, and the binding base then schedules
 * executeBindings. That method takes and clears the bits under the lock and refreshes only the
 * views whose mask matches. Seven observable slots, numbered as in onFieldChange, map to bits 0x1
 * through 0x40, and 0x80 marks a full rebind that also attaches the click and long-click
 * listeners. Clicks and long clicks return through handleClick and perform, which forward to the
 * model when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.ViewBindingKt;
import app.binding3.TextBindingAdapter;
import app.image.bindings.ImageBindingsKt;
import app.binding.BindingVariables;
import app.ui.R;
import app.ui.binding.listener.IndexedCallback;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.im.ItemChatBaseLeftMediaBubbleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemChatLeftMediaBubbleBinding extends ItemChatBaseLeftMediaBubbleBinding implements ViewClickListener.ClickAction, IndexedCallback.IndexAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // lly_image gets index 5 in the bindings array so that mapBindings can find it by id. It
        // has no binding expression, but it is handed to the superclass constructor.
        sViewsWithIds.put(R.id.lly_image, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * This is the view at bindings[4]. Its visibility follows getProgressVisible, and its click
     * reaches onRecycle through mCallback2.
     */
    @NonNull
    private final AppCompatImageView mActivityItemChatLeftMediaBubbleStartViewContact;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final Function0 mCallback3;

    public ItemChatLeftMediaBubbleBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings collects 6 views into bindings[0..5], with the ConstraintLayout root at
        // index 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemChatLeftMediaBubbleBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, and it must match the cases in
        // onFieldChange.
        super(component, root, 7
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
        );
        // The tags are cleared after mapping so the views no longer carry the markers mapBindings
        // used to find them.
        ivAvatar.setTag(null);
        ivImage.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mActivityItemChatLeftMediaBubbleStartViewContact = (AppCompatImageView) bindings[4];
        mActivityItemChatLeftMediaBubbleStartViewContact.setTag(null);
        tvTime.setTag(null);
        setRootTag(root);

        // listeners
        mCallback1 = new ViewClickListener(this, 3);
        // Click ids must match the cases in handleClick. 3 (set above, the image's) leads to
        // onImageClick and 1 (the progress view's) to onRecycle; an id with no case does nothing.
        mCallback2 = new ViewClickListener(this, 1);
        // This is the long-click callback for the image, attached through bindLongClick. perform
        // ignores its id 2 and calls onLongClick.
        mCallback3 = new IndexedCallback(this, 2);

        // invalidateAll replaces the -1 start value of mDirtyFlags with 0x80 and requests the
        // first pass, which reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, from construction until a pass clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is no slot's bit, yet every apply mask below includes it. A full pass therefore
            // refreshes every view, and it is the only pass that sets the listeners.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingVariables.viewModel is accepted, and any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ItemChatBaseLeftMediaBubbleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemChatBaseLeftMediaBubbleViewModel ViewModel) {
        // Slot 4 routes BindingVariables._all notifications from the model to onChangeModel. With a null model,
        // every read below stays null or false.
        updateRegistration(4, ViewModel);
        // model is the superclass field read both by executeBindings and by the click handlers at
        // click time.
        this.model = ViewModel;
        synchronized (this) {
            // 0x10 is in every read mask (0x91, 0x92, 0x94, 0x98, 0xb0 and 0xd0). A new model
            // therefore re-reads all six fields and re-registers each slot on its observables, but
            // it leaves the listeners as they are because 0x80 is not set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number is the one updateRegistration used: 0 is the getImageUrl field, 1
        // getTextData, 2 getDefaultRatio, 3 getStatusText, 5 getProgressVisible and 6
        // getMenuVisible. Returning true asks the base to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelNickname((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelContent((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeModelTime((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeModel((ItemChatBaseLeftMediaBubbleViewModel) object, fieldId);
            case 5:
                return onChangeModelLiked((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelNickname(ObservableField<String> model, int fieldId) {
        boolean changed = true;
        // Only BindingVariables._all marks the slot dirty, which is what ObservableField.set sends. A specific
        // property id returns false and triggers no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeModelAvatarUrl(ObservableField<String> model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeModelContent(ObservableField<String> model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeModelTime(ObservableField<String> model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * A _all notification from the model itself sets 0x10, the same bit as setViewModel, so every
     * field is re-read and re-registered.
     */
    private boolean onChangeModel(ItemChatBaseLeftMediaBubbleViewModel model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeModelLiked(ObservableBoolean model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeModelVisible(ObservableBoolean model, int fieldId) {
        boolean changed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock. A change that arrives while the views
            // are being updated sets new bits and is handled by a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each read block and its apply block share one mask. A null or false default left in a
        // local therefore reaches a view only when its block ran and found no model or no field.
        ItemChatBaseLeftMediaBubbleViewModel ViewModel = model;
        java.lang.String postImageUrl = null;
        java.lang.String avatarUrl = null;
        java.lang.String description = null;
        java.lang.String timeText = null;
        boolean progressBusy = false;
        boolean ivTimeMenuReady = false;

        // 0xff covers every bit, so this guard holds whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a set on the getImageUrl field gives dirtyFlags 0x1. 0x1 & 0x91 is nonzero,
            // so this block runs, while 0x1 & 0x92, 0x94, 0x98, 0xb0 and 0xd0 are all 0, so only
            // the image is reloaded.
            if ((dirtyFlags & 0x91L) != 0) {
                // read ViewModel != null ? ViewModel.getImageUrl() : null
                ObservableField<java.lang.String> LargePostImageUrl = null;
                if (ViewModel != null) {
                    LargePostImageUrl = ViewModel.getImageUrl();
                }
                // updateRegistration moves slot 0 onto the current getImageUrl field, or drops it
                // when there is none. Later set calls on that field then arrive as bit 0x1.
                updateRegistration(0, LargePostImageUrl);


                if (LargePostImageUrl != null) {
                    // read ViewModel.getImageUrl().get()
                    postImageUrl = LargePostImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                // read ViewModel != null ? ViewModel.getTextData() : null
                ObservableField<java.lang.String> AvatarTextData = null;
                if (ViewModel != null) {
                    AvatarTextData = ViewModel.getTextData();
                }
                updateRegistration(1, AvatarTextData);


                if (AvatarTextData != null) {
                    // read ViewModel.getTextData().get()
                    avatarUrl = AvatarTextData.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                // read ViewModel != null ? ViewModel.getDefaultRatio() : null
                ObservableField<java.lang.String> LargeDefaultRatio = null;
                if (ViewModel != null) {
                    LargeDefaultRatio = ViewModel.getDefaultRatio();
                }
                updateRegistration(2, LargeDefaultRatio);


                if (LargeDefaultRatio != null) {
                    // read ViewModel.getDefaultRatio().get()
                    description = LargeDefaultRatio.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                // read ViewModel != null ? ViewModel.getStatusText() : null
                ObservableField<java.lang.String> LargeStatusText = null;
                if (ViewModel != null) {
                    LargeStatusText = ViewModel.getStatusText();
                }
                updateRegistration(3, LargeStatusText);


                if (LargeStatusText != null) {
                    // read ViewModel.getStatusText().get()
                    timeText = LargeStatusText.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // read ViewModel != null ? ViewModel.getProgressVisible() : null
                ObservableBoolean LargeProgressVisible = null;
                if (ViewModel != null) {
                    LargeProgressVisible = ViewModel.getProgressVisible();
                }
                updateRegistration(5, LargeProgressVisible);


                if (LargeProgressVisible != null) {
                    // read ViewModel.getProgressVisible().get()
                    progressBusy = LargeProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read ViewModel != null ? ViewModel.getMenuVisible() : null
                ObservableBoolean LargeMenuVisible = null;
                if (ViewModel != null) {
                    LargeMenuVisible = ViewModel.getMenuVisible();
                }
                updateRegistration(6, LargeMenuVisible);


                if (LargeMenuVisible != null) {
                    // read ViewModel.getMenuVisible().get()
                    ivTimeMenuReady = LargeMenuVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x92L) != 0) {

            // The avatar URL comes from getTextData. The ic_default_avatar drawable is passed for
            // both trailing drawable arguments.
            ImageBindingsKt.bindCircleImageUrl(this.ivAvatar, avatarUrl, ViewDataBinding.getDrawableFromResource(ivAvatar, R.drawable.ic_default_avatar), ViewDataBinding.getDrawableFromResource(ivAvatar, R.drawable.ic_default_avatar));
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The getDefaultRatio text is handed to setAspectRatio for ivImage.
            TextBindingAdapter.setAspectRatio(this.ivImage, description);
        }
        // Listeners are set only on the full pass. They read this.model when a click happens, so a
        // model swap needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivImage.setOnClickListener(mCallback1);
            TextBindingAdapter.bindLongClick(this.ivImage, mCallback3);
            this.mActivityItemChatLeftMediaBubbleStartViewContact.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The image URL comes from getImageUrl, and both drawable arguments are null.
            ImageBindingsKt.bindImageUrl(this.ivImage, postImageUrl, null, null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The view at bindings[4] is shown or hidden from getProgressVisible.
            ViewBindingKt.bindVisibleGone(this.mActivityItemChatLeftMediaBubbleStartViewContact, progressBusy);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvTime's visibility follows getMenuVisible, and its text follows getStatusText
            // below.
            ViewBindingKt.bindVisibleGone(this.tvTime, ivTimeMenuReady);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int viewId, View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ItemChatBaseLeftMediaBubbleViewModel model = this.model;

        // With no model set, clicks are dropped and callbackArg_0 is unused.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            switch (viewId) {
                case 3: {
                    model.onImageClick();
                    break;
                }
                case 1: {
                    model.onRecycle();
                    break;
                }
            }
        }
    }

    @Override
    public final Unit perform(int viewId) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ItemChatBaseLeftMediaBubbleViewModel model = this.model;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onLongClick();
        }
        return null;
    }
}
