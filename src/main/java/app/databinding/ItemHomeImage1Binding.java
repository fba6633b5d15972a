/*
 * Binds one home list image item. The view model's cron field supplies a URL, which is loaded as a
 * rounded image using the model's margin and two fixed 8dp-corner shape drawables; the model's
 * padding is applied to the image, and a click on the image calls the model's onClick. Slot 0
 * watches the cron field and slot 1 the view model, setting dirty bits 1 and 2; bit 4 means a full
 * rebind. executeBindings takes and clears the bits, then redoes only the work whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;
import app.image.bindings.ImageBindingsKt;
import app.image.loader.ImageLoader;
import app.binding3.TextBindingAdapter;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage1ViewModel;

public class ItemHomeImage1Binding extends ItemHomeImage1BaseBinding implements PositionClickListener.ItemClickCallback {

    private final ConstraintLayout rootLayout;
    private final AppCompatImageView imageView;
    private final View.OnClickListener clickListener;

    public ItemHomeImage1Binding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns two slots: 0 is the root and 1 is the image view. Both are found by
        // binding tags, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemHomeImage1Binding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 2);
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        imageView = (AppCompatImageView) args[1];
        imageView.setTag(null);
        setRootTag(root);
        // The listener is built with this binding as its ItemClickCallback. onItemClick ignores
        // the position and view it receives and reads only the current view model.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeCron(ObservableField<String> cronObservableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModel(ItemHomeImage1ViewModel vModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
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
            dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        ItemHomeImage1ViewModel vModel = mViewModel;
        if (vModel != null) {
            // The model is read when the click arrives, so a click before any model is set does
            // nothing.
            vModel.onClick();
        }
    }

    public void setViewModel(ItemHomeImage1ViewModel vModel) {
        updateRegistration(1, vModel);
        mViewModel = vModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object vModel) {
        if (2 == i) {
            setViewModel((ItemHomeImage1ViewModel) vModel);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeCron((ObservableField<String>) object, i2);
            case 1:
                return onChangeViewModel((ItemHomeImage1ViewModel) object, i2);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int padding = 0;
        int margin = 0;
        java.lang.String imgUrl = null;
        ObservableField<String> cronObservableField;
        ItemHomeImage1ViewModel vModel = mViewModel;
        // Mask 7 covers all three bits, so the URL and margin are read again on any change. For
        // example, a cron change alone sets bit 1: 1 & 7 is 1, so the image is reloaded, but 1 & 6
        // is 0, so the padding is not read again.
        if ((dirtyFlags & 7L) != 0) {
            if (vModel != null) {
                cronObservableField = vModel.getCron();
                margin = vModel.getMargin();
            } else {
                cronObservableField = null;
            }
            // Pointing slot 0 at the current model's cron field keeps later URL changes flowing to
            // onChangeCron; a null field drops the listener.
            updateRegistration(0, cronObservableField);
            if (cronObservableField != null) {
                imgUrl = cronObservableField.get();
            }

            if ((dirtyFlags & 6) != 0) {
                if (vModel != null) {
                    padding = vModel.getPadding();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, because the listener object is final and never
            // changes.
            imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            ImageBindingsKt.bindRoundImageUrl(imageView, imgUrl, margin, ViewDataBinding.getDrawableFromResource(imageView, R.drawable.shape_color_d8d8d8_corners_radius_8dp), ViewDataBinding.getDrawableFromResource(imageView, R.drawable.shape_color_ffffff_corners_radius_8dp), ImageLoader.CornerType.ALL);
        }
        if ((dirtyFlags & 6) != 0) {
            // The padding goes in the second of four value slots; the other three are null.
            TextBindingAdapter.bindPadding(imageView, null, padding, null, null);
        }
    }

    // Fields.
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // Properties.
    private long dirtyFlags = -1L;
}
