/*
 * Base binding that receives a content frame and a header frame from a subclass, forwards the
 * observable slot count to ViewDataBinding and keeps the content frame as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FlyFrameAltBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout flyContent;

    protected FlyFrameAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout flyContent, FrameLayout flyHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flyContent = flyContent;
    }
}
