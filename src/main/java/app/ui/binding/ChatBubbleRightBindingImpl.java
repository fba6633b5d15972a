/*
 * Binds an ItemBaseRightChatBubbleViewModel to the right-side chat bubble views and routes taps on
 * the bubble back to that model. setModel and the observable listeners set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * only the model values whose own bit, the model bit or the full-rebind bit is set, and writes
 * them to the views. Click and long-click callbacks are created once in the constructor and
 * attached on a full rebind; they read the current viewModel when they fire, so a null model makes
 * them do nothing.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.binding.DrawableIds;
import app.binding.ViewIds;
import app.binding2.ViewBindingKt;
import app.binding3.TextBindingAdapter;
import app.image.bindings.ImageBindingsKt;
import app.ui.binding.listener.IndexedCallback;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.im.ItemBaseRightChatBubbleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChatBubbleRightBindingImpl extends ChatBubbleRightBinding implements IndexedCallback.IndexAction, ViewClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the bubble row needs a lookup by id; mapping ViewIds.lly_bubble to slot 9 lets
        // mapBindings place that view at bindings[9], which becomes contentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lly_bubble, 9);
    }

    /**
     * The root layout (slot 0), the clickable bubble layout (slot 4) and the tappable image (slot
     * 8) are kept here rather than exposed by the base class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final AppCompatImageView mboundView8;
    // view listener
    private final View.OnClickListener mCallback1;
    private final Function0 mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * One bit per observed value: 0x1 voice icon, 0x2 content, 0x4 show-status, 0x8 background,
     * 0x10 the model itself, 0x20 show-detail, 0x40 show-time, 0x80 avatar URL, 0x100 extra, 0x200
     * time, 0x400 show-progress, and 0x800 a full rebind. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 10 slots (indices 0 to 9), filled from the tagged views under root and
     * from sViewsWithIds, and hands that array to the private constructor.
     */
    public ChatBubbleRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChatBubbleRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the observed-field count, one slot for each local field id 0 to 10 used by
        // updateRegistration, and picks the public views out of the slot array by index.
        super(bindingComponent, root, 11
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[1]
        );
        // Clearing the tags that mapBindings used to find each view leaves them free for other
        // use; setRootTag then ties the root view to this binding.
        this.avatarView.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedCallback(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        // Schedules the first bind, which also attaches the listeners because invalidateAll sets
        // bit 0x800.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, any pending bits with 0x800; every section mask in
            // executeBindings includes 0x800, so the next pass reads every model value and
            // reattaches the listeners.
            mDirtyFlags = 0x800L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A locked read so bits set on another thread are seen; any set bit, including the initial
        // -1, counts as a pending bind.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the model variable; any other id returns false so the caller learns this
        // layout does not declare it.
        if (BindingVariables.model == variableId) {
            setModel((ItemBaseRightChatBubbleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ItemBaseRightChatBubbleViewModel model) {
        // Registering the model under local field 4 makes its whole-model notifications reach
        // onFieldChange as bit 0x10, and passing null drops the earlier registration. Bit 0x10 is
        // in every section mask, so swapping the model refreshes every view.
        this.updateRegistration(4, model);
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in setModel and executeBindings, so
        // id 3, for example, is the ObservableInt from getBackground; an unknown id returns false
        // and triggers nothing.
        switch (localFieldId) {
            case 0:
                return onChangeModelIconRes((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeModelStatus((ObservableInt) object, fieldId);
            case 4:
                return onChangeBubbleModel((ItemBaseRightChatBubbleViewModel) object, fieldId);
            case 5:
                return onChangeModelLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeModelHighlighted((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeModelContent((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeModelTime((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows this pattern: only a BindingVariables.all notification sets its
     * bit and returns true so the base class schedules a rebind; any other field id returns false
     * and is ignored.
     */
    private boolean onChangeModelIconRes(ObservableField<Integer> modelIconRes, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVisible(ObservableBoolean modelVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the ObservableInt registered from getBackground; its bit 0x8 gates only the
     * bindBackground call.
     */
    private boolean onChangeModelStatus(ObservableInt modelBackground, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when the registered model object reports a whole change; bit 0x10 refreshes every view
     * because each section mask includes it.
     */
    private boolean onChangeBubbleModel(ItemBaseRightChatBubbleViewModel bubbleModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoading(ObservableBoolean modelLoading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHighlighted(ObservableBoolean modelHighlighted, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(ObservableField<String> modelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelContent(ObservableField<String> modelContent, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTime(ObservableField<String> modelTime, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 is the ObservableBoolean from getShowProgress; bit 0x400 drives only the
     * visibility of subtitleText.
     */
    private boolean onChangeModelSelected(ObservableBoolean modelSelected, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each local below starts at null, false or 0 and keeps that value when the model or its
     * observable is null, so those defaults are what the views receive in that case.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String androidxDatabindingViewDataBindingSafeUnboxModelTitle = null;
        ObservableField<String> modelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelected = false;
        ObservableField<String> modelTime = null;
        ObservableBoolean modelShowTime = null;
        ObservableInt modelBackground = null;
        ObservableBoolean modelShowStatus = null;
        ObservableField<Integer> modelIconRes = null;
        ObservableBoolean modelShowProgressAndroidxDatabindingObservableFieldsObservableFieldBooleangoIndex2InverseBindingAdapterDatabindBoolean = null;
        ObservableBoolean modelShowDetail = null;
        ObservableField<String> modelAvatar = null;
        ObservableField<String> modelExtra = null;
        boolean modelShowDetail1 = false;
        ItemBaseRightChatBubbleViewModel model = viewModel;
        int modelIconResAndroidxDatabindingViewDataBindingSafeUnboxModelIconRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowDetail = false;
        String androidxDatabindingViewDataBindingSafeUnboxModelTime = null;
        boolean modelShowStatusAndroidxDatabindingObservableFieldsObservableFieldBooleangoIndex2InverseBindingAdapterDatabindBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelBackground = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowTime = false;
        String androidxDatabindingViewDataBindingSafeUnboxModelAvatar = null;
        String androidxDatabindingViewDataBindingSafeUnboxModelExtra = null;

        // Taking and clearing the flags under the lock means a change arriving while views are
        // being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            // Read and reset dirty flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xfff covers all twelve bits, so a pass with no bits set reads nothing from the model.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each section mask is its own field bit plus 0x10 (model replaced) and 0x800 (full
            // rebind). For example 0x811 reruns this icon section when the icon field changes, the
            // model is swapped or invalidateAll ran, while a change to only the content (0x2)
            // skips it.
            if ((dirtyFlags & 0x811L) != 0) {

                if (model != null) {
                    modelIconRes = model.getVoiceIcon();
                }
                // Re-registering on each pass moves the listener to whatever observable the
                // current model returns, or removes it when the model is null.
                updateRegistration(0, modelIconRes);

                if (modelIconRes != null) {
                    // safeUnbox turns a null Integer into 0, so a missing icon resource passes 0
                    // to bindDrawableRes.
                    modelIconResAndroidxDatabindingViewDataBindingSafeUnboxModelIconRes = ViewDataBinding.safeUnbox(modelIconRes.get());
                }
            }
            if ((dirtyFlags & 0x812L) != 0) {

                if (model != null) {
                    modelTitle = model.getContent();
                }
                updateRegistration(1, modelTitle);

                if (modelTitle != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelTitle = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x814L) != 0) {

                if (model != null) {
                    modelShowStatus = model.getShowStatus();
                }
                updateRegistration(2, modelShowStatus);

                if (modelShowStatus != null) {
                    modelShowStatusAndroidxDatabindingObservableFieldsObservableFieldBooleangoIndex2InverseBindingAdapterDatabindBoolean = modelShowStatus.get();
                }
            }
            if ((dirtyFlags & 0x818L) != 0) {

                if (model != null) {
                    modelBackground = model.getBackground();
                }
                updateRegistration(3, modelBackground);

                if (modelBackground != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelBackground = modelBackground.get();
                }
            }
            if ((dirtyFlags & 0x830L) != 0) {

                if (model != null) {
                    modelShowDetail = model.getShowDetail();
                }
                updateRegistration(5, modelShowDetail);

                if (modelShowDetail != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelShowDetail = modelShowDetail.get();
                }
                // The negated flag gives titleText the opposite value to statusIcon and timeText:
                // with show-detail true, the icon and time get true and the title gets false.
                modelShowDetail1 = !androidxDatabindingViewDataBindingSafeUnboxModelShowDetail;
            }
            if ((dirtyFlags & 0x850L) != 0) {

                if (model != null) {
                    modelShowTime = model.getShowTime();
                }
                updateRegistration(6, modelShowTime);

                if (modelShowTime != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelShowTime = modelShowTime.get();
                }
            }
            if ((dirtyFlags & 0x890L) != 0) {

                if (model != null) {
                    modelAvatar = model.getAvatarUrl();
                }
                updateRegistration(7, modelAvatar);

                if (modelAvatar != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelAvatar = modelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                if (model != null) {
                    modelExtra = model.getExtra();
                }
                updateRegistration(8, modelExtra);

                if (modelExtra != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelExtra = modelExtra.get();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                if (model != null) {
                    modelTime = model.getTime();
                }
                updateRegistration(9, modelTime);

                if (modelTime != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelTime = modelTime.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (model != null) {
                    modelShowProgressAndroidxDatabindingObservableFieldsObservableFieldBooleangoIndex2InverseBindingAdapterDatabindBoolean = model.getShowProgress();
                }
                updateRegistration(10, modelShowProgressAndroidxDatabindingObservableFieldsObservableFieldBooleangoIndex2InverseBindingAdapterDatabindBoolean);

                if (modelShowProgressAndroidxDatabindingObservableFieldsObservableFieldBooleangoIndex2InverseBindingAdapterDatabindBoolean != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelSelected = modelShowProgressAndroidxDatabindingObservableFieldsObservableFieldBooleangoIndex2InverseBindingAdapterDatabindBoolean.get();
                }
            }
        }
        // Writes run only for sections whose bits were set. The avatar load passes
        // ic_default_avatar for both drawable arguments.
        if ((dirtyFlags & 0x890L) != 0) {

            ImageBindingsKt.bindCircleImageUrl(this.avatarView, androidxDatabindingViewDataBindingSafeUnboxModelAvatar, ViewDataBinding.getDrawableFromResource(this.avatarView, DrawableIds.ic_default_avatar), ViewDataBinding.getDrawableFromResource(this.avatarView, DrawableIds.ic_default_avatar));
        }
        if ((dirtyFlags & 0x811L) != 0) {

            ImageBindingsKt.bindDrawableRes(this.statusIcon, modelIconResAndroidxDatabindingViewDataBindingSafeUnboxModelIconRes);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            ViewBindingKt.bindVisibleGone(this.statusIcon, androidxDatabindingViewDataBindingSafeUnboxModelShowDetail);
            ViewBindingKt.bindVisibleGone(this.titleText, modelShowDetail1);
            ViewBindingKt.bindVisibleGone(this.timeText, androidxDatabindingViewDataBindingSafeUnboxModelShowDetail);
        }
        if ((dirtyFlags & 0x818L) != 0) {

            TextBindingAdapter.bindBackground(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxModelBackground);
        }
        // Only bit 0x800 attaches listeners; a model swap (0x10) skips this because the callbacks
        // look up viewModel when they fire, not when attached.
        if ((dirtyFlags & 0x800L) != 0) {
            // listeners are attached only on a full rebind

            this.mboundView4.setOnClickListener(this.mCallback1);
            TextBindingAdapter.bindLongClick(this.mboundView4, this.mCallback2);
            this.mboundView8.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            ViewBindingKt.bindVisibleGone(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxModelShowTime);
        }
        // The string from getContent is written to both titleText and timeText, so the two share
        // text and differ only in visibility.
        if ((dirtyFlags & 0x812L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxModelTitle);
            TextViewBindingAdapter.setText(this.timeText, androidxDatabindingViewDataBindingSafeUnboxModelTitle);
        }
        // subtitleText takes its visibility from getShowProgress and its text from getExtra, each
        // under its own bit, so either can refresh alone.
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBindingKt.bindVisibleGone(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxModelSelected);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxModelExtra);
        }
        // countText likewise splits visibility (getShowStatus, bit 0x4) from text (getTime, bit
        // 0x200).
        if ((dirtyFlags & 0x814L) != 0) {

            ViewBindingKt.bindVisibleGone(this.countText, modelShowStatusAndroidxDatabindingObservableFieldsObservableFieldBooleangoIndex2InverseBindingAdapterDatabindBoolean);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            TextViewBindingAdapter.setText(this.countText, androidxDatabindingViewDataBindingSafeUnboxModelTime);
        }
    }

    /**
     * Long-click action for the bubble layout; the index argument is ignored and null is returned
     * in place of a Unit value. A null viewModel makes the long click do nothing.
     */
    @Override
    public final Unit perform(int goIndex0) {
        ItemBaseRightChatBubbleViewModel model = viewModel;
        if (model != null) {
            model.showCopyMenu();
        }
        return null;
    }

    /**
     * Dispatches on the index each ViewClickListener was built with: 1 is the bubble layout
     * (mboundView4) and calls onAttached, 3 is the image (mboundView8) and calls onRecycle. Other
     * indices and the clicked view are ignored.
     */
    @Override
    public final void handleClick(int goIndex1, View viewParam1) {
        switch (goIndex1) {
            case 1: {
                ItemBaseRightChatBubbleViewModel model = viewModel;
                if (model != null) {
                    model.onAttached();
                }
                break;
            }
            case 3: {
                ItemBaseRightChatBubbleViewModel model = viewModel;
                if (model != null) {
                    model.onRecycle();
                }
                break;
            }
        }
    }
}
