/*
 * Popup window that, when shouldAdjustHeight returns true, resizes itself just before either show
 * method so its bottom meets the bottom of the display. The size comes from the view's global
 * visible rectangle at show time.
 */
package app.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public class AnchorPopupWindow extends PopupWindow {

    public AnchorPopupWindow(Context context) {
        super(context);
    }

    // Stretches the popup from the bottom of the view down to the bottom of the screen
    private void adjustHeightForAnchor(View view) {
        // Below API 24 the height stays as previously set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect viewRect = new Rect();
            view.getGlobalVisibleRect(viewRect);
            Resources r = view.getResources();
            Intrinsics.checkNotNullExpressionValue(r, "anchor.resources");
            int heightPixels = r.getDisplayMetrics().heightPixels;
            // Example: a display 1920 px tall with the view's visible bottom at 400 px gives a
            // height of 1520 px.
            setHeight(heightPixels - viewRect.bottom);
        }
    }

    // Subclasses decide whether the height is adjusted
    protected boolean shouldAdjustHeight() {
        throw null;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        if (shouldAdjustHeight()) {
            adjustHeightForAnchor(anchor);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (shouldAdjustHeight()) {
            // Here the parent view is measured, so the height runs from the parent's bottom, not
            // from x and y.
            adjustHeightForAnchor(parent);
        }
        super.showAtLocation(parent, gravity, x, y);
    }
}
