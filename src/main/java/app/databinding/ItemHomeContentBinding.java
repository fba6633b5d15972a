/*
 * Keeps one home content row in step with ItemHomeContentVModel. The rounded image comes from the
 * cron field with a corner radius from getMargin, three text views show authorName, wordTitle and
 * description, the divider follows visibleFlag, and a root click calls the view model's onClick.
 * Each observable field has its own listener slot, so a change to one marks only its own bit, and
 * the next pass redraws only the views that depend on it. executeBindings reads the view model
 * once, fetches each field it needs, registers on it, then writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewBindingKt;
import app.image.bindings.ImageBindingsKt;
import app.image.loader.ImageLoader;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeContentVModel;

/**
 * Binds one home content row: an image, three texts and a divider from ItemHomeContentVModel, and
 * sends root clicks to the view model. Dirty bits: 0x1 visibleFlag, 0x2 authorName, 0x4 wordTitle,
 * 0x8 cron, 0x10 description, 0x20 view model, 0x40 full refresh.
 */
public class ItemHomeContentBinding extends AbstractItemHomeContentBinding implements app.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Every bit is set until the constructor narrows it to 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five bound views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 gives slots 0 to 5: one for each observable field and one for the
        // view model.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[5]
        );
        this.imageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.click.PositionClickListener(this, 1);
        // invalidate all.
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
            // 0x40 is in every mask below (0x7f, 0x61, 0x68, 0x62, 0x64, 0x70), so a full refresh
            // rewrites every view and attaches the listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: slot 5 in setViewModel, slots 0 to 4 in
        // executeBindings. Slot 3 holds the field returned by getCron, which marks bit 0x8.
        switch (localFieldId) {
            case 0: {
                return onChangeVisibleFlag(
                        (ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeAuthorName(
                        (ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeWordTitle(
                        (ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeImageUrl(
                        (ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeDescription(
                        (ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModel(
                        (ItemHomeContentVModel) object, fieldId);
            }
        }
        return false;
    }

    //  callback impl
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ItemHomeContentVModel viewModel = mViewModel;

        // A click with no view model is ignored; position is unused, since only one listener, with
        // id 1, is created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }

    public void setViewModel(@Nullable ItemHomeContentVModel ViewModel) {
        // The 0x20 bit set below is in every field mask, so a new view model rereads all five
        // fields and the corner radius.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemHomeContentVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    private boolean onChangeVisibleFlag(ObservableBoolean MVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuthorName(androidx.databinding.ObservableField<String> MAuthorName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWordTitle(androidx.databinding.ObservableField<String> MWordTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageUrl(androidx.databinding.ObservableField<String> MImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(androidx.databinding.ObservableField<String> MDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ItemHomeContentVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so changes made during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String mAuthorNameGet = null;
        boolean mVisibleFlagGet = false;
        ObservableBoolean mVisibleFlag = null;
        androidx.databinding.ObservableField<java.lang.String> mAuthorName = null;
        // Stays 0 when there is no view model, so the image is then bound with radius 0.
        int mCornerRadius = 0;
        ItemHomeContentVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> mWordTitle = null;
        java.lang.String mWordTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> mImageUrl = null;
        java.lang.String mImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> mDescription = null;
        java.lang.String mDescriptionGet = null;

        // 0x7f covers every bit; when none is set, nothing is read and none of the view writes
        // below match either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means visibleFlag, view model or full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.visibleFlag
                    mVisibleFlag = null;
                if (viewModel != null) {
                    // read viewModel.getVisibleFlag()
                    mVisibleFlag = viewModel.getVisibleFlag();
                }
                // Registering with a null field drops the observer on the old one, so a removed
                // view model stops sending divider updates.
                updateRegistration(0, mVisibleFlag);


                if (mVisibleFlag != null) {
                    // read viewModel.visibleFlag.get()
                    mVisibleFlagGet = mVisibleFlag.get();
                }
            }
            // 0x68 means cron, view model or full refresh. Example: a cron change gives 0x8; 0x8 &
            // 0x68 is nonzero, so the URL and the margin are both read again, while 0x8 & 0x62 is
            // zero, so the title text is left alone.
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getMargin()
                    mCornerRadius = viewModel.getMargin();
                    // read viewModel.cron
                    mImageUrl = viewModel.getCron();
                }
                updateRegistration(3, mImageUrl);


                if (mImageUrl != null) {
                    // read viewModel.cron.get()
                    mImageUrlGet = mImageUrl.get();
                }
            }
            // 0x62 means authorName, view model or full refresh.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.authorName
                    mAuthorName = viewModel.getAuthorName();
                }
                updateRegistration(1, mAuthorName);


                if (mAuthorName != null) {
                    // read viewModel.authorName.get()
                    mAuthorNameGet = mAuthorName.get();
                }
            }
            // 0x64 means wordTitle, view model or full refresh.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.wordTitle
                    mWordTitle = viewModel.getWordTitle();
                }
                updateRegistration(2, mWordTitle);


                if (mWordTitle != null) {
                    // read viewModel.wordTitle.get()
                    mWordTitleGet = mWordTitle.get();
                }
            }
            // 0x70 means description, view model or full refresh. A description change gives 0x10,
            // which matches only this mask, so only the priceView text is set.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    mDescription = viewModel.getDescription();
                }
                updateRegistration(4, mDescription);


                if (mDescription != null) {
                    // read viewModel.description.get()
                    mDescriptionGet = mDescription.get();
                }
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // The URL and the corner radius come from the same branch; with no URL the call gets
            // null. The same rounded drawable resource is passed in both drawable slots.
            ImageBindingsKt.bindRoundImageUrl(this.imageView, mImageUrlGet, mCornerRadius, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.shape_color_d8d8d8_corners_radius_8dp), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.shape_color_d8d8d8_corners_radius_8dp), ImageLoader.CornerType.ALL);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mRootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mAuthorNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, mWordTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, mDescriptionGet);
        }
        // mVisibleFlagGet is false when the view model or its flag is missing.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingKt.bindVisibleGone(this.dividerView, mVisibleFlagGet);
        }
    }
}
