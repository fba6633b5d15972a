/*
 * Binds the consult choose-dot screen, whose root holds an included view-pager layout, a header
 * frame and a tab row, but puts no data into any view. A long of dirty bits tracks pending work:
 * bit 1 is the included layout, bit 2 is the view model and bit 4 is a full rebind. Each rebind
 * clears the bits and then runs the included binding's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewPagerBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultChooseDotVModel;

public class ActivityConsultChooseDotBinding extends IncludeLayoutBaseBinding {

    private final ConstraintLayout rootLayout;

    public ActivityConsultChooseDotBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 is the root, 1 is the included pager binding, 2 is the
        // header frame and 3 is the tab row, as laid out by INCLUDES and VIEWS_WITH_IDS below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityConsultChooseDotBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        // The 2 is the number of observable slots, which matches the two handlers that
        // onFieldChange dispatches to.
        super(bindingComponent, root, 2, (FrameLayout) args[2], (ViewPagerBinding) args[1], (LinearLayout) args[3]);
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeIncludeLayout(ViewPagerBinding includeViewpager, int i) {
        // Only property id 0, which the data binding library uses for a whole-object change, marks
        // the binding dirty; any other id is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModel(ActivityConsultChooseDotVModel vModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if a local dirty bit is set or if the included pager layout still
            // has unfinished bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeViewpager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any earlier bits, since a full rebind covers them. The included
            // binding is invalidated as well, so both refresh together.
            dirtyFlags = 4;
        }
        includeViewpager.invalidateAll();
        super.requestRebind();
    }

    public void setViewModel(ActivityConsultChooseDotVModel vModel) {
        // No bindings depend on the view model.
    }

    @Override
    public boolean setVariable(int i, Object vModel) {
        if (2 == i) {
            setViewModel((ActivityConsultChooseDotVModel) vModel);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeIncludeLayout((ViewPagerBinding) object, i2);
            case 1:
                return onChangeViewModel((ActivityConsultChooseDotVModel) object, i2);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Nothing in this layout reads the flags cleared above, so a rebind only forwards to the
        // included pager binding.
        ViewDataBinding.executeBindingsOn(includeViewpager);
    }

    // Fields.
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] { "widget_view_pager" },
                new int[] { 1 }, new int[] { R.layout.widget_view_pager });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.fly_header, 2);
        VIEWS_WITH_IDS.put(R.id.lly_tab, 3);
    }
    // Properties.
    private long dirtyFlags = -1L;
}
