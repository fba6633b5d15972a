/*
 * Turns taps on the two gender icons into PageGenderViewModel.selectGender calls: the male icon's
 * listener carries id 1 and sends true, and the female icon's carries id 2 and sends false. Both
 * listeners are built once in the constructor and attached only on a full refresh. View model
 * changes set bit 0x1, but no view reads from the view model, so nothing changes on screen. Clicks
 * read mViewModel at click time, so a later setViewModel takes effect without rebinding the
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.account.improvement.PageGenderViewModel;

public class PageGenderBinding extends AbstractPageGenderBinding implements app.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two ConstraintLayout containers have ids only and take slots 3 and 4; the icons at
        // slots 1 and 2 are bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cly_male, 3);
        sViewsWithIds.put(R.id.cly_female, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public PageGenderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two icons and two containers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PageGenderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the view model. Slots 4 and 3 come first because the base
        // constructor takes the containers before the icons.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.maleIcon.setTag(null);
        this.femaleIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.click.PositionClickListener(this, 2);
        mCallback1 = new app.click.PositionClickListener(this, 1);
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
            // 0x2 is the only bit executeBindings checks, so only a full refresh attaches the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel(
                        (PageGenderViewModel) object, fieldId);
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
        PageGenderViewModel viewModel = mViewModel;


        // Example: a tap on maleIcon runs mCallback1, position 1, which calls selectGender(true).
        // Any other position does nothing.
        switch (position) {
            case 1: {

                // With no view model, taps are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectGender(true);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectGender(false);
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable PageGenderViewModel ViewModel) {
        // Registers slot 0 on the new view model; its changes land in onChangeViewModel and set
        // 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 2 matches the one setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((PageGenderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    private boolean onChangeViewModel(PageGenderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock; a view model change (0x1) fails the 0x2
            // test, so that pass does nothing on screen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 (id 1) goes to maleIcon and mCallback2 (id 2) to femaleIcon; swapping
            // them would swap the gender sent.
            this.maleIcon.setOnClickListener(mCallback1);
            this.femaleIcon.setOnClickListener(mCallback2);
        }
    }
}
