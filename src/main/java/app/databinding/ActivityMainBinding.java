/*
 * Binds a main screen that has four bottom tabs to its view model. Construction maps the layout's
 * views into an array of 11 slots and hands them to the base class. It then creates four click
 * listeners, each carrying a tab id, and calls invalidateAll so that the first executeBindings
 * attaches them. A tab click reaches onItemClick, which turns the id into a zero-based tab index
 * and calls selectTab on the current view model. Changes are tracked in mDirtyFlags: setters and
 * observed changes set bits under the object's lock, and executeBindings takes and clears them in
 * one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.main.activity.ActivityMainVModel;

/**
 * Acts as its own click callback, so all four tab listeners share the single switch in
 * onItemClick.
 */
public class ActivityMainBinding extends ActivityMainBindingBase implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5–10 of the bindings array; slots 0–4 hold the root and the four
     * tabs, which are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fly_content, 5);
        sViewsWithIds.put(R.id.cly_bottom_bar, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.iv_consulting, 8);
        sViewsWithIds.put(R.id.iv_record, 9);
        sViewsWithIds.put(R.id.iv_mine, 10);
    }

    // views
    private final LinearLayout rootLayout;

    // Multiple Callbacks
    private final View.OnClickListener homeClickListener;
    private final View.OnClickListener consultClickListener;
    private final View.OnClickListener recordClickListener;
    private final View.OnClickListener mineClickListener;

    // bit 0: viewModel, bit 1: listeners
    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the highest slot index, 10, plus one; a view added to the layout needs a larger
        // count and a new sViewsWithIds entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only the view model, at local id 0.
        super(bindingComponent, root,
                1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Clears the binding tags that mapBindings used to find these views, so the views carry no
        // leftover tag.
        this.consultTab.setTag(null);
        this.homeTab.setTag(null);
        this.mineTab.setTag(null);
        this.recordTab.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        homeClickListener = new PositionClickListener(this, 1);
        // Ids 1–4 become tab indexes 0–3 in onItemClick; for example, id 3 on recordTab leads to
        // selectTab(2).
        consultClickListener = new PositionClickListener(this, 2);
        recordClickListener = new PositionClickListener(this, 3);
        mineClickListener = new PositionClickListener(this, 4);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags stays non-zero from a change until the next executeBindings; the lock is
            // the same one every writer of the field takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags and sets only bit 1, the listeners bit, which is
            // enough because executeBindings reads no other bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final void onItemClick(int position, View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull2 = false;
        boolean viewModelJavaLangObjectNull3 = false;

        // Positions outside 1–4 match no case and do nothing; each case rereads this.viewModel, so
        // a click before setViewModel, or after it was set to null, is ignored.
        switch(position) {
            case 1: {

                // viewModel
                ActivityMainVModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectTab(0);
                }
                break;
            }
            case 2: {

                // viewModel
                ActivityMainVModel viewModel1 = this.viewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.selectTab(1);
                }
                break;
            }
            case 3: {

                // viewModel
                ActivityMainVModel viewModel2 = this.viewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel2.selectTab(2);
                }
                break;
            }
            case 4: {

                // viewModel
                ActivityMainVModel viewModel3 = this.viewModel;

                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {

                    viewModel3.selectTab(3);
                }
                break;
            }
        }
    }

    /**
     * Reached through onFieldChange when the registered view model reports a change; returning
     * true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModel(ActivityMainVModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only variable id 2 is handled; any other id returns false so the caller knows it was not
        // taken, and a value of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((ActivityMainVModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(ActivityMainVModel ViewModel) {
        // Moves observation to the new view model before storing it, so later changes from the old
        // model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ActivityMainVModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 is tested, so listeners are attached on the first pass and after
        // invalidateAll; a view model change alone sets bit 0 and updates no view, and the model
        // is read only at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.consultTab.setOnClickListener(consultClickListener);
            this.homeTab.setOnClickListener(homeClickListener);
            this.mineTab.setOnClickListener(mineClickListener);
            this.recordTab.setOnClickListener(recordClickListener);
        }
    }

}
