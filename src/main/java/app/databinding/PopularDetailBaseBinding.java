/*
 * Abstract base for the popular-detail binding that exposes the content frame to callers as a
 * public field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PopularDetailBaseBinding extends ViewDataBinding {
    public final FrameLayout flyContent;

    protected PopularDetailBaseBinding(Object component, View root, int i, FrameLayout flyContent, FrameLayout flyHeader) {
        super(component, root, i);
        this.flyContent = flyContent;
    }
}
