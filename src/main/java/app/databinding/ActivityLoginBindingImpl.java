/*
 * Drives the login screen. It maps eleven view slots, including one included pager layout, and
 * attaches five position-tagged click listeners on the first binding pass. Every click is
 * forwarded to the current ActivityLoginVModel. Rebinding also runs the included binding, so
 * invalidation and pending-binding checks reach both. No view content is bound from the model; the
 * model is read only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;
import app.ui.binding.ViewPagerBinding;
import com.android.doctorwang.patient.viewmodel.login.activity.ActivityLoginVModel;

/**
 * Binds the login layout. Five click listeners route to the view model by position, and an
 * included layout is held as includeViewpager.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 matches the slot count given to mapBindings. The include inside the root (index 0)
        // tagged widget_view_pager is inflated with the widget_view_pager layout, and its binding
        // is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"widget_view_pager"}
            , new int[] {6}
            , new int[] {com.android.doctorwang.patient.R.layout.widget_view_pager});
        // The id-mapped header, tab row, privacy row and checkbox land at indexes 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.fly_header, 7);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.lly_tab, 8);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.lly_privacy, 9);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.checkbox, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * These two text views have no public fields in the base. They are taken from indexes 4 and 5
     * and used only as click targets.
     */
    private final TextView titleView;
    private final TextView registerTextView;
    // listeners
    private final View.OnClickListener onClickListener0;
    private final View.OnClickListener onClickListener1;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener3;
    private final View.OnClickListener onClickListener4;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 is typed for the included pager binding and slot 1 for the view
        // model. bindings[9] is the privacy row and goes to the base's privacyLayout parameter.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (CheckBox) bindings[10]
            , (FrameLayout) bindings[7]
            , (ViewPagerBinding) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.loginButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.registerTextView = (TextView) bindings[5];
        this.registerTextView.setTag(null);
        this.registerView.setTag(null);
        this.forgetView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener0 = new PositionClickListener(this, 4);
        this.onClickListener1 = new PositionClickListener(this, 5);
        this.onClickListener2 = new PositionClickListener(this, 2);
        this.onClickListener3 = new PositionClickListener(this, 3);
        this.onClickListener4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this bit is what makes the
                // listeners attach.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it rebinds fully in the same pass.
        includeViewpager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includeViewpager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is accepted; other ids return false.
            if (2 == variableId) {
                setViewModel((ActivityLoginVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ActivityLoginVModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new model only schedules a pass; the
            // listeners read this.viewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the dirty bit: slot 0 sets 0x1 and slot 1 sets 0x2, each only for a
        // whole-object change (fieldId 0).
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewPagerBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ActivityLoginVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewPagerBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ActivityLoginVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginButton.setOnClickListener(this.onClickListener4);
            this.titleView.setOnClickListener(this.onClickListener0);
            this.registerTextView.setOnClickListener(this.onClickListener1);
            this.registerView.setOnClickListener(this.onClickListener2);
            this.forgetView.setOnClickListener(this.onClickListener3);
        }
        // batch finished
        executeBindingsOn(includeViewpager);
    }
    /**
     * Copies the model to a local so the null check and the call use the same object; a click with
     * no model or an unknown position is ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ActivityLoginVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(position) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.agreeAndLogin();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openPrivacy();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openForgetPassword();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openRegister();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openEula();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
