/*
 * Base binding that exposes a header frame, a tab row and a nested pager binding as public fields,
 * and ties the pager binding to this one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flyHeader;

    @NonNull
    public final app.ui.binding.ViewPagerBinding includeViewpager;

    @NonNull
    public final LinearLayout llyTab;

    protected IncludeLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout flyHeader
            , app.ui.binding.ViewPagerBinding includeViewpager
            , LinearLayout llyTab
    ) {

        super(bindingComponent, root, localFieldCount);
        this.flyHeader = flyHeader;
        this.includeViewpager = includeViewpager;
        // Marks the nested pager binding as contained by this binding, so its rebind requests are
        // routed through this one.
        setContainedBinding(this.includeViewpager);
        this.llyTab = llyTab;
    }
}
