package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the feedback layout; keeps only flyContent as a public field.
 */
public abstract class FeedbackBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flyContent;
    protected FeedbackBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flyContent
        , FrameLayout flyHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flyContent = flyContent;
    }

}
