package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the feedback layout; keeps only contentFrame as a public field.
 */
public abstract class FeedbackBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    protected FeedbackBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , FrameLayout flyHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }

}
