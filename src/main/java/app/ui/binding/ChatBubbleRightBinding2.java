/*
 * Binds a right-side chat history bubble layout to an ItemBaseRightChatHistoryBubbleViewModel
 * using the data binding library's dirty-bit scheme. setViewModel, invalidateAll and the onChange
 * handlers only set bits in dirtyFlags under the object lock and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the view model observables whose bits are set,
 * re-registers them in their slots and pushes the values into the views. The two listener objects
 * built in the constructor route long-press and click back into perform and handleClick, which
 * forward them to whatever view model is current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.binding.DrawableIds;
import app.ui.binding.listener.IndexedCallback;
import app.ui.binding.listener.ViewClickListener;
import app.binding2.ViewBindingKt;
import app.binding3.TextBindingAdapter;
import app.image.bindings.ImageBindingsKt;

import com.renbevex.common.core.viewmodel.im.history.ItemBaseRightChatHistoryBubbleViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Implements both callback interfaces so that the listener objects created in the constructor can
 * call back into this binding through the this reference passed to them.
 */
public class ChatBubbleRightBinding2 extends ChatHistoryBubbleRightBinding implements IndexedCallback.IndexAction, ViewClickListener.ClickAction {

    /**
     * With no included layouts and no id-to-index table, mapBindings locates every view here by
     * its binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The only view held in this class; the other six views live in the base class fields filled
     * by the super call.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and attached to contentLayout as its long-click action, only
     * in the full-rebind pass of executeBindings.
     */
    private final Function0<kotlin.Unit> clickAction;
    /**
     * Built once in the constructor and set as contentLayout's click listener in that same
     * full-rebind pass.
     */
    private final View.OnClickListener clickListener;
    /**
     * Bits 0x1 to 0x80 follow the slots listed in onFieldChange, and 0x100 means a full rebind
     * including listener setup. It starts at -1 (all bits set), the constructor replaces it with
     * 0x100, and every read or write happens under synchronized(this).
     */
    private long dirtyFlags = -1;

    public ChatBubbleRightBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns 7 views by binding index; index 0 is the root
        // ConstraintLayout and indices 1 to 6 go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatBubbleRightBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, handled in onFieldChange; the casts fix
        // which array index becomes which view field.
        super(bindingComponent, root, 8
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[1]
        );

