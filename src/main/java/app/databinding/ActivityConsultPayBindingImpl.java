/*
 * Binds the consult payment screen's views to an ActivityConsultPayVModel. Three string
 * observables from the view model are written into tvOrderTip, priceText and tvCouponContent, and
 * a click on mboundView4 calls startPay. setViewModel and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * just the observables whose bits are set, re-registers them under local ids 0, 1 and 3, and
 * pushes their values into the views. The view model itself is watched under local id 2, and bit
 * 0x10 marks a full invalidation that also attaches the click listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;

public class ActivityConsultPayBindingImpl extends ActivityConsultPayBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that take no bound value to slots 5 to 12 of the array mapBindings fills.
     * Slots 0 to 4 hold the root and the four views this binding writes to, so the array has 13
     * entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 5);
        sViewsWithIds.put(R.id.cv_info, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tv_amount_title, 8);
        sViewsWithIds.put(R.id.tv_pay_title, 9);
        sViewsWithIds.put(R.id.cv_pay, 10);
        sViewsWithIds.put(R.id.iv_wechat, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ActivityConsultPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view hierarchy and returns 13 views indexed by slot. The
        // private constructor casts them and hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityConsultPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, that onFieldChange handles. The
        // casts must follow the base constructor's parameter order, which is not slot order: slot
        // 6 comes first and slot 3 fifth.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on each view the binding writes, and setRootTag then ties the root view
        // to this binding instance.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceText.setTag(null);
        this.tvCouponContent.setTag(null);
        this.tvOrderTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        // This replaces the all-ones value the field initializer gave mDirtyFlags with 0x10 and
        // requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same one every setter takes to write mDirtyFlags, and executeBindings
        // takes it to read and clear the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. This loses nothing, because
                // every mask tested in executeBindings (0x1f, 0x15, 0x16, 0x1c and 0x10) contains
                // 0x10, so all three observables are re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultPayVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultPayVModel ViewModel) {
        // This moves the observer under local id 2 from the previous view model to the new one, so
        // its change notifications reach onChangeViewModel. A null argument only unregisters the
        // old one.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0x15, 0x16 and 0x1c, so a new view model re-reads all
            // three string fields.
            mDirtyFlags |= 0x4L;
        }
        // Variable id 2 is announced to this binding's own property listeners, then a binding pass
        // is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                // Local ids follow the flag mapping: title is getConsultTypeText, amount is
                // getDisplayPrice and content is getOriginalPrice.
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultPayVModel) object, fieldId);
            case 3 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // ObservableField.set reports its change with fieldId 0 through notifyChange. Any other
        // field id is ignored, and returning true makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultPayVModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) counts; notifyPropertyChanged for a specific
        // property of the view model is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> amount = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        java.lang.String titleGet = null;
        java.lang.String contentGet = null;
        com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultPayVModel viewModel = this.viewModel;
        java.lang.String amountGet = null;
        androidx.databinding.ObservableField<java.lang.String> content = null;

        // Example: after only onChangeAmount, dirtyFlags is 0x2. Then 0x2 & 0x15 = 0, 0x2 & 0x16 =
        // 0x2 and 0x2 & 0x1c = 0, so only the display price is re-read and only priceText is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.getConsultTypeText();
                    }
                    // The registration is updated even when title is null, so a field registered
                    // earlier stops reporting once the view model or its field is gone.
                    updateRegistration(0, title);


                    if (title != null) {
                        // read viewModel.title.get()
                        titleGet = title.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        amount = viewModel.getDisplayPrice();
                    }
                    updateRegistration(1, amount);


                    if (amount != null) {
                        // read viewModel.amount.get()
                        amountGet = amount.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        content = viewModel.getOriginalPrice();
                    }
                    updateRegistration(3, content);


                    if (content != null) {
                        // read viewModel.content.get()
                        contentGet = content.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value, from a missing view model or field, leaves the coupon text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponContent, contentGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTip, titleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, amountGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultPayVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The index is always 1 from mCallback2 and is not used. A click with no view model set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.startPay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): amount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): content
    flag mapping end*/
}
