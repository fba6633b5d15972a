/*
 * Binds the popular-detail screen, whose linear root holds a header frame and a content frame,
 * with no data bound to any view. Dirty bit 1 marks a view model change and bit 2 a full rebind; a
 * rebind only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.home.ActivityPopularDetailViewModel;

public class ActivityPopularDetailBinding extends PopularDetailBaseBinding {

    private final LinearLayout rootLayout;

    public ActivityPopularDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three slots: 0 is the root, 1 is the header frame and 2 is the
        // content frame. The constructor passes slot 2 first because the base takes the content
        // frame before the header.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityPopularDetailBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 1, (FrameLayout) args[2], (FrameLayout) args[1]);
        rootLayout = (LinearLayout) args[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(ActivityPopularDetailViewModel vModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
            // Setting 2 makes hasPendingBindings return true until the next rebind clears it, even
            // though executeBindings reads no bits.
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    public void setViewModel(ActivityPopularDetailViewModel vModel) {
        // No bindings depend on the view model.
    }

    @Override
    public boolean setVariable(int i, Object vModel) {
        if (2 == i) {
            setViewModel((ActivityPopularDetailViewModel) vModel);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                // Slot 0 is the single observable slot declared in the constructor call; any other
                // slot, or a non-zero property id, reports no change.
                return onChangeViewModel((ActivityPopularDetailViewModel) object, i2);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Fields.
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.fly_header, 1);
        VIEWS_WITH_IDS.put(R.id.fly_content, 2);
    }
    // Properties.
    private long dirtyFlags = -1L;
}
