package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base that exposes the root frame, the included pager binding and the content column.
 */
public abstract class IncludeLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flyRoot;

    @NonNull
    public final app.ui.binding.ViewPagerBinding includeLayout;

    @NonNull
    public final LinearLayout llContent;

    protected IncludeLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout FlyRoot
            , app.ui.binding.ViewPagerBinding IncludeLayout
            , LinearLayout LlContent
    ) {

        super(bindingComponent, root, localFieldCount);
        this.flyRoot = FlyRoot;
        this.includeLayout = IncludeLayout;
        // Links the included ViewPagerBinding to this binding, so it follows this binding's
        // lifecycle owner and is rebound through it.
        setContainedBinding(this.includeLayout);
        this.llContent = LlContent;
    }
}
