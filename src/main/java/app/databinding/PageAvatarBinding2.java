/*
 * Binds an avatar page: the view model's avatar path is loaded into a circular image, and clicks
 * on the avatar image and the name view are routed to the view model. Two observed slots back
 * this, 0 for the avatar path field and 1 for the view model; each sets a bit in mDirtyFlags that
 * makes executeBindings reload the image. The first pass, started by invalidateAll in the
 * constructor, also attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;
import app.image.bindings.ImageBindingsKt;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.account.improvement.PageAvatarViewModel;

public class PageAvatarBinding2 extends PageAvatarBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the change-avatar text is found by id, in slot 3; slots 1 and 2 are found by
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_change_avatar, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Multiple Callbacks
    private final View.OnClickListener changeAvatarListener;
    private final View.OnClickListener avatarClickListener;

    // bit 0: avatar path, bit 1: viewModel, bit 2: listeners
    private long mDirtyFlags = -1;

    public PageAvatarBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots, indices 0–3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageAvatarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: the avatar path and the view model.
        super(bindingComponent, root,
                2
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.nameView.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        changeAvatarListener = new PositionClickListener(this, 2);
        // Id 1 is attached to avatarImage and reaches pickAvatar; id 2 is attached to nameView
        // and reaches submitAvatar.
        avatarClickListener = new PositionClickListener(this, 1);
        // invalidate all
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
            // Bit 2 alone is enough, because the 0x7 mask in executeBindings includes it, so the
            // image is also loaded on the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final void onItemClick(int position, View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids other than 1 and 2 are ignored; both cases reread viewModel, so with no model the
        // click does nothing.
        switch(position) {
            case 2: {

                // viewModel
                PageAvatarViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submitAvatar();
                }
                break;
            }
            case 1: {

                // viewModel
                PageAvatarViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.pickAvatar();
                }
                break;
            }
        }
    }

    /**
     * Handles local id 0, the avatar path field; any change marks bit 0 and leads to a reload of
     * the image.
     */
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PageAvatarViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (2 == variableId) {
            setViewModel((PageAvatarViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(PageAvatarViewModel ViewModel) {
        // Moves view model observation to slot 1 before storing it; the avatar path registration
        // at slot 0 is renewed on the next executeBindings.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((PageAvatarViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> viewModelAvatarUrl = null;
        String viewModelAvatarUrlJavaLangString = null;
        PageAvatarViewModel viewModel = this.viewModel;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Any dirty bit leads to a fresh read of the path, so every change reloads the image; with
        // no view model, or a null field, the path stays null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarPath
                    viewModelAvatarUrl = viewModel.getAvatarPath();
                }

                // Passing null drops observation of the earlier path field.
                updateRegistration(0, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarPath.get()
                    viewModelAvatarUrlJavaLangString = viewModelAvatarUrl.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.nameView.setOnClickListener(changeAvatarListener);
            this.avatarImage.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same default avatar drawable fills both drawable arguments, so whichever one
            // bindCircleImageUrl uses shows the same image; a null path still goes through this
            // call.
            ImageBindingsKt.bindCircleImageUrl(this.avatarImage, viewModelAvatarUrlJavaLangString, ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avatar), ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avatar));
        }
    }

}
