/*
 * Abstract data-binding base for the appointment record screen. Its constructor hands the binding
 * component, root view and local field count to ViewDataBinding, and keeps the content frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AbstractAppointmentRecordBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout flyContent;

    protected AbstractAppointmentRecordBinding(Object bindingComponent, View root,
                    int localFieldCount, FrameLayout flyContent, FrameLayout flyHeader) {
        super(bindingComponent, root, localFieldCount);
        this.flyContent = flyContent;
    }
}