        // Clears the tag that mapBindings used to find each view, so the binding tags do not
        // remain on the views.
        this.avatarView.setTag(null);
        this.statusIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout =((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);


        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickAction = new IndexedCallback(this, 2);
        // The ids 2 and 1 go to the listeners; perform and handleClick never read their id
        // argument, so they act the same whatever id comes back.
        clickListener = new ViewClickListener(this, 1);
        // Requests the first pass with only 0x100 set, which runs every block in executeBindings.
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
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit as registered in executeBindings: 0 voiceIcon 0x1, 1 content 0x2, 2
        // showProgress 0x4, 3 statusValue 0x8, 4 viewModel 0x10, 5 showDetail 0x20, 6 avatarUrl 0x40,
        // 7 time 0x80.
        switch (localFieldId) {
            case 0:
                return onChangeIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeStatusValue((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModel((com.renbevex.common.core.viewmodel.im.history.ItemBaseRightChatHistoryBubbleViewModel) object, fieldId);
            case 5:
                return onChangeInverted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final kotlin.Unit perform(int index) {
        ItemBaseRightChatHistoryBubbleViewModel viewModel3 = viewModel;
        boolean viewModelJavaLangObjectNull23 = (viewModel3) != null;
        if (viewModelJavaLangObjectNull23) {
            viewModel3.showCopyMenu();
        }
        return null;
    }

    @Override
    public final void handleClick(int viewId,android.view.View view) {
        ItemBaseRightChatHistoryBubbleViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onAttached();
        }
    }

    /**
     * Sets bit 0x1 only for a whole-object notification, where fieldId equals
     * BindingVariables._all. Notifications for a specific property id are ignored and return
     * false, so no rebind follows. The handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeIconRes(androidx.databinding.ObservableField<java.lang.Integer> IconRes, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusValue(androidx.databinding.ObservableInt StatusValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is part of all seven value masks in executeBindings, so a whole-object change on
     * the view model re-reads every nested observable.
     */
    private boolean onChangeViewModel(com.renbevex.common.core.viewmodel.im.history.ItemBaseRightChatHistoryBubbleViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInverted(androidx.databinding.ObservableBoolean Inverted, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarUrl(androidx.databinding.ObservableField<java.lang.String> AvatarUrl, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        int variable1 = BindingVariables.model;
        boolean result = true;
        if (variable1 == variableId) {
            setViewModel((ItemBaseRightChatHistoryBubbleViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setViewModel(ItemBaseRightChatHistoryBubbleViewModel viewModel) {
        // Moves the slot-4 registration to the new view model, or drops it when null is passed, so
        // whole-object changes on it reach onChangeViewModel.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // With 0x10 set, the next pass re-reads every nested observable from the new view
            // model and re-registers slots 0 to 3 and 5 to 7.
            dirtyFlags |= 0x10L;
        }
        // Uses the same BindingVariables.model id that setVariable accepts for this view model.
        notifyPropertyChanged(BindingVariables.model);
        // Only schedules executeBindings; the views keep their old values until that pass runs.
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive when the view model or one of
        // its observables is null.
        boolean viewModelGetShowProgressQ = false;
        boolean viewModelGetShowDetailQInv = false;
        java.lang.String viewModelGetContentQ = null;
        int tmpViewModelGetStatusValueQ = 0;
        boolean viewModelGetShowDetailQ = false;
        ItemBaseRightChatHistoryBubbleViewModel viewModel3 = viewModel;
        java.lang.String viewModelAvatarUrlGet = null;
        int viewModelGetVoiceIconQBindinAdapterInt = 0;
        java.lang.String viewModelGetTimeQ = null;

        // 0x1ff covers all nine bits, so the reads below are skipped entirely when nothing is
        // dirty.
        if (((dirtyFlags & 0x1ffL) != 0)) {
            if ((dirtyFlags & 0x111L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelGetVoiceIcon = null;
                if (viewModel3 != null) {
                    // read viewmodel.VoiceIcon
                    viewModelGetVoiceIcon = viewModel3.getVoiceIcon();
                }
                // Re-registers slot 0 with the current observable each time this block runs;
                // passing null when there is no view model drops the old registration.
                updateRegistration(0, viewModelGetVoiceIcon);

                if (viewModelGetVoiceIcon != null) {
                    // read viewmodel.VoiceIcon.get()
                    java.lang.Integer viewModelGetVoiceIconQ = viewModelGetVoiceIcon.get();
                    // unbox, null becomes 0
                    viewModelGetVoiceIconQBindinAdapterInt = ViewDataBinding.safeUnbox(viewModelGetVoiceIconQ);
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGetContent = null;
                if (viewModel3 != null) {
                    // read viewmodel.content
                    viewModelGetContent = viewModel3.getContent();
                }
                updateRegistration(1, viewModelGetContent);

                if (viewModelGetContent != null) {
                    // read viewmodel.content.get()
                    viewModelGetContentQ = viewModelGetContent.get();
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGetShowProgress = null;
                if (viewModel3 != null) {
                    // read viewmodel.showProgress
                    viewModelGetShowProgress = viewModel3.getShowProgress();
                }
                updateRegistration(2, viewModelGetShowProgress);

                if (viewModelGetShowProgress != null) {
                    // read viewmodel.showProgress.get()
                    viewModelGetShowProgressQ = viewModelGetShowProgress.get();
                }
            }
            // The slot-3 value comes from getBackground and is later passed to bindBackground for
            // contentLayout.
            if ((dirtyFlags & 0x118L) != 0) {
                androidx.databinding.ObservableInt viewModelGetStatusValue = null;
                if (viewModel3 != null) {
                    // read viewmodel.statusValue
                    viewModelGetStatusValue = viewModel3.getBackground();
                }
                updateRegistration(3, viewModelGetStatusValue);

                if (viewModelGetStatusValue != null) {
                    // read viewmodel.statusValue.get()
                    tmpViewModelGetStatusValueQ = viewModelGetStatusValue.get();
                }
            }
            // showDetail and its inverse are computed together. The inverse is also true when the
            // view model or its observable is null, because the value then stays false.
            if ((dirtyFlags & 0x130L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGetShowDetail = null;
                if (viewModel3 != null) {
                    // read viewmodel.showDetail
                    viewModelGetShowDetail = viewModel3.getShowDetail();
                }
                updateRegistration(5, viewModelGetShowDetail);

                if (viewModelGetShowDetail != null) {
                    // read viewmodel.showDetail.get()
                    viewModelGetShowDetailQ = viewModelGetShowDetail.get();
                }

                // read !(viewmodel.showDetail.get())
                if (!viewModelGetShowDetailQ) {
                    viewModelGetShowDetailQInv = true;
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
                if (viewModel3 != null) {
                    // read viewmodel.avatarUrl
                    viewModelAvatarUrl = viewModel3.getAvatarUrl();
                }
                updateRegistration(6, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    // read viewmodel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGetTime = null;
                if (viewModel3 != null) {
                    // read viewmodel.time
                    viewModelGetTime = viewModel3.getTime();
                }
                updateRegistration(7, viewModelGetTime);

                if (viewModelGetTime != null) {
                    // read viewmodel.time.get()
                    viewModelGetTimeQ = viewModelGetTime.get();
                }
            }
        }
        // Runs on an avatarUrl change (0x40), a new view model (0x10) or a full rebind (0x100). A
        // null URL is still passed on to bindCircleImageUrl.
        if ((dirtyFlags & 0x150L) != 0) {

            // The avatar is loaded from the avatarUrl value, with the default avatar drawable passed
            // as both drawable arguments.
            ImageBindingsKt.bindCircleImageUrl(this.avatarView, viewModelAvatarUrlGet,
                    ViewDataBinding.getDrawableFromResource(this.avatarView, DrawableIds.ic_default_avatar),
                    ViewDataBinding.getDrawableFromResource(this.avatarView, DrawableIds.ic_default_avatar)
            );
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Receives 0 when the voice icon observable is missing or holds null, because
            // safeUnbox turned null into 0.
            ImageBindingsKt.bindDrawableRes(this.statusIcon, viewModelGetVoiceIconQBindinAdapterInt);
        }
        // One flag drives three views: statusIcon and timeText are visible when showDetail is
        // true, and titleText is visible when it is false.
        if ((dirtyFlags & 0x130L) != 0) {

            ViewBindingKt.bindVisibleGone(this.statusIcon, viewModelGetShowDetailQ);
            ViewBindingKt.bindVisibleGone(this.titleText, viewModelGetShowDetailQInv);

            ViewBindingKt.bindVisibleGone(this.timeText, viewModelGetShowDetailQ);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            TextBindingAdapter.bindBackground(this.contentLayout, tmpViewModelGetStatusValueQ);
        }
        // Only the full-rebind bit attaches the listeners, so they are set once after
        // invalidateAll and not on every view model change. Because the handlers read the view
        // model when the event happens, later view model swaps still take effect.
        if ((dirtyFlags & 0x100L) != 0) {

            this.contentLayout.setOnClickListener(this.clickListener);
            TextBindingAdapter.bindLongClick(this.contentLayout, this.clickAction);
        }
        // titleText and timeText both receive the content value.
        if ((dirtyFlags & 0x112L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelGetContentQ);
            TextViewBindingAdapter.setText(this.timeText, viewModelGetContentQ);
        }
        // countText takes its visibility from showProgress, while its text, set below, comes from
        // time.
        if ((dirtyFlags & 0x114L) != 0) {

            ViewBindingKt.bindVisibleGone(this.countText, viewModelGetShowProgressQ);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelGetTimeQ);
        }
    }



}
