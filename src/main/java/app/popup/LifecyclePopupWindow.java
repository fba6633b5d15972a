package app.popup;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class LifecyclePopupWindow extends AnchorPopupWindow {

    public LifecyclePopupWindow(Context context) {
        super(context);
    }

    public abstract void loadContent();

    public abstract void prepareContent();

    public void onDismissed() {
    }

    public void onShown() {
    }

    /**
     * Run the lifecycle
     */
    protected void runLifecycle() {
        // prepareContent always runs before loadContent.
        prepareContent();
        loadContent();
        onShown();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        onDismissed();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        // The lifecycle hooks up to onShown run before the superclass shows the window, so content
        // is prepared and loaded before it appears. onDismissed runs when the window is dismissed.
        runLifecycle();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        runLifecycle();
        super.showAtLocation(parent, gravity, x, y);
    }
}
