/*
 * Base binding for the consulting record screen that exposes the content frame as a public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MyConsultingRecordBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flyContent;

    protected MyConsultingRecordBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout FlyContent
            , android.widget.FrameLayout FlyHeader
    ) {

        // The field is set after the base constructor, which sizes the listener slots from
        // localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.flyContent = FlyContent;
    }
}
