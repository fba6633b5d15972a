/*
 * Binds an ItemAccountMenuViewModel to a menu-row layout. Its title ObservableField fills the
 * title TextView, its getIconRes() ObservableInt sets the icon through
 * ImageBindingsKt.bindDrawableRes, and a click on the root calls performClick() on it. Three
 * observed slots feed onFieldChange (0 title, 1 view model, 2 icon field); each change ORs in a
 * dirty bit, and executeBindings uses bit masks to recompute only what depends on those bits. The
 * title and icon fields are registered again on each relevant pass, so observation follows
 * whichever fields the current view model returns.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.binding.ViewIds;
import app.image.bindings.ImageBindingsKt;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountMenuViewModel;

public class ItemAccountMenuBinding extends ItemAccountMenuBindingBase implements ViewClickListener.ClickAction {
    // Static data
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsWithTags = new SparseIntArray();

    static {
        // Slots 3 and 4 go to the base class as the arrow and divider views; this class binds
        // neither.
        viewIdsWithTags.put(ViewIds.iv_arrow, 3);
        viewIdsWithTags.put(ViewIds.divider, 4);
    }

    // Non-shared data
    private final ConstraintLayout mRoot;
    /**
     * Built once in the constructor with index 1, which handleClick ignores; it is set on the root
     * only on a full rebind.
     */
    private final ViewClickListener mClickCallback;
    // Dirty bits: 0x1 title, 0x2 view model, 0x4 icon, 0x8 full rebind (root click listener)
    private long mDirtyFlags = -1L;

    // Constructor
    public ItemAccountMenuBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 5, ItemAccountMenuBinding.includedLayouts, ItemAccountMenuBinding.viewIdsWithTags));
    }

    private ItemAccountMenuBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // Slot 1 is the icon view and slot 2 the title view, passed to the base class along with a
        // count of 3 observed slots.
        super(component, view, 3, (View) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        this.mClickCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    // Bound data VM
    private boolean onTitleChanged(ObservableField<String> title, int dirtyId) {
        if (dirtyId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives the icon-resource field registered in slot 2 and sets bit 0x4.
     */
    private boolean onVisibilityChanged(ObservableInt iconRes, int dirtyId) {
        if (dirtyId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(ItemAccountMenuViewModel viewModel, int dirtyId) {
        if (dirtyId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Override
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, but the 0xb and 0xe masks both include it, so a full rebind refreshes
            // the title, the icon and the click listener.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int index, View view) {
        ItemAccountMenuViewModel vm = this.viewModel;
        if (vm != null) {
            // A click while no view model is set does nothing.
            vm.performClick();
        }
    }

    public void setViewModel(@Nullable ItemAccountMenuViewModel viewModel) {
        // Slot 1 makes whole-object notifications from this view model arrive as onFieldChange
        // case 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ItemAccountMenuViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Override observable field change dispatch
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int dirtyId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField) object, dirtyId);
            case 1:
                return onViewModelChanged((ItemAccountMenuViewModel) object, dirtyId);
            case 2:
                return onVisibilityChanged((ObservableInt) object, dirtyId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        int iconRes = 0;
        ObservableField<String> itemTitle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemAccountMenuViewModel vm = this.viewModel;
        ObservableInt iconVisibility = null;
        String title = null;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xb is 0x8, 0x2 and 0x1 together, so the title is read again after a full rebind, a
            // new view model or a title change. Registering slot 0 again moves observation to the
            // current title field, or registers null when there is no view model.
            if ((dirtyFlags & 0xbL) != 0L) {
                if (vm != null) {
                    itemTitle = vm.getTitle();
                } else {
                    itemTitle = null;
                }
                updateRegistration(0, itemTitle);
                if (itemTitle != null) {
                    title = itemTitle.get();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2 together. Example: a title notification sets 0x1; 0x1 & 0xb
            // is nonzero and 0x1 & 0xe is zero, so only setText runs and the icon is left alone.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (vm != null) {
                    iconVisibility = vm.getIconRes();
                }
                updateRegistration(2, iconVisibility);
                if (iconVisibility != null) {
                    iconRes = iconVisibility.get();
                } else {
                    // A missing view model or icon field leaves iconRes at 0, which is still
                    // passed to bindDrawableRes.
                    iconRes = 0;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ImageBindingsKt.bindDrawableRes(iconView, iconRes);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            mRoot.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
    }
}
