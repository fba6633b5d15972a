/*
 * Base binding for layouts with a header frame and a content frame. The subclass maps both views
 * and passes them here, where they are stored as non-null public fields, while the observable slot
 * count goes on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FlyDualFrameBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout flyContent;

    @androidx.annotation.NonNull
    public final FrameLayout flyHeader;

    protected FlyDualFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout flyContent, FrameLayout flyHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flyContent = flyContent;
        this.flyHeader = flyHeader;
    }
}
