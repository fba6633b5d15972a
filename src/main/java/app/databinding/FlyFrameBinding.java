/*
 * Shared parent for single-content-frame bindings: takes the mapped frames and slot count from the
 * subclass, passes the count to ViewDataBinding and exposes the content frame publicly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FlyFrameBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout flyContent;

    protected FlyFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout flyContent, FrameLayout flyHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flyContent = flyContent;
    }
}
