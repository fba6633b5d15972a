package app.binding2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingKt {
    /** Shows the view for true, sets it GONE for false and leaves it unchanged for null. */
    public static final void bindVisibleGone(View view, Boolean visible) {
        Intrinsics.checkNotNullParameter(view, "$this$bindVisibleGone");
        // A null value leaves the current visibility as it is, including INVISIBLE.
        if (visible != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so INVISIBLE is never set here.
            view.setVisibility(visible.booleanValue() ? 0 : 8);
        }
    }
}
