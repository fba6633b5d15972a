/*
 * Concrete binding for a home banner item. A single image view shows the view model's getCron()
 * image with rounded corners, is sized from getRatio() through setAspectRatio, and forwards clicks
 * to onClick(). Local fields 0 (the image-url field), 1 (the getRatio() field) and 2 (the view
 * model) set dirty bits 0x1, 0x2 and 0x4; invalidateAll sets 0x8. executeBindings splits the work
 * by mask, so a ratio change does not reload the image and a url change does not recompute the
 * ratio.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeBannerVModel;

public class ItemHomeBannerBinding extends HomeBannerItemBindingBase implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView bannerImage;

    public ItemHomeBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes or id maps: both slots, the root and the banner image, are found
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the local field count reaches the base class; this subclass keeps its own views.
        super(bindingComponent, root, 3);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.bannerImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.bannerImage.setTag(null);
        setRootTag(root);
        // listeners
        mBannerListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    private boolean onChangeImageUrl(ObservableField<String> ImageUrl,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ItemHomeBannerVModel ViewModel,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 marks a view model change and feeds both the 0xd and the 0xe
                    // branches.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final void onItemClick(int position , @NonNull View it ) {
        // The click position is ignored, and with a null view model the click does nothing.
        ItemHomeBannerVModel ViewModel = mViewModel;
        if ((ViewModel != null)) {
            ViewModel.onClick();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((ItemHomeBannerVModel) object, fieldId);
        }
        return false;
    }
    public void setViewModel(@Nullable ItemHomeBannerVModel ViewModel) {
        // Re-registers local field 2 on the new view model and sets 0x4, so the next pass re-reads
        // both the image url and the ratio field.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemHomeBannerVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrlViewModelCronGet = null;
        java.lang.String titleGet = null;
        android.graphics.drawable.Drawable drawableImageViewAndroidDrawableShapeColorD8d8d8CornersRadius8dp = null;
        app.image.loader.ImageLoader.CornerType cornerTypeALL = null;
        androidx.databinding.ObservableField<java.lang.String> imageUrlViewModelCron = null;
        float cornerRadius = 0.0f;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        com.android.doctorwang.patient.viewmodel.main.item.ItemHomeBannerVModel viewModel = mViewModel;
        boolean any = false;

        // 0xf covers every bit; 0xd is 0x1|0x4|0x8 (image) and 0xe is 0x2|0x4|0x8 (ratio).
        // Example: when only the ratio field changes, dirtyFlags is 0x2, so 0x2 & 0xd is 0 and the
        // image is not reloaded, while 0x2 & 0xe is nonzero.
        any = (dirtyFlags & (0xfL)) != 0;
        if (any) {

                // The corner radius is read only here and is not observed, so a new radius appears
                // only after an image-url change, a view model swap or invalidateAll.
                if ((dirtyFlags & (0xdL)) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Cron
                        imageUrlViewModelCron = viewModel.getCron();
                        // read viewModel.CornerRadius
                        cornerRadius = viewModel.getCornerRadius();
                    }
                    // Re-registering slot 0 on the current field drops the old view model's field;
                    // null just unregisters.
                    updateRegistration(0, imageUrlViewModelCron);
                    if (imageUrlViewModelCron != null) {
                        // read viewModel.Cron.get()
                        imageUrlViewModelCronGet = imageUrlViewModelCron.get();
                    }
                }
                if ((dirtyFlags & (0xeL)) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Ratio
                        title = viewModel.getRatio();
                    }
                    // Same as for slot 0, but for the ratio field held in local field 1.
                    updateRegistration(1, title);
                    if (title != null) {
                        // read viewModel.Ratio.get()
                        titleGet = title.get();
                    }
                }
                if ((dirtyFlags & (0xdL)) != 0) {
                    // Both values are fixed and are set only when the image branch will use them.
                    cornerTypeALL = app.image.loader.ImageLoader.CornerType.ALL;
                    drawableImageViewAndroidDrawableShapeColorD8d8d8CornersRadius8dp = getDrawableFromResource(bannerImage, R.drawable.shape_color_d8d8d8_corners_radius_8dp);
                }
        }
        if ((dirtyFlags & (0xeL)) != 0) {

            // A null view model or field passes a null ratio string to the adapter.
            app.binding3.TextBindingAdapter.setAspectRatio(this.bannerImage, titleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full invalidation; it reads mViewModel on each
            // click.
            this.bannerImage.setOnClickListener(this.mBannerListener);
        }
        if ((dirtyFlags & (0xdL)) != 0) {

            // With no view model the url is null and the radius 0.0f. The same drawable resource
            // is passed twice: once as read above and once fetched again inline.
            app.image.bindings.ImageBindingsKt.bindRoundImageUrl(this.bannerImage, imageUrlViewModelCronGet, cornerRadius, drawableImageViewAndroidDrawableShapeColorD8d8d8CornersRadius8dp, getDrawableFromResource(bannerImage, R.drawable.shape_color_d8d8d8_corners_radius_8dp), cornerTypeALL);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.view.View.OnClickListener mBannerListener;
}
