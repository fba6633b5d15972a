/*
 * Binds a home-screen image item to an ItemHomeImage3ViewModel. The model's observable URL field,
 * read through getCron, is loaded into a rounded image whose corner radius comes from getMargin
 * and whose padding comes from getPadding, and a tap on the image calls the model's onClick. Slot
 * 0 watches the URL field (bit 1), slot 1 the model (bit 2), and bit 4 marks a full rebind.
 * executeBindings clears the bits under the lock and runs only the blocks whose masks meet them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding3.TextBindingAdapter;
import app.click.PositionClickListener;
import app.image.bindings.ImageBindingsKt;
import app.image.loader.ImageLoader.CornerType;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage3ViewModel;

public class ItemHomeImage3Binding2 extends ItemHomeImage3Binding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no id-only views; mapBindings collects just the root and the
     * image, at indexes 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout layoutRoot;
    private final AppCompatImageView imageView;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemHomeImage3Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeImage3Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        // views
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        // flush
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // rebind
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 4 is in every mask used by executeBindings (7, 6 and 4), so this bit alone replays
            // every block, including attaching the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeUrl((ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((ItemHomeImage3ViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUrl(ObservableField<java.lang.String> url, int fieldId) {
        // Only a whole-object change (fieldId 0), as ObservableField.set reports, marks bit 1;
        // other ids are ignored. onChangeViewModel below does the same for bit 2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ItemHomeImage3ViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * The position is not checked: any click from this binding's listener calls onClick when a
     * model is set.
     */
    @Override
    public final void onItemClick(int positionOrIndex, @Nullable android.view.View root) {
        ItemHomeImage3ViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        final long localFieldsBindDirtyFlags;
        synchronized (this) {
            localFieldsBindDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String bindImgUrlUrl = null;
        int bindImgUrlCornerRadius = 0;
        int imageSize = 0;
        ItemHomeImage3ViewModel viewModel = this.viewModel;
        // Mask 7 covers a URL change, a model swap or a full rebind. The margin has no slot, so it
        // is refreshed only through this block. For example, a URL change alone (bit 1) passes 7
        // but fails 6 and 4, so only the image is reloaded, with the current margin.
        if ((localFieldsBindDirtyFlags & 7) != 0) {
            final ObservableField<java.lang.String> url = viewModel != null ? viewModel.getCron() : null;
            if (viewModel != null) {
                bindImgUrlCornerRadius = viewModel.getMargin();
            }
            // Re-registering each pass moves slot 0 onto whatever URL field the current model
            // returns; with a null model the slot is emptied and the image gets a null URL with
            // radius 0.
            updateRegistration(0, url);
            final boolean urlNotNull = url != null;
            if (urlNotNull) {
                bindImgUrlUrl = url.get();
            }
        }
        // Mask 6 covers only a model swap or full rebind; padding has no slot and falls back to 0
        // when the model is null.
        if ((localFieldsBindDirtyFlags & 6) != 0) {
            imageSize = viewModel != null ? viewModel.getPadding() : 0;
        }
        // The listener is final and model-independent, so it is attached only on the full-rebind
        // pass.
        if ((localFieldsBindDirtyFlags & 4) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((localFieldsBindDirtyFlags & 7) != 0) {
            ImageBindingsKt.bindRoundImageUrl(this.imageView, bindImgUrlUrl, bindImgUrlCornerRadius, ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.shape_color_d8d8d8_corners_radius_8dp), ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.shape_color_ffffff_corners_radius_8dp), CornerType.ALL);
        }
        // bindPadding receives imageSize as its second argument and null for the other three.
        if ((localFieldsBindDirtyFlags & 6) != 0) {
            TextBindingAdapter.bindPadding(this.imageView, null, Integer.valueOf(imageSize), null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemHomeImage3ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemHomeImage3ViewModel viewModel) {
        // Registering slot 1 first means later whole-object notifications from this model reach
        // onChangeViewModel; bit 2 then makes the next pass re-read the URL, margin and padding.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
