/*
 * Wires the height and weight page, whose layout holds tvUnit, a nickname text view, a container
 * and two wheel views, to its view model. One observable slot tracks the view model and sets dirty
 * bit 1; bit 2 means a full rebind, and only that bit drives executeBindings. The model is read
 * when a click arrives, not during binding, so swapping models needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.account.improvement.PageHeightAndWeightViewModel;
import com.contrarywind.view.WheelView;

/**
 * Binding for the height and weight page. The only runtime binding is a click on tvUnit, which
 * calls the view model's nextStep.
 */
public class PageHeightAndWeightBinding extends PageHeightAndWeightBaseBinding implements PositionClickListener.ItemClickCallback {

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    public PageHeightAndWeightBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 is the root, 1 is tvUnit (found by binding tag), and 2 to
        // 5 are the nickname text, container, height wheel and weight wheel from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private PageHeightAndWeightBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        // The slots are passed in the order the base constructor takes them: 1, 3, 4, 2, 5.
        super(bindingComponent, root, 1, (TextView) args[1], (ConstraintLayout) args[3], (WheelView) args[4], (AppCompatTextView) args[2], (WheelView) args[5]);
        tvUnit.setTag(null);
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // The listener gets this binding as its callback, so clicks on tvUnit end in onItemClick.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModel(PageHeightAndWeightViewModel vModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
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
            // A full rebind sets only bit 2, which also clears a pending bit 1 that
            // executeBindings would ignore anyway.
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        PageHeightAndWeightViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.nextStep();
        }
    }

    public void setViewModel(PageHeightAndWeightViewModel vModel) {
        // Registration uses slot 0, matching onFieldChange, so whole-object changes of the model
        // set bit 1 and schedule a rebind even though no view depends on it.
        updateRegistration(0, vModel);
        mViewModel = vModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object vModel) {
        if (2 == i) {
            setViewModel((PageHeightAndWeightViewModel) vModel);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModel((PageHeightAndWeightViewModel) object, i2);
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

        // A view model change alone sets bit 1, and 1 & 2 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            tvUnit.setOnClickListener(clickListener);
        }
    }

    // Fields.
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_set_nickname, 2);
        VIEWS_WITH_IDS.put(R.id.cly_container, 3);
        VIEWS_WITH_IDS.put(R.id.height_wheel, 4);
        VIEWS_WITH_IDS.put(R.id.weight_wheel, 5);
    }
    // Properties.
    private long dirtyFlags = -1L;
}
