/*
 * Binds an account header row to an ItemAccountHeaderViewModel with androidx data binding: an
 * avatar image, a padded name view and two text views follow observable values on the view model.
 * Changes mark bits in mDirtyFlags. executeBindings clears them and, per mask, re-reads and
 * re-observes the avatar URL, title, top padding and subtitle before pushing them to the views.
 * Four tappable views report through handleClick, which calls a different view-model handler for
 * each source id. Slots 0 to 3 are those observables, and slot 4 is the view model.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.binding.ViewIds;
import app.ui.binding.listener.ViewClickListener;
import app.binding3.TextBindingAdapter;
import app.image.bindings.ImageBindingsKt;

import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountHeaderViewModel;

public class ItemAccountHeaderBinding extends AbstractItemAccountHeaderBinding implements ViewClickListener.ClickAction {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Background image and avatar anchor have no expressions, so they get fixed indexes 5 and
        // 6 in the bindings array.
        sViewsWithIds.put(ViewIds.iv_bg, 5);
        sViewsWithIds.put(ViewIds.view_avatar_anchor, 6);
    }

    /**
     * Id 4: attached to nameText; handleClick calls onLoginClick.
     */
    private final View.OnClickListener nameClickListener;
    /**
     * Id 2: attached to descriptionText; handleClick calls onHeaderClick.
     */
    private final View.OnClickListener descriptionClickListener;
    /**
     * Id 3: attached to levelText; handleClick calls triggerClickCallback.
     */
    private final View.OnClickListener levelClickListener;
    /**
     * Id 1: attached to avatarImage; handleClick calls onAvatarClick.
     */
    private final View.OnClickListener avatarClickListener;
    // One bit per observed field; the highest bit forces a full rebind.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ItemAccountHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Seven entries: tagged views at 0 to 4 and the two id-mapped views at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemAccountHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the observable slot count, covering ids 0 to 4 used by updateRegistration.
        super(bindingComponent, root, 5, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5],
              (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
              (View) bindings[6]);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        this.nameClickListener = new ViewClickListener(this, 4);
        this.descriptionClickListener = new ViewClickListener(this, 2);
        this.levelClickListener = new ViewClickListener(this, 3);
        this.avatarClickListener = new ViewClickListener(this, 1);
        // Sets bit 32 after the listeners are built, so the first pass attaches all four and reads
        // every value.
        invalidateAll();
    }

    /**
     * Slot 3, bit 8. Only BindingVariables._all counts, as in the other change handlers.
     */
    private boolean onChangeBadgeText(ObservableField<String> badgeText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the getTitle string, maps to bit 2.
     */
    private boolean onChangeSubtitleText(ObservableField<String> subtitleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the ObservableInt read as top padding, maps to bit 4.
     */
    private boolean onChangeTextColor(ObservableInt textColor, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the avatar URL, maps to bit 1.
     */
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 is part of masks 49, 50, 52 and 56, so a view-model change refreshes every bound
     * value.
     */
    private boolean onChangeViewModel(ItemAccountHeaderViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            boolean result = true;
            return result;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask below, so assigning it alone is enough for a full pass.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // A null view model makes every tap a no-op; each case returns after its single call.
        boolean nonNull = false;
        ItemAccountHeaderViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    viewModel.onAvatarClick();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    viewModel.onHeaderClick();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    viewModel.triggerClickCallback();
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    viewModel.onLoginClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setViewModel(ItemAccountHeaderViewModel viewModel) {
        // Slot 4 observes the view model; it is re-registered before the field changes so events
        // come from the new object.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ItemAccountHeaderViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The framework passes the slot id from updateRegistration; true leads to a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeBadgeText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModel((ItemAccountHeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> avatarUrl;
        Drawable avatarDrawable = null;
        ObservableField<String> titleText;
        ObservableInt textColor;
        ObservableField<String> subtitleText;
        synchronized (this) {
            // Reading and zeroing under the lock keeps bits set by a change made mid-pass for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitle = null;
        String text = null;
        int paddingTop = 0;
        String avatar = null;
        ItemAccountHeaderViewModel viewModel = this.viewModel;
        // Bits: 1 slot 0, 2 slot 1, 4 slot 2, 8 slot 3, 16 view model, 32 full. Masks: 49 =
        // 32|16|1, 50 = 32|16|2, 52 = 32|16|4, 56 = 32|16|8, 63 = all. Example: a padding change
        // sets only bit 4, so only the 52 branches run and only nameText's padding is rebound.
        if ((63 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    avatarUrl = viewModel.getAvatarUrl();
                    // The drawable is a plain value, not observed; it is re-read only when a bit
                    // in mask 49 is set, such as a new view model or an avatar URL change.
                    avatarDrawable = viewModel.getAvatarDrawable();
                } else {
                    avatarUrl = null;
                    avatarDrawable = null;
                }
                updateRegistration(0, avatarUrl);
                if (avatarUrl != null) {
                    avatar = (String) avatarUrl.get();
                }
            } else {
                // The drawable is not read in this case, because the image bind below uses the
                // same 49 guard.
                avatarDrawable = null;
            }
            if ((50 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    titleText = viewModel.getTitle();
                } else {
                    titleText = null;
                }
                updateRegistration(1, titleText);
                if (titleText != null) {
                    subtitle = (String) titleText.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    textColor = viewModel.getPaddingTop();
                } else {
                    textColor = null;
                }
                updateRegistration(2, textColor);
                if (textColor != null) {
                    // paddingTop stays 0 when the view model or its ObservableInt is null.
                    paddingTop = textColor.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    subtitleText = viewModel.getSubtitle();
                } else {
                    subtitleText = null;
                }
                updateRegistration(3, subtitleText);
                if (subtitleText != null) {
                    text = (String) subtitleText.get();
                }
            }
        }
        // Listeners are set only on a full rebind, since they are fixed at construction.
        if ((32 & dirtyFlags) != 0) {
            this.avatarImage.setOnClickListener(this.avatarClickListener);
            this.nameText.setOnClickListener(this.nameClickListener);
            this.levelText.setOnClickListener(this.levelClickListener);
            this.descriptionText.setOnClickListener(this.descriptionClickListener);
        }
        if ((49 & dirtyFlags) != 0) {
            // The same drawable fills both trailing arguments; with no view model, the URL and
            // drawable are both null.
            ImageBindingsKt.bindCircleImageUrl(this.avatarImage, avatar, avatarDrawable, avatarDrawable);
        }
        if ((52 & dirtyFlags) != 0) {
            // Only the second of the four padding arguments is supplied; the other three are null.
            TextBindingAdapter.bindPadding(this.nameText, null, paddingTop, null, null);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.levelText, text);
        }
        // descriptionText shows the getTitle string, and levelText above shows the getSubtitle
        // string.
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, subtitle);
        }
    }
}
